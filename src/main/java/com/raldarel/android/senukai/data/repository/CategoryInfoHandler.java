/*
 * Connects category streams to CategoriesRepository: call(Cursor) parses a category list, and
 * call(Object) persists received CategoryInfo.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;

import fg.b;

// Reads categories from a cursor and persists received category info.
public final class CategoryInfoHandler implements b, BaseRepository.Func {
    public final CategoriesRepository repository;

    public CategoryInfoHandler(CategoriesRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return CategoriesRepository.parseCategoryList(repository, cursor);
    }

    @Override
    public final void call(Object categoryInfo) {
        // Java picks this overload when the argument's static type is Object, so a Cursor passed
        // as Object lands here and fails the CategoryInfo cast.
        CategoriesRepository.persistCategoryInfo(repository, (CategoryInfo) categoryInfo);
    }
}
