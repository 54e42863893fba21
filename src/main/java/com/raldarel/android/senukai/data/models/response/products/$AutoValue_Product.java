/*
 * Converts Product values to and from JSON with Gson through the nested GsonTypeAdapter, while the
 * enclosing class only forwards seventeen properties to its superclass. write emits every key in
 * one fixed order under snake_case names, with three renamed keys: extra for infoTags,
 * available_in_shops for storeSupply and coupon for discountCoupon. read takes keys in any order,
 * hands each value to a Product.Builder and builds once the object ends. Nested values and lists
 * go to adapters fetched from the shared Gson on first need and cached in volatile fields, so
 * their encoding follows how that Gson is configured.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;

import java.io.IOException;
import java.util.List;

/**
 * Forwards the seventeen properties unchanged, in declaration order, to the superclass; id and
 * hasManyVariants are primitives and so always carry a value.
 */
abstract class $AutoValue_Product extends $$AutoValue_Product {

  $AutoValue_Product(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable List<Variant> variants,
      @Nullable List<Attribute> attributes,
      boolean hasManyVariants,
      @Nullable Variant defaultVariant,
      @Nullable String shareUrl,
      @Nullable List<InfoTag> infoTags,
      @Nullable List<StoreSupply> storeSupply,
      @Nullable List<DeliveryOption> deliveryOptions,
      @Nullable List<Category> categories,
      @Nullable ARProduct ARProduct,
      @Nullable EnergyLabel energyLabel,
      @Nullable DiscountCoupon discountCoupon,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, description, variants, attributes, hasManyVariants, defaultVariant, shareUrl, infoTags, storeSupply, deliveryOptions, categories, ARProduct, energyLabel, discountCoupon, createdAt, updatedAt);
  }

  /**
   * One instance is bound to one Gson and caches one nested adapter per value type, so reusing the
   * instance skips repeated adapter lookups.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Product> {
    private final Gson gson;
    /**
     * Each slot starts null and is filled on first use of its type; volatile publishes the cached
     * reference to other threads, and two threads racing only call gson.getAdapter twice.
     */
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Shared by five properties: name, description, share_url, created_at and updated_at.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * List slots are keyed by element type, because only a parameterized token lets Gson return an
     * adapter that decodes each element as a Variant, Attribute and so on rather than as generic
     * maps.
     */
    private volatile TypeAdapter<List<Variant>> listVariantAdapter;
    private volatile TypeAdapter<List<Attribute>> listAttributeAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Separate from listVariantAdapter: it serves default_variant, which holds a single Variant
     * object rather than an array.
     */
    private volatile TypeAdapter<Variant> variantAdapter;
    private volatile TypeAdapter<List<InfoTag>> listInfoTagAdapter;
    private volatile TypeAdapter<List<StoreSupply>> listStoreSupplyAdapter;
    private volatile TypeAdapter<List<DeliveryOption>> listDeliveryOptionAdapter;
    private volatile TypeAdapter<List<Category>> listCategoryAdapter;
    private volatile TypeAdapter<ARProduct> arproductAdapter;
    private volatile TypeAdapter<EnergyLabel> energyLabelAdapter;
    private volatile TypeAdapter<DiscountCoupon> discountCouponAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes each name followed by a value or nullValue; a null property therefore reaches the
     * writer as null, and whether that pair shows in the text depends on the writer's
     * serializeNulls setting.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Product object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        // id is a primitive long, so it is boxed and written with no null check; the same holds
        // for has_many_variants below.
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same reference even if another thread fills the field in between.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDescription());
      }
      // variants and attributes go through list adapters, so each element follows its own type's
      // adapter, and an empty list is written as [] rather than null.
      jsonWriter.name("variants");
      if (object.getVariants() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Variant>> listVariantAdapter = this.listVariantAdapter;
        if (listVariantAdapter == null) {
          // getParameterized yields an untyped token, so the adapter is cast to
          // TypeAdapter<List<Variant>>; the cast holds because the token was built from List and
          // Variant, and it is the warning that @SuppressWarnings on this method covers.
          this.listVariantAdapter = listVariantAdapter = (TypeAdapter<List<Variant>>) gson.getAdapter(TypeToken.getParameterized(List.class, Variant.class));
        }
        listVariantAdapter.write(jsonWriter, object.getVariants());
      }
      jsonWriter.name("attributes");
      if (object.getAttributes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Attribute>> listAttributeAdapter = this.listAttributeAdapter;
        if (listAttributeAdapter == null) {
          this.listAttributeAdapter = listAttributeAdapter = (TypeAdapter<List<Attribute>>) gson.getAdapter(TypeToken.getParameterized(List.class, Attribute.class));
        }
        listAttributeAdapter.write(jsonWriter, object.getAttributes());
      }
      jsonWriter.name("has_many_variants");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.getHasManyVariants());
      }
      jsonWriter.name("default_variant");
      if (object.getDefaultVariant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Variant> variantAdapter = this.variantAdapter;
        if (variantAdapter == null) {
          this.variantAdapter = variantAdapter = gson.getAdapter(Variant.class);
        }
        variantAdapter.write(jsonWriter, object.getDefaultVariant());
      }
      jsonWriter.name("share_url");
      if (object.getShareUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getShareUrl());
      }
      // The key extra carries infoTags; the read switch uses the same key, and the two must change
      // together or info tags stop round-tripping.
      jsonWriter.name("extra");
      if (object.getInfoTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<InfoTag>> listInfoTagAdapter = this.listInfoTagAdapter;
        if (listInfoTagAdapter == null) {
          this.listInfoTagAdapter = listInfoTagAdapter = (TypeAdapter<List<InfoTag>>) gson.getAdapter(TypeToken.getParameterized(List.class, InfoTag.class));
        }
        listInfoTagAdapter.write(jsonWriter, object.getInfoTags());
      }
      // available_in_shops carries storeSupply; like extra, it must match its case in read.
      jsonWriter.name("available_in_shops");
      if (object.getStoreSupply() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StoreSupply>> listStoreSupplyAdapter = this.listStoreSupplyAdapter;
        if (listStoreSupplyAdapter == null) {
          this.listStoreSupplyAdapter = listStoreSupplyAdapter = (TypeAdapter<List<StoreSupply>>) gson.getAdapter(TypeToken.getParameterized(List.class, StoreSupply.class));
        }
        listStoreSupplyAdapter.write(jsonWriter, object.getStoreSupply());
      }
      jsonWriter.name("delivery_options");
      if (object.getDeliveryOptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DeliveryOption>> listDeliveryOptionAdapter = this.listDeliveryOptionAdapter;
        if (listDeliveryOptionAdapter == null) {
          this.listDeliveryOptionAdapter = listDeliveryOptionAdapter = (TypeAdapter<List<DeliveryOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, DeliveryOption.class));
        }
        listDeliveryOptionAdapter.write(jsonWriter, object.getDeliveryOptions());
      }
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Category>> listCategoryAdapter = this.listCategoryAdapter;
        if (listCategoryAdapter == null) {
          this.listCategoryAdapter = listCategoryAdapter = (TypeAdapter<List<Category>>) gson.getAdapter(TypeToken.getParameterized(List.class, Category.class));
        }
        listCategoryAdapter.write(jsonWriter, object.getCategories());
      }
      // ARProduct comes from another package; its encoding is whatever adapter Gson returns for
      // that class.
      jsonWriter.name("ar_product");
      if (object.getARProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ARProduct> arproductAdapter = this.arproductAdapter;
        if (arproductAdapter == null) {
          this.arproductAdapter = arproductAdapter = gson.getAdapter(ARProduct.class);
        }
        arproductAdapter.write(jsonWriter, object.getARProduct());
      }
      jsonWriter.name("energy_label");
      if (object.getEnergyLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<EnergyLabel> energyLabelAdapter = this.energyLabelAdapter;
        if (energyLabelAdapter == null) {
          this.energyLabelAdapter = energyLabelAdapter = gson.getAdapter(EnergyLabel.class);
        }
        energyLabelAdapter.write(jsonWriter, object.getEnergyLabel());
      }
      // The key coupon carries discountCoupon, matched by the coupon case in read.
      jsonWriter.name("coupon");
      if (object.getDiscountCoupon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DiscountCoupon> discountCouponAdapter = this.discountCouponAdapter;
        if (discountCouponAdapter == null) {
          this.discountCouponAdapter = discountCouponAdapter = gson.getAdapter(DiscountCoupon.class);
        }
        discountCouponAdapter.write(jsonWriter, object.getDiscountCoupon());
      }
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUpdatedAt());
      }
      // Closes the object after updated_at; keys are emitted in this same order on every call.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Product read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null rather than a Product.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the next token is not an object start, such
      // as an array or a string in place of the product.
      jsonReader.beginObject();
      Product.Builder builder = Product.builder();
      // Loops over name/value pairs until the closing brace; each pass must consume exactly one
      // value, through a nested adapter, nextNull or skipValue, or the next nextName fails.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the builder property keeps its prior state and
        // the Long and Boolean adapters never return null into builder.id or
        // builder.hasManyVariants.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Case labels mirror the names write emits, so a Product written here reads back with the
        // same properties; a repeated key calls the same setter again.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // Gson's Long adapter reads integral numbers; a fractional value such as 1.5 makes it
            // throw NumberFormatException.
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.description(stringAdapter.read(jsonReader));
            break;
          }
          case "variants": {
            TypeAdapter<List<Variant>> listVariantAdapter = this.listVariantAdapter;
            if (listVariantAdapter == null) {
              // Same unchecked cast as in write; the slot is shared, so whichever method runs
              // first fills it for both.
              this.listVariantAdapter = listVariantAdapter = (TypeAdapter<List<Variant>>) gson.getAdapter(TypeToken.getParameterized(List.class, Variant.class));
            }
            builder.variants(listVariantAdapter.read(jsonReader));
            break;
          }
          case "attributes": {
            TypeAdapter<List<Attribute>> listAttributeAdapter = this.listAttributeAdapter;
            if (listAttributeAdapter == null) {
              this.listAttributeAdapter = listAttributeAdapter = (TypeAdapter<List<Attribute>>) gson.getAdapter(TypeToken.getParameterized(List.class, Attribute.class));
            }
            builder.attributes(listAttributeAdapter.read(jsonReader));
            break;
          }
          case "has_many_variants": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.hasManyVariants(booleanAdapter.read(jsonReader));
            break;
          }
          case "default_variant": {
            TypeAdapter<Variant> variantAdapter = this.variantAdapter;
            if (variantAdapter == null) {
              this.variantAdapter = variantAdapter = gson.getAdapter(Variant.class);
            }
            // default_variant is read with the single-Variant adapter and variants with the list
            // adapter; this loop does not check that the default appears in the list.
            builder.defaultVariant(variantAdapter.read(jsonReader));
            break;
          }
          case "share_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.shareUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "extra": {
            TypeAdapter<List<InfoTag>> listInfoTagAdapter = this.listInfoTagAdapter;
            if (listInfoTagAdapter == null) {
              this.listInfoTagAdapter = listInfoTagAdapter = (TypeAdapter<List<InfoTag>>) gson.getAdapter(TypeToken.getParameterized(List.class, InfoTag.class));
            }
            builder.infoTags(listInfoTagAdapter.read(jsonReader));
            break;
          }
          case "available_in_shops": {
            TypeAdapter<List<StoreSupply>> listStoreSupplyAdapter = this.listStoreSupplyAdapter;
            if (listStoreSupplyAdapter == null) {
              this.listStoreSupplyAdapter = listStoreSupplyAdapter = (TypeAdapter<List<StoreSupply>>) gson.getAdapter(TypeToken.getParameterized(List.class, StoreSupply.class));
            }
            builder.storeSupply(listStoreSupplyAdapter.read(jsonReader));
            break;
          }
          case "delivery_options": {
            TypeAdapter<List<DeliveryOption>> listDeliveryOptionAdapter = this.listDeliveryOptionAdapter;
            if (listDeliveryOptionAdapter == null) {
              this.listDeliveryOptionAdapter = listDeliveryOptionAdapter = (TypeAdapter<List<DeliveryOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, DeliveryOption.class));
            }
            builder.deliveryOptions(listDeliveryOptionAdapter.read(jsonReader));
            break;
          }
          case "categories": {
            TypeAdapter<List<Category>> listCategoryAdapter = this.listCategoryAdapter;
            if (listCategoryAdapter == null) {
              this.listCategoryAdapter = listCategoryAdapter = (TypeAdapter<List<Category>>) gson.getAdapter(TypeToken.getParameterized(List.class, Category.class));
            }
            builder.categories(listCategoryAdapter.read(jsonReader));
            break;
          }
          case "ar_product": {
            TypeAdapter<ARProduct> arproductAdapter = this.arproductAdapter;
            if (arproductAdapter == null) {
              this.arproductAdapter = arproductAdapter = gson.getAdapter(ARProduct.class);
            }
            builder.ARProduct(arproductAdapter.read(jsonReader));
            break;
          }
          case "energy_label": {
            TypeAdapter<EnergyLabel> energyLabelAdapter = this.energyLabelAdapter;
            if (energyLabelAdapter == null) {
              this.energyLabelAdapter = energyLabelAdapter = gson.getAdapter(EnergyLabel.class);
            }
            builder.energyLabel(energyLabelAdapter.read(jsonReader));
            break;
          }
          case "coupon": {
            TypeAdapter<DiscountCoupon> discountCouponAdapter = this.discountCouponAdapter;
            if (discountCouponAdapter == null) {
              this.discountCouponAdapter = discountCouponAdapter = gson.getAdapter(DiscountCoupon.class);
            }
            builder.discountCoupon(discountCouponAdapter.read(jsonReader));
            break;
          }
          case "created_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.createdAt(stringAdapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.updatedAt(stringAdapter.read(jsonReader));
            break;
          }
          // Keys not listed are skipped whole, nested objects and arrays included, so unrecognised
          // fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, leaving the reader positioned for whatever follows,
      // such as the next element when Products are read from an array.
      jsonReader.endObject();
      // Properties whose keys were absent or null stay as the builder left them; what build
      // requires of an unset id or hasManyVariants is decided by the builder.
      return builder.build();
    }

    /**
     * Gives the adapter a readable name in logs and debugger output.
     */
    @Override
    public String toString() {
      return "TypeAdapter(Product)";
    }
  }
}
