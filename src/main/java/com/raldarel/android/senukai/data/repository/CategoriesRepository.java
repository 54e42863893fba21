/*
 * Serves a category's place in the catalog tree (its own row, a row read through a parent join,
 * and its ranked children) from a local categories table, and refreshes that table from the
 * MobileAPI on demand. The public getCategory either emits the cached view and then the refreshed
 * one, or only the refreshed one. The remote path fetches, writes the response in one transaction
 * through persistCategoryInfo and persist, then re-reads the table with loadLocalCategoryInfo, so
 * both paths emit objects built the same way. Id 0 is the top level: it uses the base-categories
 * call, and its children are stored under parent id 0.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

import com.squareup.sqlbrite.BriteDatabase;

public class CategoriesRepository extends BaseRepository {

    public final MobileAPI api;
    public final RetryStrategy retryStrategy;

    private CategoriesRepository(
            BriteDatabase database,
            MobileAPI api,
            RetryStrategy retryStrategy
    ) {
        super(database);
        this.api = api;
        this.retryStrategy = retryStrategy;
    }

    /**
     * Only children are set here; the top-level items arrive as a plain collection and get their
     * ranks from their positions when persisted.
     */
    private static CategoryInfo buildCategoryInfo(CollectionResponse<CatalogTaxon> response) {
        return CategoryInfo.builder()
                .children(response.getItems())
                .build();
    }

    /**
     * Builds the view from three separate synchronous queries on the calling thread; callers reach
     * it through Observable.defer or flatMap, so the reads happen at subscription time.
     */
    private Observable<CategoryInfo> loadLocalCategoryInfo(long categoryId) {
        CatalogTaxon parent = getCategoryParent(categoryId);
        CatalogTaxon category = getCategory(categoryId);
        return Observable.just(CategoryInfo.builder()
                .parent(parent)
                .current(category)
                .children(getCategories(categoryId))
                .build());
    }

    /**
     * The response is used only to refresh the table; what is emitted is always re-read by
     * loadLocalCategoryInfo, so an exception thrown while writing in doOnNext reaches the
     * subscriber as an error before anything is emitted.
     */
    private Observable<CategoryInfo> getRemoteCategoryInfo(long categoryId) {
        // Id 0 is treated as the root: the top level comes from getBaseCategories as a collection
        // and is turned into a CategoryInfo first.
        if (categoryId == 0L) {
            return api.getBaseCategories()
                    .retryWhen(retryStrategy.get())
                    .map(CategoriesRepository::buildCategoryInfo)
                    .doOnNext(this::persistCategoryInfo)
                    .flatMap(ignore -> loadLocalCategoryInfo(categoryId));
        }
        // For any other id the API already returns a CategoryInfo, so no mapping step is needed.
        return api.getCategory(categoryId)
                .retryWhen(retryStrategy.get())
                .doOnNext(this::persistCategoryInfo)
                .flatMap(ignored -> loadLocalCategoryInfo(categoryId));
    }

    /**
     * Writes the current category and its children and then prunes stale children inside one
     * transaction; if any step throws, transaction.end runs without markSuccessful and the whole
     * batch is rolled back.
     */
    private void persistCategoryInfo(CategoryInfo categoryInfo) {
        if (categoryInfo == null) return;
        var transaction = getDatabase().newTransaction();
        try {
            ContentValues cv = new ContentValues();
            List<String> persistedIds = new ArrayList<>();
            // Stays 0 when the response has no current category, so top-level children are stored
            // and pruned under parent id 0.
            long currentId = 0L;
            cv.clear();

            CatalogTaxon current = categoryInfo.getCurrent();
            if (current != null) {
                currentId = current.getId();
                cv.put("_id", currentId);
                cv.put("categories_name", current.getTitle());
                cv.put("categories_item_count", current.getProductCount());
                cv.put("categories_has_children", current.isLeaf() ? 0 : 1);
                // Copies the rank already stored for this row, which was given from its position
                // when it was persisted as a child, so this write does not leave it without one;
                // the rank is only put when getRank returns a value.
                Integer rank = getCategoryRank(currentId);
                if (rank != null) cv.put("categories_rank", rank);
                cv.put("categories_created_at",
                        TimeUtils.convertToTimestamp(current.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
                cv.put("categories_updated_at",
                        TimeUtils.convertToTimestamp(current.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));
                CatalogTaxon parent = categoryInfo.getParent();
                // A missing parent is stored as 0, the same id used for the top level.
                cv.put("categories_parent_id", parent != null ? parent.getId() : 0L);

                getDatabase().insert("categories", cv);
            }

            List<CatalogTaxon> children = categoryInfo.getChildren();
            if (children != null) {
                int size = children.size();
                // Each child's rank is its index in the response; for example the third child gets
                // rank 2, and getCategories later sorts by this ascending.
                for (int i = 0; i < size; i++) {
                    // persist clears and refills the shared cv, so values left from the current
                    // row do not leak into child rows.
                    persistedIds.add(String.valueOf(persist(children.get(i), i, currentId, cv)));
                }
            }
            // Remove cached children of this category that are no longer returned
            getDatabase().delete("categories",
                    "categories._id" + String.format(
                            " NOT IN (%s)", Joiner.on(",").join(persistedIds)) +
                            " AND categories_parent_id == " + currentId);
            // Reached only after the inserts and the prune succeed; for children 5 and 9 under
            // category 3 the prune clause reads categories._id NOT IN (5,9) AND
            // categories_parent_id == 3, and because the ids are longs the joined text holds only
            // digits and commas.
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    private Integer getCategoryRank(long id) {
        // Looks up the row already stored for id; when there is none, getCategory's fallback
        // object supplies the rank.
        CatalogTaxon current = getCategory(id);
        return current.getRank();
    }

    //region ACCESSORS
    private CatalogTaxon getCategory(long id) {
        // The id is bound as a query argument, not concatenated into the SQL.
        Cursor cursor = getDatabase()
                .query("select * from categories where categories._id = ?",
                        String.valueOf(id));
        return getCategory(cursor);
    }

    private CatalogTaxon getCategoryParent(long categoryId) {
        // The select lists columns in the order parseCategory reads them by index: id 0, parent id
        // 1, name 2, count 3, has-children 4, rank 5.
        Cursor cursor = getDatabase()
                .query("select child._id, child.categories_parent_id, child.categories_name, " +
                                "child.categories_item_count, child.categories_has_children, " +
                                "child.categories_rank " +
                                "from categories as child " +
                                "left join categories as parent " +
                                "on child.categories_parent_id = parent._id " +
                                "where child._id = ?",
                        String.valueOf(categoryId));
        return getCategory(cursor);
    }

    private List<CatalogTaxon> getCategories(long parentId) {
        // Children come back in their stored rank order, which is their position in the last
        // response that listed them.
        Cursor cursor = getDatabase()
                .query("select * from categories where categories_parent_id = ? " +
                        "order by categories_rank ASC", String.valueOf(parentId));
        return getCategories(cursor);
    }
    //endregion

    //region PARSING
    private List<CatalogTaxon> getCategories(@Nullable Cursor cursor) {
        // parseCursor is given an empty list as its default result; a single-row read uses
        // CatalogTaxon.empty() the same way.
        return parseCursor(cursor, Collections.emptyList(), this::parseCategories);
    }

    private CatalogTaxon getCategory(@Nullable Cursor cursor) {
        return parseCursor(cursor, CatalogTaxon.empty(), this::parseCategory);
    }

    private List<CatalogTaxon> parseCategories(@NonNull Cursor cursor) {
        ArrayList<CatalogTaxon> categories = new ArrayList<>();
        // Reads the current row before advancing, so the cursor must already be on its first row
        // when this runs.
        do {
            CatalogTaxon category = parseCategory(cursor);
            categories.add(category);
        } while (cursor.moveToNext());
        return categories;
    }

    private CatalogTaxon parseCategory(@NonNull Cursor cursor) {
        // Columns are read by position and column 1, the parent id, is skipped; has-children 0
        // means a leaf, matching how persist writes the flag.
        return CatalogTaxon.builder()
                .id(cursor.getLong(0))
                .title(cursor.getString(2))
                .productCount(cursor.getInt(3))
                .leaf(cursor.getInt(4) == 0)
                .rank(cursor.getInt(5))
                .build();
    }
    //endregion

    //region RX OBSERVABLES
    private Observable<CategoryInfo> getCategoryLocal(long categoryId) {
        // Deferred so the queries run when subscribed, after any earlier stage, and not when the
        // chain is assembled.
        return Observable.defer(() -> loadLocalCategoryInfo(categoryId));
    }

    private Observable<CategoryInfo> getCategoryRemote(long categoryId) {
        // Deferred so the network call and its retry handler are set up only when concat reaches
        // this stage.
        return Observable.defer(() -> getRemoteCategoryInfo(categoryId));
    }
    //endregion

    public Observable<CategoryInfo> getCategory(long categoryId, int fetchMode) {
        // fetchMode 1 emits the cached view first and then the refreshed one, because concat
        // subscribes to the remote stage only after the local one completes; any other value goes
        // straight to the network.
        return (fetchMode == 1)
                ? Observable.concat(getCategoryLocal(categoryId), getCategoryRemote(categoryId))
                : getCategoryRemote(categoryId);
    }

    /**
     * Writes one child row under parentId, with its rank taken from its list position, and returns
     * its id for the caller's prune step.
     */
    private long persist(CatalogTaxon category, int rank, long parentId, ContentValues cv) {
        boolean hasChildren = !category.isLeaf();
        cv.clear();
        cv.put("_id", category.getId());
        cv.put("categories_parent_id", parentId);
        cv.put("categories_name", category.getTitle());
        cv.put("categories_item_count", category.getProductCount());
        cv.put("categories_has_children", hasChildren ? 1 : 0);
        cv.put("categories_rank", rank);
        cv.put("categories_created_at", TimeUtils.convertToTimestamp(category.getCreatedAt(),
                SenukaiConstants.DATE_FORMAT));
        cv.put("categories_updated_at", TimeUtils.convertToTimestamp(category.getUpdatedAt(),
                SenukaiConstants.DATE_FORMAT));

        getDatabase().insert("categories", cv);

        return category.getId();
    }

    public static CategoriesRepository create(BriteDatabase database, MobileAPI api,
                                              RetryStrategy retryStrategy) {
        return new CategoriesRepository(database, api, retryStrategy);
    }
}
