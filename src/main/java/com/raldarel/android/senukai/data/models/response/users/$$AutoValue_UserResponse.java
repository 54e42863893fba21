/*
 * Wraps a single nullable User as an immutable value whose equality, hashing and text form depend
 * only on that user. The nested Builder passes the user, whether set or not, to
 * AutoValue_UserResponse.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

abstract class $$AutoValue_UserResponse extends UserResponse {

  private final User user;

  public $$AutoValue_UserResponse(@Nullable User user) {
    this.user = user;
  }

  @Nullable
  @Override
  public User getUser() {
    return user;
  }

  @Override
  public String toString() {
    return "UserResponse{"
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserResponse) {
      UserResponse that = (UserResponse) o;
      return (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With a null user the hash is 1000003 ^ 0 = 1000003; otherwise it is 1000003 xored with the
    // user's own hash.
    h$ ^= (user == null) ? 0 : user.hashCode();
    return h$;
  }

  public static class Builder extends UserResponse.Builder {
    private User user;
    @Override
    public UserResponse.Builder user(@Nullable User user) {
      this.user = user;
      return this;
    }
    @Override
    public UserResponse build() {
      return new AutoValue_UserResponse(
          this.user);
    }
  }

}
