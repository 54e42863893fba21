/*
 * Stores the seven properties of a catalog taxon as final fields and gives CatalogTaxon its value
 * behaviour: getters, toString, and equals and hashCode over every field. The nested Builder
 * collects properties in boxed fields so that build() can tell which were never set, and it
 * refuses to build when id, productCount or leaf is missing. The JSON key names on the getters
 * (products_count, leaf?, created_at, updated_at) match the names $AutoValue_CatalogTaxon writes
 * and reads. Built instances are AutoValue_CatalogTaxon.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CatalogTaxon extends CatalogTaxon {

    private final long id;
    private final String title;
    private final int productCount;
    private final boolean leaf;
    /**
     * Boxed so that a taxon can have no rank at all, unlike productCount.
     */
    private final Integer rank;
    private final String createdAt;
    private final String updatedAt;

    public $$AutoValue_CatalogTaxon(
            long id,
            @Nullable String title,
            int productCount,
            boolean leaf,
            @Nullable Integer rank,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        this.id = id;
        this.title = title;
        this.productCount = productCount;
        this.leaf = leaf;
        this.rank = rank;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public long getId() {
        return id;
    }

    @Nullable
    @Override
    public String getTitle() {
        return title;
    }

    @SerializedName("products_count")
    @Override
    public int getProductCount() {
        return productCount;
    }

    @SerializedName("leaf?")
    @Override
    public boolean isLeaf() {
        return leaf;
    }

    @Nullable
    @Override
    public Integer getRank() {
        return rank;
    }

    @SerializedName("created_at")
    @Nullable
    @Override
    public String getCreatedAt() {
        return createdAt;
    }

    @SerializedName("updated_at")
    @Nullable
    @Override
    public String getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public String toString() {
        return "CatalogTaxon{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "productCount=" + productCount + ", "
                + "leaf=" + leaf + ", "
                + "rank=" + rank + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CatalogTaxon and compares through its getters, so two instances with the
        // same seven values are equal whatever their class; title, rank and the timestamps use
        // null-safe equals.
        if (o instanceof CatalogTaxon) {
            CatalogTaxon that = (CatalogTaxon) o;
            return (this.id == that.getId())
                    && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
                    && (this.productCount == that.getProductCount())
                    && (this.leaf == that.isLeaf())
                    && ((this.rank == null) ? (that.getRank() == null) : this.rank.equals(that.getRank()))
                    && ((this.createdAt == null) ? (that.getCreatedAt() == null) : this.createdAt.equals(that.getCreatedAt()))
                    && ((this.updatedAt == null) ? (that.getUpdatedAt() == null) : this.updatedAt.equals(that.getUpdatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field, in declaration order, so
        // reordering the fields changes the hash. The long id is folded to 32 bits by XORing its
        // high and low halves: id 5 gives 5, and id 1L<<32 gives 1.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((this.id >>> 32) ^ this.id);
        h$ *= 1000003;
        h$ ^= (this.title == null) ? 0 : this.title.hashCode();
        h$ *= 1000003;
        h$ ^= this.productCount;
        h$ *= 1000003;
        // These are the same values Boolean.hashCode uses.
        h$ ^= this.leaf ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (this.rank == null) ? 0 : this.rank.hashCode();
        h$ *= 1000003;
        h$ ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= (this.updatedAt == null) ? 0 : this.updatedAt.hashCode();
        return h$;
    }

    public static class Builder extends CatalogTaxon.Builder {
        /**
         * Wrapper types let null mean "not set yet", which build() relies on for the three
         * required properties.
         */
        private Long id;
        private String title;
        private Integer productCount;
        private Boolean leaf;
        private Integer rank;
        private String createdAt;
        private String updatedAt;
        @Override
        public CatalogTaxon.Builder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        public CatalogTaxon.Builder title(String title) {
            this.title = title;
            return this;
        }
        @Override
        public CatalogTaxon.Builder productCount(int productCount) {
            this.productCount = productCount;
            return this;
        }
        @Override
        public CatalogTaxon.Builder leaf(boolean leaf) {
            this.leaf = leaf;
            return this;
        }
        @Override
        public CatalogTaxon.Builder rank(Integer rank) {
            this.rank = rank;
            return this;
        }
        @Override
        public CatalogTaxon.Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }
        @Override
        public CatalogTaxon.Builder updatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }
        @Override
        public CatalogTaxon build() {
            // The name of each unset required property is appended with a leading space. A builder
            // with only id set fails with "Missing required properties: productCount leaf". Title,
            // rank and the timestamps may stay null.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.productCount == null) {
                missing += " productCount";
            }
            if (this.leaf == null) {
                missing += " leaf";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing id, productCount and leaf is reached only after the null checks above have
            // passed.
            return new AutoValue_CatalogTaxon(
                    this.id,
                    this.title,
                    this.productCount,
                    this.leaf,
                    this.rank,
                    this.createdAt,
                    this.updatedAt);
        }
    }

}
