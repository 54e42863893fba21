/*
 * Holds one immutable promotion record with two ids, texts, an image link, a category and a nested
 * list of child promotions, and gives it value semantics. The nested Builder collects properties,
 * checks that both numeric ids were set, and passes everything to the AutoValue_Promotion
 * constructor, which feeds this class's constructor. The getters return the stored fields. equals,
 * hashCode and toString all read the same eight fields. Because children are Promotions, all three
 * recurse down the child tree.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

abstract class $$AutoValue_Promotion extends Promotion {

  private final long id;
  private final long parentId;
  private final String name;
  private final String heading;
  private final String description;
  private final String photoUrl;
  private final CatalogTaxon category;
  /**
   * Stored by reference as passed in, with no copy taken, so changes to the caller's list show up
   * in this object and in its equals and hashCode.
   */
  private final List<Promotion> promotions;

  public $$AutoValue_Promotion(
      long id,
      long parentId,
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description,
      @Nullable String photoUrl,
      @Nullable CatalogTaxon category,
      @Nullable List<Promotion> promotions) {
    this.id = id;
    this.parentId = parentId;
    this.name = name;
    this.heading = heading;
    this.description = description;
    this.photoUrl = photoUrl;
    this.category = category;
    this.promotions = promotions;
  }

  @Override
  public long getId() {
    return id;
  }

  @SerializedName(value = "parent_id")
  @Override
  public long getParentId() {
    return parentId;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getHeading() {
    return heading;
  }

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @SerializedName(value = "image_url")
  @Nullable
  @Override
  public String getPhotoUrl() {
    return photoUrl;
  }

  @SerializedName(value = "category")
  @Nullable
  @Override
  public CatalogTaxon getCategory() {
    return category;
  }

  /**
   * Children carry the JSON key "children", while the getter and field use the name promotions.
   */
  @SerializedName(value = "children")
  @Nullable
  @Override
  public List<Promotion> getPromotions() {
    return promotions;
  }

  @Override
  public String toString() {
    return "Promotion{"
        + "id=" + id + ", "
        + "parentId=" + parentId + ", "
        + "name=" + name + ", "
        + "heading=" + heading + ", "
        + "description=" + description + ", "
        + "photoUrl=" + photoUrl + ", "
        + "category=" + category + ", "
        + "promotions=" + promotions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Promotion, not just this subclass, and reads the other side through its getters.
    // Each nullable field counts as equal when both sides are null.
    if (o instanceof Promotion) {
      Promotion that = (Promotion) o;
      return this.id == that.getId()
          && this.parentId == that.getParentId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.heading == null ? that.getHeading() == null : this.heading.equals(that.getHeading()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.photoUrl == null ? that.getPhotoUrl() == null : this.photoUrl.equals(that.getPhotoUrl()))
          && (this.category == null ? that.getCategory() == null : this.category.equals(that.getCategory()))
          && (this.promotions == null ? that.getPromotions() == null : this.promotions.equals(that.getPromotions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XORing in the
    // field's hash, so field order matters. For id = 5, the first step gives 1 * 1000003 =
    // 1000003, and XOR with 5 gives 1000006.
    int h$ = 1;
    h$ *= 1000003;
    // A long is reduced to an int by XORing its high and low 32-bit halves. So id = -1 contributes
    // 0, the same as id = 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (int) ((parentId >>> 32) ^ parentId);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (heading == null) ? 0 : heading.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    h$ ^= (promotions == null) ? 0 : promotions.hashCode();
    return h$;
  }

  public static class Builder extends Promotion.Builder {
    /**
     * Boxed so that null can mark an id that was never set, which lets build() report it instead
     * of using a default of 0.
     */
    private Long id;
    private Long parentId;
    private String name;
    private String heading;
    private String description;
    private String photoUrl;
    private CatalogTaxon category;
    private List<Promotion> promotions;
    @Override
    public Promotion.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Promotion.Builder parentId(long parentId) {
      this.parentId = parentId;
      return this;
    }
    @Override
    public Promotion.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Promotion.Builder heading(String heading) {
      this.heading = heading;
      return this;
    }
    @Override
    public Promotion.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Promotion.Builder photoUrl(String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public Promotion.Builder category(CatalogTaxon category) {
      this.category = category;
      return this;
    }
    @Override
    public Promotion.Builder promotions(List<Promotion> promotions) {
      this.promotions = promotions;
      return this;
    }
    @Override
    public Promotion build() {
      // Names of unset required properties are appended with a leading space, so if neither id was
      // set the message reads "Missing required properties: id parentId". The optional fields are
      // passed on even when null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.parentId == null) {
        missing += " parentId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id and parentId cannot hit null here, because the check above has already thrown
      // in that case. The builder keeps its values after build(), so calling it again yields an
      // equal instance.
      return new AutoValue_Promotion(
          this.id,
          this.parentId,
          this.name,
          this.heading,
          this.description,
          this.photoUrl,
          this.category,
          this.promotions);
    }
  }

}
