/*
 * Immutable SearchHistory value with nine fields, each of which may be null, plus a builder that
 * sets them in any order. The builder does no validation, so build on a fresh builder yields an
 * instance whose every field is null. Equality compares the fields through the other object's
 * getters and treats two nulls as equal. Hashing mixes the fields in declaration order, with null
 * contributing 0.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

abstract class $$AutoValue_SearchHistory extends SearchHistory {

  /**
   * Boxed types let each field hold null, which a primitive could not.
   */
  private final Long id;
  private final Integer type;
  private final String query;
  private final String queryInfo;
  private final Long queryId;
  private final String categoryKey;
  private final String categoryValue;
  private final Long time;
  private final Integer count;

  /**
   * Values are stored exactly as passed, with no null checks or conversions.
   */
  $$AutoValue_SearchHistory(
      @Nullable Long id,
      @Nullable Integer type,
      @Nullable String query,
      @Nullable String queryInfo,
      @Nullable Long queryId,
      @Nullable String categoryKey,
      @Nullable String categoryValue,
      @Nullable Long time,
      @Nullable Integer count) {
    this.id = id;
    this.type = type;
    this.query = query;
    this.queryInfo = queryInfo;
    this.queryId = queryId;
    this.categoryKey = categoryKey;
    this.categoryValue = categoryValue;
    this.time = time;
    this.count = count;
  }

  /**
   * The getters return the stored values unchanged, null included.
   */
  @Nullable
  @Override
  public Long getId() {
    return id;
  }

  @Nullable
  @Override
  public Integer getType() {
    return type;
  }

  @Nullable
  @Override
  public String getQuery() {
    return query;
  }

  @Nullable
  @Override
  public String getQueryInfo() {
    return queryInfo;
  }

  @Nullable
  @Override
  public Long getQueryId() {
    return queryId;
  }

  @Nullable
  @Override
  public String getCategoryKey() {
    return categoryKey;
  }

  @Nullable
  @Override
  public String getCategoryValue() {
    return categoryValue;
  }

  @Nullable
  @Override
  public Long getTime() {
    return time;
  }

  @Nullable
  @Override
  public Integer getCount() {
    return count;
  }

  @Override
  public String toString() {
    // Nulls print as "null", so the text form cannot tell a null String field from the text
    // "null".
    return "SearchHistory{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "query=" + query + ", "
        + "queryInfo=" + queryInfo + ", "
        + "queryId=" + queryId + ", "
        + "categoryKey=" + categoryKey + ", "
        + "categoryValue=" + categoryValue + ", "
        + "time=" + time + ", "
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchHistory) {
      SearchHistory that = (SearchHistory) o;
      // Boxed numbers are compared with equals, not ==, so two distinct Long objects with the same
      // value match.
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && (this.query == null ? that.getQuery() == null : this.query.equals(that.getQuery()))
          && (this.queryInfo == null ? that.getQueryInfo() == null : this.queryInfo.equals(that.getQueryInfo()))
          && (this.queryId == null ? that.getQueryId() == null : this.queryId.equals(that.getQueryId()))
          && (this.categoryKey == null ? that.getCategoryKey() == null : this.categoryKey.equals(that.getCategoryKey()))
          && (this.categoryValue == null ? that.getCategoryValue() == null : this.categoryValue.equals(that.getCategoryValue()))
          && (this.time == null ? that.getTime() == null : this.time.equals(that.getTime()))
          && (this.count == null ? that.getCount() == null : this.count.equals(that.getCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is multiplied in before the next is XORed, so position matters. Two instances
    // that differ only in which String field holds a value, such as query "a" versus queryInfo
    // "a", usually hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (query == null) ? 0 : query.hashCode();
    h$ *= 1000003;
    h$ ^= (queryInfo == null) ? 0 : queryInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (queryId == null) ? 0 : queryId.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryKey == null) ? 0 : categoryKey.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryValue == null) ? 0 : categoryValue.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    h$ *= 1000003;
    h$ ^= (count == null) ? 0 : count.hashCode();
    return h$;
  }

  /**
   * Unset builder fields stay null and pass straight into the instance; calling a setter again
   * replaces the earlier value.
   */
  static final class Builder extends SearchHistory.Builder {
    private Long id;
    private Integer type;
    private String query;
    private String queryInfo;
    private Long queryId;
    private String categoryKey;
    private String categoryValue;
    private Long time;
    private Integer count;

    Builder() {
    }

    /**
     * Every setter returns the same builder so calls can be chained, and passing null clears a
     * value set before.
     */
    @Override
    public SearchHistory.Builder id(@Nullable Long id) {
      this.id = id;
      return this;
    }

    @Override
    public SearchHistory.Builder type(@Nullable Integer type) {
      this.type = type;
      return this;
    }

    @Override
    public SearchHistory.Builder query(@Nullable String query) {
      this.query = query;
      return this;
    }

    @Override
    public SearchHistory.Builder queryInfo(@Nullable String queryInfo) {
      this.queryInfo = queryInfo;
      return this;
    }

    @Override
    public SearchHistory.Builder queryId(@Nullable Long queryId) {
      this.queryId = queryId;
      return this;
    }

    @Override
    public SearchHistory.Builder categoryKey(@Nullable String categoryKey) {
      this.categoryKey = categoryKey;
      return this;
    }

    @Override
    public SearchHistory.Builder categoryValue(@Nullable String categoryValue) {
      this.categoryValue = categoryValue;
      return this;
    }

    @Override
    public SearchHistory.Builder time(@Nullable Long time) {
      this.time = time;
      return this;
    }

    @Override
    public SearchHistory.Builder count(@Nullable Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public SearchHistory build() {
      // Each call builds a new instance from the builder's current state, so the builder can be
      // changed and built again without affecting earlier results.
      return new AutoValue_SearchHistory(
          this.id,
          this.type,
          this.query,
          this.queryInfo,
          this.queryId,
          this.categoryKey,
          this.categoryValue,
          this.time,
          this.count);
    }
  }
}
