/*
 * Holds a category's place in the catalog tree as three optional values: the parent taxon, the
 * current taxon and the list of child taxa. Both the constructor and the Builder accept any of
 * them as null, and build() never rejects an incomplete builder. equals and hashCode cover all
 * three, so comparing two instances also relies on CatalogTaxon equality.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_CategoryInfo extends CategoryInfo {

    /**
     * The list is stored as passed in, so later changes the caller makes to that list show through
     * getChildren.
     */
    private final CatalogTaxon parent;
    private final CatalogTaxon current;
    private final List<CatalogTaxon> children;

    public $$AutoValue_CategoryInfo(
            @Nullable CatalogTaxon parent,
            @Nullable CatalogTaxon current,
            @Nullable List<CatalogTaxon> children) {
        this.parent = parent;
        this.current = current;
        this.children = children;
    }

    @Nullable
    @Override
    public CatalogTaxon getParent() {
        return parent;
    }

    @Nullable
    @Override
    public CatalogTaxon getCurrent() {
        return current;
    }

    @Nullable
    @Override
    public List<CatalogTaxon> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return "CategoryInfo{"
                + "parent=" + parent + ", "
                + "current=" + current + ", "
                + "children=" + children
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any CategoryInfo through its getters; children lists are equal only when
        // they hold equal elements in the same order, as List.equals defines.
        if (o instanceof CategoryInfo) {
            CategoryInfo that = (CategoryInfo) o;
            return ((this.parent == null) ? (that.getParent() == null) : this.parent.equals(that.getParent()))
                    && ((this.current == null) ? (that.getCurrent() == null) : this.current.equals(that.getCurrent()))
                    && ((this.children == null) ? (that.getChildren() == null) : this.children.equals(that.getChildren()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields in order with the multiply-by-1000003-then-XOR scheme; a null
        // field adds 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.parent == null) ? 0 : this.parent.hashCode();
        h$ *= 1000003;
        h$ ^= (this.current == null) ? 0 : this.current.hashCode();
        h$ *= 1000003;
        h$ ^= (this.children == null) ? 0 : this.children.hashCode();
        return h$;
    }

    public static class Builder extends CategoryInfo.Builder {
        private CatalogTaxon parent;
        private CatalogTaxon current;
        private List<CatalogTaxon> children;
        @Override
        public CategoryInfo.Builder parent(CatalogTaxon parent) {
            this.parent = parent;
            return this;
        }
        @Override
        public CategoryInfo.Builder current(CatalogTaxon current) {
            this.current = current;
            return this;
        }
        @Override
        public CategoryInfo.Builder children(List<CatalogTaxon> children) {
            this.children = children;
            return this;
        }
        @Override
        public CategoryInfo build() {
            return new AutoValue_CategoryInfo(
                    this.parent,
                    this.current,
                    this.children);
        }
    }

}
