/*
 * Holds the three nullable settings values, a list of Text entries and two URL strings, in final
 * fields and gives them value semantics: equality, hashing and printing are all computed from
 * those three fields. The nested Builder collects the same values one setter at a time, and
 * build() hands them to the concrete AutoValue_Settings constructor, so instances come from the
 * builder rather than from direct construction.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Settings extends Settings {
  private final List<Text> texts;

  private final String termsUrl;

  private final String privacyUrl;

  public $$AutoValue_Settings(
      @Nullable List<Text> texts,
      @Nullable String termsUrl,
      @Nullable String privacyUrl) {
    this.texts = texts;
    this.termsUrl = termsUrl;
    this.privacyUrl = privacyUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters rather than its fields, so any Settings subclass
    // with equal values counts as equal; two nulls match, but a null and a non-null do not.
    if (o instanceof Settings) {
      Settings that = (Settings) o;
      return (this.texts == null ? that.getTexts() == null : this.texts.equals(that.getTexts()))
           && (this.termsUrl == null ? that.getTermsUrl() == null : this.termsUrl.equals(that.getTermsUrl()))
           && (this.privacyUrl == null ? that.getPrivacyUrl() == null : this.privacyUrl.equals(that.getPrivacyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with null
    // adding 0; for three null fields the result is 1000003 cubed, wrapped to an int.
    int h = 1;
    h *= 1000003;
    h ^= (texts == null) ? 0 : this.texts.hashCode();
    h *= 1000003;
    h ^= (termsUrl == null) ? 0 : this.termsUrl.hashCode();
    h *= 1000003;
    h ^= (privacyUrl == null) ? 0 : this.privacyUrl.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Settings{"
        + "texts=" + texts + ", "
        + "termsUrl=" + termsUrl + ", "
        + "privacyUrl=" + privacyUrl
        + "}";
  }

  @Nullable
  @Override
  public List<Text> getTexts() {
    return texts;
  }

  @Nullable
  @Override
  @SerializedName("terms_and_conditions_url")
  public String getTermsUrl() {
    return termsUrl;
  }

  @Nullable
  @Override
  @SerializedName("privacy_policy_url")
  public String getPrivacyUrl() {
    return privacyUrl;
  }

  /**
   * Unset fields stay null, so build() with no setter calls yields a Settings whose three getters
   * all return null.
   */
  public static class Builder extends Settings.Builder {
    private List<Text> texts;
    private String termsUrl;
    private String privacyUrl;
    public Builder() {
    }
    @Override
    public Settings.Builder texts(List<Text> texts) {
      this.texts = texts;
      return this;
    }
    @Override
    public Settings.Builder termsUrl(String termsUrl) {
      this.termsUrl = termsUrl;
      return this;
    }
    @Override
    public Settings.Builder privacyUrl(String privacyUrl) {
      this.privacyUrl = privacyUrl;
      return this;
    }
    @Override
    public Settings build() {
      return new AutoValue_Settings(
          this.texts,
          this.termsUrl,
          this.privacyUrl);
    }
  }

}
