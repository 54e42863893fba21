/*
 * Converts a PromotionPresentationModel to and from a JSON object through Gson, and supplies a
 * constructor that passes the seven field values to its superclass. GsonTypeAdapter.write emits
 * every key in a fixed order and writes JSON null for absent object fields. GsonTypeAdapter.read
 * accepts keys in any order, sends each one to the matching setter on a fresh builder, and
 * finishes with builder.build(). Both directions share delegate adapters that are fetched from the
 * Gson instance on first need and reused after that, and the three int fields share one Integer
 * adapter.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PromotionPresentationModel extends $$AutoValue_PromotionPresentationModel {

  /**
   * Passes the values unchanged to the superclass, and category is the only argument marked as
   * allowed to be null.
   */
  public $AutoValue_PromotionPresentationModel(
      int type,
      PromotionHeader header,
      List<Promotion> promotions,
      List<Product> products,
          @Nullable
      CatalogTaxon category,
      int page,
      int nextPage) {
    super(type, header, promotions, products, category, page, nextPage);
  }

  /**
   * Needs the Gson instance it was built with, because that instance resolves the nested header,
   * promotion, product and taxon types.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PromotionPresentationModel> {
    private final Gson gson;

    /**
     * Each delegate field stays null until read or write first needs it, and volatile makes an
     * assigned delegate visible to other threads; a race only repeats the lookup.
     */
    private volatile TypeAdapter<PromotionHeader> promotionHeaderAdapter;

    /**
     * Shared by the type, page and nextPage fields, so whichever of them is handled first performs
     * the lookup for all three.
     */
    private volatile TypeAdapter<Integer> intAdapter;

    private volatile TypeAdapter<List<Promotion>> promotionsAdapter;

    private volatile TypeAdapter<List<Product>> productsAdapter;

    private volatile TypeAdapter<CatalogTaxon> categoryAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, PromotionPresentationModel object) throws IOException {
      // A null model becomes a bare JSON null rather than an empty object, which read turns back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
      }
      // The int getter is boxed to Integer and can never be null, so unlike the object fields it
      // needs no null branch.
      intAdapter.write(jsonWriter, object.getType());
      jsonWriter.name("header");
      // A null header is still written as an explicit "header": null entry, so the key is present
      // in every output object.
      if (object.getHeader() == null) {
        jsonWriter.nullValue();
      } else {
        if (promotionHeaderAdapter == null) {
          promotionHeaderAdapter = gson.getAdapter(PromotionHeader.class);
        }
        promotionHeaderAdapter.write(jsonWriter, object.getHeader());
      }
      jsonWriter.name("promotions");
      if (object.getPromotions() == null) {
        jsonWriter.nullValue();
      } else {
        if (promotionsAdapter == null) {
          // getParameterized builds the List<Promotion> type at runtime so Gson knows the element
          // type, and the raw cast is what the suppressed unchecked warnings cover.
          promotionsAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Promotion.class));
        }
        promotionsAdapter.write(jsonWriter, object.getPromotions());
      }
      jsonWriter.name("products");
      if (object.getProducts() == null) {
        jsonWriter.nullValue();
      } else {
        if (productsAdapter == null) {
          productsAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Product.class));
        }
        productsAdapter.write(jsonWriter, object.getProducts());
      }
      jsonWriter.name("category");
      if (object.getCategory() == null) {
        jsonWriter.nullValue();
      } else {
        if (categoryAdapter == null) {
          categoryAdapter = gson.getAdapter(CatalogTaxon.class);
        }
        categoryAdapter.write(jsonWriter, object.getCategory());
      }
      jsonWriter.name("page");
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.getPage());
      jsonWriter.name("nextPage");
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.getNextPage());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public PromotionPresentationModel read(JsonReader jsonReader) throws IOException {
      // Consumes a top-level JSON null and returns null, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the builder's own defaults, so any key missing from the JSON keeps whatever
      // value PromotionPresentationModel.builder() sets.
      PromotionPresentationModel.Builder builder = PromotionPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value under any key is consumed and skipped, so {"header": null} leaves the
        // header at the builder default instead of setting it to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
            }
            builder.type(intAdapter.read(jsonReader));
            break;
          }
          case "header": {
            if (promotionHeaderAdapter == null) {
              promotionHeaderAdapter = gson.getAdapter(PromotionHeader.class);
            }
            builder.header(promotionHeaderAdapter.read(jsonReader));
            break;
          }
          case "promotions": {
            if (promotionsAdapter == null) {
              promotionsAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Promotion.class));
            }
            // The raw List cast matches the builder's parameter type to the delegate's result.
            builder.promotions((List) promotionsAdapter.read(jsonReader));
            break;
          }
          case "products": {
            if (productsAdapter == null) {
              productsAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Product.class));
            }
            builder.products((List) productsAdapter.read(jsonReader));
            break;
          }
          case "category": {
            if (categoryAdapter == null) {
              categoryAdapter = gson.getAdapter(CatalogTaxon.class);
            }
            builder.category(categoryAdapter.read(jsonReader));
            break;
          }
          case "page": {
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
            }
            builder.page(intAdapter.read(jsonReader));
            break;
          }
          case "nextPage": {
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
            }
            builder.nextPage(intAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, so for {"type": 1, "extra": [1, 2]} only type is set
          // and the nested array does not break the loop.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object only after every name/value pair has been consumed, which is what
      // hasNext() returning false guarantees.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Names the model type so this adapter can be told apart when adapters are printed.
      return "TypeAdapter(PromotionPresentationModel)";
    }
  }

}
