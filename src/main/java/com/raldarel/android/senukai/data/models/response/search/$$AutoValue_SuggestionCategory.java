/*
 * Immutable SuggestionCategory holding a count and a required, non-null list of Suggestion values;
 * equality and hashing cover both.
 */
package com.raldarel.android.senukai.data.models.response.search;

import java.util.List;

abstract class $$AutoValue_SuggestionCategory extends SuggestionCategory {

  private final int suggestionCount;
  private final List<Suggestion> suggestions;

  $$AutoValue_SuggestionCategory(
      int suggestionCount,
      List<Suggestion> suggestions) {
    // The count is not checked against the list, so a count of 10 with three suggestions is
    // accepted as is.
    this.suggestionCount = suggestionCount;
    if (suggestions == null) {
      throw new NullPointerException("Null suggestions");
    }
    // The list is kept by reference, not copied, so changes the caller makes to it show through
    // getSuggestions.
    this.suggestions = suggestions;
  }

  @Override
  public int getSuggestionCount() {
    return suggestionCount;
  }

  @Override
  public List<Suggestion> getSuggestions() {
    return suggestions;
  }

  @Override
  public String toString() {
    return "SuggestionCategory{"
        + "suggestionCount=" + suggestionCount + ", "
        + "suggestions=" + suggestions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestionCategory) {
      SuggestionCategory that = (SuggestionCategory) o;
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
    // List hashing depends on the elements, so equal lists in any List implementation give the
    // same value.
    h$ ^= suggestions.hashCode();
    return h$;
  }
}
