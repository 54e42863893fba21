/*
 * Immutable SuggestionProducts holding a count and a required list of SuggestionProduct entries.
 * Equality and hashing use both, and the list is stored by reference as passed.
 */
package com.raldarel.android.senukai.data.models.response.search;

import java.util.List;

abstract class $$AutoValue_SuggestionProducts extends SuggestionProducts {

  private final int suggestionCount;
  private final List<SuggestionProduct> suggestions;

  $$AutoValue_SuggestionProducts(
      int suggestionCount,
      List<SuggestionProduct> suggestions) {
    // The count is kept independent of the list size, and nothing here ties the two together.
    this.suggestionCount = suggestionCount;
    if (suggestions == null) {
      throw new NullPointerException("Null suggestions");
    }
    this.suggestions = suggestions;
  }

  @Override
  public int getSuggestionCount() {
    return suggestionCount;
  }

  @Override
  public List<SuggestionProduct> getSuggestions() {
    return suggestions;
  }

  @Override
  public String toString() {
    return "SuggestionProducts{"
        + "suggestionCount=" + suggestionCount + ", "
        + "suggestions=" + suggestions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestionProducts) {
      SuggestionProducts that = (SuggestionProducts) o;
      // Both the count and the list contents must match, so equal lists with counts 3 and 4 are
      // unequal.
      return this.suggestionCount == that.getSuggestionCount()
          && this.suggestions.equals(that.getSuggestions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= suggestionCount;
    h$ *= 1000003;
    h$ ^= suggestions.hashCode();
    return h$;
  }
}
