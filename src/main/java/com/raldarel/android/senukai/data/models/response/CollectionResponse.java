package com.raldarel.android.senukai.data.models.response;

import java.util.List;

/**
 * A list response of the API, {"items": [...]}. Gson fills it by reflection, resolving T from the
 * type that the call declares.
 */
public class CollectionResponse<T> {

    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
