/*
 * Holds an immutable text and url pair behind InfoPanelMessage, with value-based toString, equals
 * and hashCode. A Builder collects both values, then build() passes them to
 * AutoValue_InfoPanelMessage. Either value may be null, and neither is required.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

abstract class $$AutoValue_InfoPanelMessage extends InfoPanelMessage {

  private final String text;

  private final String url;

  public $$AutoValue_InfoPanelMessage(
      @Nullable String text,
      @Nullable String url) {
    this.text = text;
    this.url = url;
  }

  @Nullable
  @Override
  public String getText() {
    return text;
  }

  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "InfoPanelMessage{"
        + "text=" + text + ", "
        + "url=" + url
        + "}";
  }

  /**
   * Reads the other side through its getters, so any InfoPanelMessage with equal text and url
   * matches. A null field matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfoPanelMessage) {
      InfoPanelMessage that = (InfoPanelMessage) o;
      return ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
          && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, using
    // 0 for null. With both fields null, 1000003 squared overflows int to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

  public static class Builder extends InfoPanelMessage.Builder {
    private String text;
    private String url;
    @Override
    public InfoPanelMessage.Builder text(@Nullable String text) {
      this.text = text;
      return this;
    }
    @Override
    public InfoPanelMessage.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public InfoPanelMessage build() {
      return new AutoValue_InfoPanelMessage(
          this.text,
          this.url);
    }
  }

}
