/*
 * Holds an immutable pair of a nullable User and a nullable OAuth value, with equality, hashing
 * and a text form built from both parts. The nested Builder collects the two parts and hands them
 * to AutoValue_CreateUserResponse. equals reads the other object through its getters, so any
 * CreateUserResponse with equal parts compares equal.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.oauth.OAuth;

abstract class $$AutoValue_CreateUserResponse extends CreateUserResponse {

  private final User user;

  private final OAuth oauth;

  public $$AutoValue_CreateUserResponse(@Nullable User user, @Nullable OAuth oauth) {
    this.user = user;
    this.oauth = oauth;
  }

  @Nullable
  @Override
  public User getUser() {
    return user;
  }

  /**
   * The key "oauth" here matches the literal key that the Gson adapter writes and reads.
   */
  @SerializedName("oauth")
  @Nullable
  @Override
  public OAuth getOauth() {
    return oauth;
  }

  @Override
  public String toString() {
    return "CreateUserResponse{"
        + "user=" + user + ", "
        + "oauth=" + oauth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateUserResponse) {
      CreateUserResponse that = (CreateUserResponse) o;
      return (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()))
           && (this.oauth == null ? that.getOauth() == null : this.oauth.equals(that.getOauth()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiply-then-xor, so swapping the two values changes the hash;
    // with both parts null the result is 1000003 * 1000003 wrapped to int, which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= (oauth == null) ? 0 : oauth.hashCode();
    return h$;
  }

  public static class Builder extends CreateUserResponse.Builder {
    private User user;
    private OAuth oauth;
    @Override
    public CreateUserResponse.Builder user(@Nullable User user) {
      this.user = user;
      return this;
    }
    @Override
    public CreateUserResponse.Builder oauth(@Nullable OAuth oauth) {
      this.oauth = oauth;
      return this;
    }
    @Override
    public CreateUserResponse build() {
      // No check is made, so a builder whose setters were never called still builds a response
      // with both parts null.
      return new AutoValue_CreateUserResponse(
          this.user,
          this.oauth);
    }
  }

}
