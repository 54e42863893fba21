/*
 * Immutable holder for one nullable suggestions payload, with value-based equals, hashCode and
 * toString; equals reads the other side through getSuggestions(), so any SuggestionsBaseResponse
 * with an equal payload matches.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

abstract class $$AutoValue_SuggestionsBaseResponse extends SuggestionsBaseResponse {

  private final SuggestionsResponse suggestions;

  $$AutoValue_SuggestionsBaseResponse(
      @Nullable SuggestionsResponse suggestions) {
    this.suggestions = suggestions;
  }

  @Nullable
  @Override
  public SuggestionsResponse getSuggestions() {
    return suggestions;
  }

  @Override
  public String toString() {
    return "SuggestionsBaseResponse{"
        + "suggestions=" + suggestions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestionsBaseResponse) {
      SuggestionsBaseResponse that = (SuggestionsBaseResponse) o;
      // Null on both sides counts as equal, and null on only one side does not.
      return (this.suggestions == null ? that.getSuggestions() == null : this.suggestions.equals(that.getSuggestions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With no payload the hash is 1000003; a payload hashing to 5 gives 1000003 ^ 5 = 1000006.
    h$ ^= (suggestions == null) ? 0 : suggestions.hashCode();
    return h$;
  }
}
