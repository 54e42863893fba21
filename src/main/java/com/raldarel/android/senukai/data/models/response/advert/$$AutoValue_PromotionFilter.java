/*
 * Holds one immutable filter entry with an id, a required title, an optional icon link and two
 * flags, with value-based equals, hashCode and toString. The Builder tracks each property in a
 * boxed or nullable field and rejects a null title as soon as it is passed. build() lists every
 * required property still unset before calling the AutoValue_PromotionFilter constructor.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PromotionFilter extends PromotionFilter {

  private final long id;
  private final String title;
  private final String iconUrl;
  private final boolean active;
  private final boolean selected;

  public $$AutoValue_PromotionFilter(
      long id,
      String title,
      @Nullable String iconUrl,
      boolean active,
      boolean selected) {
    this.id = id;
    // The title rule is enforced here as well as in the Builder, so any path into this constructor
    // throws NullPointerException on a null title.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.iconUrl = iconUrl;
    this.active = active;
    this.selected = selected;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @SerializedName(value = "icon_url")
  @Nullable
  @Override
  public String getIconUrl() {
    return iconUrl;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public String toString() {
    return "PromotionFilter{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "iconUrl=" + iconUrl + ", "
        + "active=" + active + ", "
        + "selected=" + selected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionFilter) {
      PromotionFilter that = (PromotionFilter) o;
      // title is compared without a null check because the constructor guarantees it is non-null.
      // Only iconUrl needs the null-aware form.
      return this.id == that.getId()
          && this.title.equals(that.getTitle())
          && (this.iconUrl == null ? that.getIconUrl() == null : this.iconUrl.equals(that.getIconUrl()))
          && this.active == that.isActive()
          && this.selected == that.isSelected();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= active ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= selected ? 1231 : 1237;
    return h$;
  }

  public static class Builder extends PromotionFilter.Builder {
    private Long id;
    private String title;
    private String iconUrl;
    /**
     * Boolean rather than boolean, so a flag that was never set stays null and build() reports it
     * instead of it silently becoming false.
     */
    private Boolean active;
    private Boolean selected;
    @Override
    public PromotionFilter.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public PromotionFilter.Builder title(String title) {
      // Fails in the setter rather than in build(), so the exception points at the call that
      // passed null.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public PromotionFilter.Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public PromotionFilter.Builder active(boolean active) {
      this.active = active;
      return this;
    }
    @Override
    public PromotionFilter.Builder selected(boolean selected) {
      this.selected = selected;
      return this;
    }
    @Override
    public PromotionFilter build() {
      // With only id and title set, the message reads "Missing required properties: active
      // selected". iconUrl is optional and never checked.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.active == null) {
        missing += " active";
      }
      if (this.selected == null) {
        missing += " selected";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PromotionFilter(
          this.id,
          this.title,
          this.iconUrl,
          this.active,
          this.selected);
    }
  }

}
