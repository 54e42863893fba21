/*
 * Immutable wrapper around one category path, a list of catalog taxa, built through a builder that
 * sets only that path. Neither the builder nor the constructor checks for null, so path may be
 * null, and equals, hashCode and toString all treat null as a valid value.
 */
package com.raldarel.android.senukai.data.models.response.products;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

abstract class $$AutoValue_Category extends Category {
    private final List<CatalogTaxon> path;

    public static class Builder extends com.raldarel.android.senukai.data.models.response.products.Category.Builder {
        private List<CatalogTaxon> path;

        @Override
        public Category build() {
            // Never throws; a builder whose path was never set yields an instance whose path is
            // null.
            return new AutoValue_Category(this.path);
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.Category.Builder path(List<CatalogTaxon> path) {
            this.path = path;
            return this;
        }
    }

    public $$AutoValue_Category(List<CatalogTaxon> path) {
        // The list reference is stored as given, with no copy made here.
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        List<CatalogTaxon> path = this.path;
        List<CatalogTaxon> path2 = ((Category) o).getPath();
        // Two null paths match and one null path does not; otherwise List.equals decides.
        if (path == null) {
            if (path2 != null) {
                z = false;
            }
        } else if (!path.equals(path2)) {
            z = false;
        }
        return z;
    }

    @Override
    public List<CatalogTaxon> getPath() {
        return this.path;
    }

    @Override
    public int hashCode() {
        // A null path hashes to 1000003 ^ 0 = 1000003; otherwise the list's own hash is XORed in.
        return 1000003 ^ (this.path == null ? 0 : this.path.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("Category{path=").append(this.path).append("}").toString();
    }
}
