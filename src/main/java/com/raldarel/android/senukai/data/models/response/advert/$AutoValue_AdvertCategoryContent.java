/*
 * Converts AdvertCategoryContent values to and from JSON objects with four keys:
 * promo_categories_text and promo_categories_visual hold the two ResourceItem lists, cover_photo
 * holds the cover item and view_all holds the base resource. The nested GsonTypeAdapter keeps the
 * Gson instance it was built with and asks it for the list and item adapters only when first
 * needed. Both list keys share one cached list adapter, and both item keys share one cached item
 * adapter. Reading fills an AdvertCategoryContent.Builder key by key, and writing emits the four
 * keys in a fixed order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AdvertCategoryContent extends $$AutoValue_AdvertCategoryContent {

  /**
   * Forwards the four nullable values to the superclass in the same order in which write emits
   * their JSON keys.
   */
  $AutoValue_AdvertCategoryContent(
      @Nullable List<ResourceItem> textCategories,
      @Nullable List<ResourceItem> visualCategories,
      @Nullable ResourceItem coverPhoto,
      @Nullable ResourceItem baseResource) {
    super(textCategories, visualCategories, coverPhoto, baseResource);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdvertCategoryContent> {
    private final Gson gson;
    /**
     * Stays null until write or read first needs it, then is reused; volatile makes a stored
     * adapter visible to other threads, though two threads arriving together may each look it up
     * before either stores it.
     */
    private volatile TypeAdapter<List<ResourceItem>> listResourceItemAdapter;
    private volatile TypeAdapter<ResourceItem> resourceItemAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdvertCategoryContent object) throws IOException {
      // A null object is written as a JSON null rather than an empty object, and read turns that
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("promo_categories_text");
      // Each nullable property writes its name first and then either nullValue or the delegated
      // value; whether a name followed by null appears in the output depends on the writer's
      // null-serialization setting.
      if (object.getTextCategories() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the field once into a local, so the null check and the write use the same adapter
        // even if another thread stores the field in between.
        TypeAdapter<List<ResourceItem>> listResourceItemAdapter = this.listResourceItemAdapter;
        if (listResourceItemAdapter == null) {
          // getParameterized builds the List<ResourceItem> type at run time, and getAdapter
          // returns a wildcard-typed adapter, so the cast is unchecked; this is why the method
          // suppresses unchecked warnings.
          this.listResourceItemAdapter = listResourceItemAdapter = (TypeAdapter<List<ResourceItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ResourceItem.class));
        }
        listResourceItemAdapter.write(jsonWriter, object.getTextCategories());
      }
      jsonWriter.name("promo_categories_visual");
      if (object.getVisualCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ResourceItem>> listResourceItemAdapter = this.listResourceItemAdapter;
        if (listResourceItemAdapter == null) {
          this.listResourceItemAdapter = listResourceItemAdapter = (TypeAdapter<List<ResourceItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ResourceItem.class));
        }
        listResourceItemAdapter.write(jsonWriter, object.getVisualCategories());
      }
      jsonWriter.name("cover_photo");
      if (object.getCoverPhoto() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ResourceItem> resourceItemAdapter = this.resourceItemAdapter;
        if (resourceItemAdapter == null) {
          this.resourceItemAdapter = resourceItemAdapter = gson.getAdapter(ResourceItem.class);
        }
        resourceItemAdapter.write(jsonWriter, object.getCoverPhoto());
      }
      // The JSON key view_all maps to the baseResource property, so renaming either side requires
      // the read switch and this write to stay in step.
      jsonWriter.name("view_all");
      if (object.getBaseResource() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ResourceItem> resourceItemAdapter = this.resourceItemAdapter;
        if (resourceItemAdapter == null) {
          this.resourceItemAdapter = resourceItemAdapter = gson.getAdapter(ResourceItem.class);
        }
        resourceItemAdapter.write(jsonWriter, object.getBaseResource());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdvertCategoryContent read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and yields null, so callers of read
      // must accept a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertCategoryContent.Builder builder = AdvertCategoryContent.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and skipped, so the builder property is never set
        // from it; for example {"cover_photo": null} sets nothing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that appears twice calls its setter twice, and the later value is the one passed
        // last.
        switch (_name) {
          case "promo_categories_text": {
            TypeAdapter<List<ResourceItem>> listResourceItemAdapter = this.listResourceItemAdapter;
            if (listResourceItemAdapter == null) {
              this.listResourceItemAdapter = listResourceItemAdapter = (TypeAdapter<List<ResourceItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ResourceItem.class));
            }
            builder.textCategories(listResourceItemAdapter.read(jsonReader));
            break;
          }
          case "promo_categories_visual": {
            TypeAdapter<List<ResourceItem>> listResourceItemAdapter = this.listResourceItemAdapter;
            if (listResourceItemAdapter == null) {
              this.listResourceItemAdapter = listResourceItemAdapter = (TypeAdapter<List<ResourceItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ResourceItem.class));
            }
            builder.visualCategories(listResourceItemAdapter.read(jsonReader));
            break;
          }
          case "cover_photo": {
            TypeAdapter<ResourceItem> resourceItemAdapter = this.resourceItemAdapter;
            if (resourceItemAdapter == null) {
              this.resourceItemAdapter = resourceItemAdapter = gson.getAdapter(ResourceItem.class);
            }
            builder.coverPhoto(resourceItemAdapter.read(jsonReader));
            break;
          }
          case "view_all": {
            TypeAdapter<ResourceItem> resourceItemAdapter = this.resourceItemAdapter;
            if (resourceItemAdapter == null) {
              this.resourceItemAdapter = resourceItemAdapter = gson.getAdapter(ResourceItem.class);
            }
            builder.baseResource(resourceItemAdapter.read(jsonReader));
            break;
          }
          // An unknown key is skipped together with its whole value, including nested arrays or
          // objects, so extra fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so that the reader is left after this object for whatever
      // encloses it.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertCategoryContent)";
    }
  }
}
