package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.data.models.response.filters.Operation;

/**
 * Payload of the category actions: the operation that selects the category's products and the
 * name shown as the screen title.
 */
public final class CategoryModel {

    private final Operation operation;
    private final String name;

    private CategoryModel(Operation operation, String name) {
        this.operation = operation;
        this.name = name;
    }

    public static CategoryModel create(Operation operation, String name) {
        return new CategoryModel(operation, name);
    }

    public Operation getOperation() {
        return operation;
    }

    public String getName() {
        return name;
    }
}
