/*
 * Keeps the signed-in user's account in step across the remote OAuth service, the local users
 * table, preferences and push registration. Each public operation flatMaps one MobileOAuth
 * instance into a request and applies the shared retry strategy. Then doOnNext steps store tokens,
 * persist the user row and register push, in that order, and login flows finish by reading the
 * user back from the database. Local reads look up the id saved in prefs, so persist must run
 * before getUserLocal after a login. Revoke and delete wipe session prefs, push registration and
 * the account tables.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.Profile;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.services.retry.UrbanAirshipRetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.ObservableUtils;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

import com.squareup.sqlbrite.BriteDatabase;

public class UserRepository extends BaseRepository {

  /**
   * Client credentials and grant type. They are sent with the password login and the revoke
   * request, and CLIENT_ID also goes with createUser.
   */
  private static final String CLIENT_ID = "YOUR_CLIENT_ID";
  private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  private static final String GRANT_TYPE = "password";

  /**
   * Single-item stream of the injected MobileOAuth. Every remote call flatMaps it, so the request
   * is built only on subscription, and each resubscription by retryWhen issues a fresh request.
   */
  public final Observable<MobileOAuth> authObservable;
  public final Prefs prefs;
  /**
   * get() is called once per pipeline to obtain the retry function for API calls.
   * urbanAirshipRetryStrategy is passed directly to retryWhen, and only in the push registration
   * fallback.
   */
  public final RetryStrategy retryStrategy;
  public final UrbanAirshipRetryStrategy urbanAirshipRetryStrategy;
  public final UrbanAirshipRepository urbanAirshipRepository;

  private UserRepository(
      BriteDatabase database,
      MobileOAuth mobileOAuth,
      Prefs preferences,
      RetryStrategy retryStrategy,
      UrbanAirshipRetryStrategy urbanAirshipRetryStrategy,
      UrbanAirshipRepository urbanAirshipRepository) {
    super(database);
    authObservable = Observable.just(mobileOAuth);
    this.prefs = preferences;
    this.retryStrategy = retryStrategy;
    this.urbanAirshipRetryStrategy = urbanAirshipRetryStrategy;
    this.urbanAirshipRepository = urbanAirshipRepository;
  }

  /**
   * The only way to build the repository, since the constructor is private.
   */
  public static UserRepository create(
      BriteDatabase database,
      MobileOAuth mobileOAuth,
      Prefs prefs,
      RetryStrategy retryStrategy,
      UrbanAirshipRetryStrategy urbanAirshipRetryStrategy,
      UrbanAirshipRepository urbanAirshipRepository) {
    return new UserRepository(database, mobileOAuth, prefs, retryStrategy,
        urbanAirshipRetryStrategy, urbanAirshipRepository);
  }

  /**
   * Clears session prefs and unregisters push before wiping the database. The six deletes share
   * one transaction: markSuccessful commits them together, and if any delete throws, end() runs
   * without it and rolls them all back. A null where clause deletes every row.
   */
  private void clearUserData() {
    prefs.clearSessionData();
    urbanAirshipRepository.unregisterUser();
    BriteDatabase.Transaction dbTransaction = getDatabase().newTransaction();
    try {
      getDatabase().delete("carts", null);
      getDatabase().delete("cart_items", null);
      getDatabase().delete("lists", null);
      getDatabase().delete("list_items", null);
      getDatabase().delete("users", null);
      getDatabase().delete("addresses", null);
      dbTransaction.markSuccessful();
    } finally {
      dbTransaction.end();
    }
  }

  /**
   * Looks up the row by primary key, with the id bound as a string argument, and hands the cursor
   * to getUser(Cursor) for parsing.
   */
  private User getUser(long id) {
    Cursor query = getDatabase().query("select * from users where users._id = ?", String.valueOf(id));
    return getUser(query);
  }

  /**
   * concat subscribes to the remote stream only after the local one completes, so the network call
   * starts after the cached user has been emitted. Any other sourceState returns the remote flow
   * alone.
   */
  public Observable<User> get(int sourceState) {
    // 1: emit the locally stored user first, then the remote one
    if (sourceState == 1) {
      return Observable.concat(getUserLocal(), getUserRemote());
    }
    return getUserRemote();
  }

  /**
   * defer postpones the prefs id lookup and the database query until subscription, so each
   * subscriber reads the id stored at that moment.
   */
  private Observable<User> getUserLocal() {
    return Observable
        .defer(new Func0<Observable<User>>() {
          @Override public Observable<User> call() {
            return localUserFlow();
          }
        });
  }

  /**
   * Fetches the user, persists it, registers push and then re-reads it from the database, so the
   * emitted User is the stored row, not the network object. retryWhen sits before the side
   * effects, so only request failures are retried, and an exception from persist or registration
   * is not.
   */
  private Observable<User> getUserRemote() {
    return Observable
        .defer(new Func0<Observable<UserResponse>>() {
          @Override public Observable<UserResponse> call() {
            return remoteUserFlow();
          }
        })
        .map(new Func1<UserResponse, User>() {
          @Override public User call(UserResponse userResponse) {
            return userResponse.getUser();
          }
        })
        .retryWhen(retryStrategy.get())
        .doOnNext(new Action1<User>() {
          @Override public void call(User user) {
            persist(user);
          }
        })
        .doOnNext(new Action1<User>() {
          @Override public void call(User user) {
            registerAfterRemoteFetch(user);
          }
        })
        .flatMap(new Func1<User, Observable<User>>() {
          @Override public Observable<User> call(User user) {
            return getLocalUserAfterRemoteFetch(user);
          }
        });
  }

  /**
   * The three booleans are sent as 1 or 0. From the response, tokens are stored first, then the
   * user row and prefs, then push registration. The result is read back from the local table.
   */
  public Observable<User> createUser(
      final User user,
      final String password,
      final boolean newsletterOptIn,
      final String referralCode,
      final boolean isConsentDesirable,
      final boolean isConsentRequired) {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<CreateUserResponse>>() {
          @Override public Observable<CreateUserResponse> call(MobileOAuth mobileOAuth) {
            return mobileOAuth.createUser(
                CLIENT_ID,
                user.getFirstName(),
                user.getLastName(),
                user.getEmail(),
                password,
                newsletterOptIn ? 1 : 0,
                referralCode,
                isConsentDesirable ? 1 : 0,
                isConsentRequired ? 1 : 0);
          }
        })
        .retryWhen(retryStrategy.get())
        .doOnNext(new Action1<CreateUserResponse>() {
          @Override public void call(CreateUserResponse createUserResponse) {
            handleCreatedUserAuth(createUserResponse);
          }
        })
        .doOnNext(new Action1<CreateUserResponse>() {
          @Override public void call(CreateUserResponse createUserResponse) {
            persistCreatedUser(createUserResponse);
          }
        })
        .doOnNext(new Action1<CreateUserResponse>() {
          @Override public void call(CreateUserResponse createUserResponse) {
            registerCreatedUserOnAirship(createUserResponse);
          }
        })
        .flatMap(new Func1<CreateUserResponse, Observable<User>>() {
          @Override public Observable<User> call(CreateUserResponse createUserResponse) {
            return getLocalUserAfterCreate(createUserResponse);
          }
        });
  }

  /**
   * After storing the tokens, it switches to getUserRemote, so a login also fetches, persists and
   * registers the profile. That inner flow has its own retry as well.
   */
  public Observable<User> authenticate(
      final String email,
      final String password) {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<OAuth>>() {
          @Override
          public Observable<OAuth> call(MobileOAuth mobileOAuth) {
            return authenticateRequest(email, password, mobileOAuth);
          }
        })
        .retryWhen(retryStrategy.get())
        .doOnNext(new Action1<OAuth>() {
          @Override public void call(OAuth oauth) {
            handleAuthResponse(oauth);
          }
        })
        .flatMap(new Func1<OAuth, Observable<User>>() {
          @Override public Observable<User> call(OAuth oauth) {
            return remoteUserAfterAuth(oauth);
          }
        });
  }

  /**
   * Uses the same step order as createUser: tokens, persist, push, then the local read-back.
   */
  public Observable<User> authenticateFacebook(String name, String accessToken) {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<CreateUserResponse>>() {
          @Override public Observable<CreateUserResponse> call(MobileOAuth mobileOAuth) {
            return authFacebookRequest(name, accessToken, mobileOAuth);
          }
        })
        .retryWhen(retryStrategy.get())
        .doOnNext(new Action1<CreateUserResponse>() {
          @Override public void call(CreateUserResponse user) {
            handleFacebookAuthResponse(user);
          }
        })
        .doOnNext(new Action1<CreateUserResponse>() {
          @Override public void call(CreateUserResponse user) {
            persistFacebookUser(user);
          }
        })
        .doOnNext(new Action1<CreateUserResponse>() {
          @Override public void call(CreateUserResponse orders) {
            registerFacebookUserOnAirship(orders);
          }
        })
        .flatMap(new Func1<CreateUserResponse, Observable<User>>() {
          @Override public Observable<User> call(CreateUserResponse user) {
            return getLocalUserAfterFacebookAuth(user);
          }
        });
  }

  /**
   * Mirrors the Facebook flow, with the Google id token and email as the request arguments.
   */
  public Observable<User> authenticateGoogle(String idToken, String email) {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<CreateUserResponse>>() {
          @Override public Observable<CreateUserResponse> call(MobileOAuth mobileOAuth) {
            return authGoogleRequest(idToken, email, mobileOAuth);
          }
        })
        .retryWhen(retryStrategy.get())
        .doOnNext(new Action1<CreateUserResponse>() {
          @Override public void call(CreateUserResponse user) {
            handleGoogleAuthResponse(user);
          }
        })
        .doOnNext(new Action1<CreateUserResponse>() {
          @Override public void call(CreateUserResponse user) {
            persistGoogleUser(user);
          }
        })
        .doOnNext(new Action1<CreateUserResponse>() {
          @Override public void call(CreateUserResponse user) {
            registerGoogleUserOnAirship(user);
          }
        })
        .flatMap(new Func1<CreateUserResponse, Observable<User>>() {
          @Override public Observable<User> call(CreateUserResponse user) {
            return getLocalUserAfterGoogleAuth(user);
          }
        });
  }

  /**
   * Makes only the network call and stores nothing locally. The Retrofit Response is emitted so
   * callers can check its status.
   */
  public Observable<Response<Void>> resetPassword(final String email) {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<Response<Void>>>() {
          @Override public Observable<Response<Void>> call(MobileOAuth mobileOAuth) {
            return resetPasswordRequest(email, mobileOAuth);
          }
        })
        .retryWhen(retryStrategy.get());
  }

  /**
   * Persists the returned user and then registers it for push. Unlike the login flows, it emits
   * the server's User from the response instead of re-reading the database.
   */
  public Observable<User> update(final User user) {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<UserResponse>>() {
          @Override
          public Observable<UserResponse> call(MobileOAuth mobileOAuth) {
            return updateUserRequest(user, mobileOAuth);
          }
        })
        .retryWhen(retryStrategy.get())
        .doOnNext(new Action1<UserResponse>() {
          @Override public void call(UserResponse user) {
            persistUpdatedUser(user);
          }
        })
        .doOnNext(new Action1<UserResponse>() {
          @Override public void call(UserResponse user) {
            updateUserRegister(user);
          }
        })
        .map(new Func1<UserResponse, User>() {
          @Override public User call(UserResponse response) {
            return response.getUser();
          }
        });
  }

  /**
   * persist also copies the consent flags of the returned user into prefs, so they reflect the
   * server's answer, not the arguments sent.
   */
  public Observable<User> updateConsent(boolean isConsentDesirable, boolean isConsentRequired) {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<UserResponse>>() {
          @Override
          public Observable<UserResponse> call(MobileOAuth mobileOAuth) {
            return mobileOAuth.updateConsent(
                isConsentDesirable ? 1 : 0,
                isConsentRequired ? 1 : 0);
          }
        })
        .retryWhen(retryStrategy.get())
        .doOnNext(new Action1<UserResponse>() {
          @Override public void call(UserResponse response) {
            persistConsentUpdate(response);
          }
        })
        .doOnNext(new Action1<UserResponse>() {
          @Override public void call(UserResponse response) {
            registerFromConsentResponse(response);
          }
        })
        .map(new Func1<UserResponse, User>() {
          @Override public User call(UserResponse response) {
            return response.getUser();
          }
        });
  }

  /**
   * The doOnNext comes before retryWhen, so it clears local data for each emitted response,
   * whatever its status code. An exception thrown by clearUserData is also retried, which re-sends
   * the revoke request.
   */
  public Observable<Response<Void>> revokeAccess() {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<Response<Void>>>() {
          @Override public Observable<Response<Void>> call(final MobileOAuth mobileOAuth) {
            return revokeAccessRequest(mobileOAuth);
          }
        })
        .doOnNext(new Action1<Response<Void>>() {
          @Override public void call(Response<Void> response) {
            clearUserDataAfterRevoke(response);
          }
        })
        .retryWhen(retryStrategy.get());
  }

  /**
   * Follows the same pattern as revokeAccess: any emitted response clears local data, and
   * retryWhen also covers errors from the clearing step.
   */
  public Observable<Response<Void>> deleteUser() {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<Response<Void>>>() {
          @Override public Observable<Response<Void>> call(MobileOAuth mobileOAuth) {
            return mobileOAuth.deleteUser();
          }
        })
        .doOnNext(new Action1<Response<Void>>() {
          @Override public void call(Response<Void> response) {
            clearUserDataAfterDelete(response);
          }
        })
        .retryWhen(retryStrategy.get());
  }

  /**
   * Makes only the request; no local state changes.
   */
  public Observable<Response<Void>> exportUser() {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<Response<Void>>>() {
          @Override public Observable<Response<Void>> call(MobileOAuth mobileOAuth) {
            return mobileOAuth.exportUser();
          }
        })
        .retryWhen(retryStrategy.get());
  }

  /**
   * Reads by column index, so it depends on the users table's column order under select *: 0 id, 1
   * to 3 names and email, 4 phone, 5 guest flag, 8 gender, 9 birth date, 10 token. Guest is true
   * only when the stored int is exactly 1, and columns 6 and 7 are not read.
   */
  private User parseUser(@NonNull Cursor cursor) {
    return User.builder()
        .id(cursor.getLong(0))
        .firstName(cursor.getString(1))
        .lastName(cursor.getString(2))
        .email(cursor.getString(3))
        .phoneNumber(cursor.getString(4))
        .guest(cursor.getInt(5) == 1)
        .token(cursor.getString(10))
        .profile(Profile.builder()
            .gender(cursor.getString(8))
            .birthDate(cursor.getString(9))
            .build())
        .build();
  }

  /**
   * Gives parseCursor User.empty() as its default value and parseUser as the row mapper.
   */
  private User getUser(@Nullable Cursor cursor) {
    return parseCursor(cursor, User.empty(), new Func<User>() {
      @Override public User call(Cursor row) {
        return parseUser(row);
      }
    });
  }

  private void persist(User user) {
    persist(user, new ContentValues());
  }

  /**
   * Registers push, then mirrors id, email, token and consent flags into prefs, and only then
   * inserts the row, so prefs are updated even if the insert fails. values is cleared first so a
   * reused instance carries no stale columns. The consent flags go only to prefs, not to the
   * table. Both dates are converted with SenukaiConstants.DATE_FORMAT. The return value is the
   * user's id, not the insert's row id.
   */
  private long persist(User user, ContentValues values) {
    urbanAirshipRepository.registerUser(user);
    final long userId = user.getId();
    prefs.setUserId(userId);
    prefs.setUserEmail(user.getEmail());
    prefs.setUserToken(user.getToken());
    prefs.setConsentDesirable(user.isConsentDesirable());
    prefs.setConsentRequired(user.isConsentRequired());
    values.clear();
    values.put("_id", user.getId());
    values.put("users_first_name", user.getFirstName());
    values.put("users_last_name", user.getLastName());
    values.put("users_email", user.getEmail());
    values.put("users_phone", user.getPhoneNumber());
    values.put("users_guest", user.isGuest() ? 1 : 0);
    values.put("users_gender", user.getGender());
    values.put("users_birth_date", user.getBirthDate());
    values.put("users_token", user.getToken());
    values.put("users_created_at", TimeUtils.convertToTimestamp(
        user.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
    values.put("users_updated_at", TimeUtils.convertToTimestamp(
        user.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));
    getDatabase().insert("users", values);
    return user.getId();
  }

  /**
   * A non-null OAuth stores both tokens and marks the session logged in. Null marks it logged out
   * and clears the access, refresh and cart tokens. In the create and social flows, a response
   * whose getOauth() is null therefore leaves the session logged out while the user row is still
   * persisted.
   */
  private void handleAuthResponse(OAuth oauth) {
    if (oauth != null) {
      prefs.setAccessToken(oauth.getAccessToken());
      prefs.setRefreshToken(oauth.getRefreshToken());
      prefs.setLoggedIn(true);
    } else {
      prefs.setLoggedIn(false);
      prefs.setAccessToken(null);
      prefs.setRefreshToken(null);
      prefs.setCartToken(null);
    }
  }

  /**
   * Password grant: the client id and secret are sent together with the user's credentials.
   */
  private Observable<OAuth> authenticateRequest(
      final String email,
      final String password,
      final MobileOAuth mobileOAuth) {
    return mobileOAuth.authenticate(CLIENT_ID, CLIENT_SECRET, GRANT_TYPE, email, password);
  }

  private Observable<CreateUserResponse> authFacebookRequest(
      String name,
      String accessToken,
      MobileOAuth mobileOAuth) {
    return mobileOAuth.authFacebook(name, accessToken);
  }

  private Observable<CreateUserResponse> authGoogleRequest(
      String idToken,
      String email,
      MobileOAuth mobileOAuth) {
    return mobileOAuth.authGoogle(idToken, email);
  }

  private void handleFacebookAuthResponse(CreateUserResponse user) {
    handleAuthResponse(user.getOauth());
  }

  private void handleGoogleAuthResponse(CreateUserResponse user) {
    handleAuthResponse(user.getOauth());
  }

  private void persistFacebookUser(CreateUserResponse user) {
    persist(user.getUser());
  }

  private void persistGoogleUser(CreateUserResponse user) {
    persist(user.getUser());
  }

  private void handleCreatedUserAuth(CreateUserResponse user) {
    handleAuthResponse(user.getOauth());
  }

  private void persistCreatedUser(CreateUserResponse user) {
    persist(user.getUser());
  }

  private void persistUpdatedUser(UserResponse user) {
    persist(user.getUser());
  }

  private void persistConsentUpdate(UserResponse user) {
    persist(user.getUser());
  }

  /**
   * Ignores the OAuth value and starts the full remote user flow.
   */
  private Observable<User> remoteUserAfterAuth(OAuth oAuth) {
    return getUserRemote();
  }

  /**
   * Emits a single User read synchronously from the row whose id is currently stored in prefs.
   */
  private Observable<User> localUserFlow() {
    return Observable.just(getUser(prefs.getUserId()));
  }

  private Observable<UserResponse> remoteUserFlow() {
    return authObservable
        .flatMap(new Func1<MobileOAuth, Observable<UserResponse>>() {
          @Override public Observable<UserResponse> call(MobileOAuth mobileOAuth) {
            return mobileOAuth.getUser();
          }
        });
  }

  /**
   * Fire-and-forget: the empty subscriber starts registration without making the calling chain
   * wait on it.
   */
  private void registerAfterRemoteFetch(User user) {
    registerUserOnUrbanAirship(user).subscribe(ObservableUtils.getEmptySubscriber());
  }

  private void registerFacebookUserOnAirship(CreateUserResponse createUserResponse) {
    registerUserOnUrbanAirship(createUserResponse.getUser()).subscribe(ObservableUtils.getEmptySubscriber());
  }

  private void registerGoogleUserOnAirship(CreateUserResponse createUserResponse) {
    registerUserOnUrbanAirship(createUserResponse.getUser()).subscribe(ObservableUtils.getEmptySubscriber());
  }

  private void registerCreatedUserOnAirship(CreateUserResponse createUserResponse) {
    registerUserOnUrbanAirship(createUserResponse.getUser()).subscribe(ObservableUtils.getEmptySubscriber());
  }

  /**
   * Uses a bare subscribe(). The fallback branch converts its errors into an empty stream, so none
   * reach this subscriber.
   */
  private void registerFromConsentResponse(UserResponse userResponse) {
    registerUserOnUrbanAirship(userResponse.getUser()).subscribe();
  }

  /**
   * registerUser runs synchronously when this method is called, before any subscription. On
   * success, it emits a single null. Otherwise, it refetches the user and tries again in
   * registerOnAirshipResult, which throws if registration still fails, so
   * urbanAirshipRetryStrategy can resubscribe and refetch. Once that strategy stops, the error
   * becomes an empty completion.
   */
  private Observable<Void> registerUserOnUrbanAirship(User user) {
    if (urbanAirshipRepository.registerUser(user)) {
      return Observable.just(null);
    } else {
      return authObservable
          .flatMap(new Func1<MobileOAuth, Observable<UserResponse>>() {
            @Override public Observable<UserResponse> call(MobileOAuth mobileOAuth) {
              return mobileOAuth.getUser();
            }
          })
          .flatMap(new Func1<UserResponse, Observable<Void>>() {
            @Override public Observable<Void> call(UserResponse user) {
              return registerOnAirshipResult(user);
            }
          })
          .retryWhen(urbanAirshipRetryStrategy)
          .onErrorResumeNext(new Func1<Throwable, Observable<Void>>() {
            @Override public Observable<Void> call(Throwable throwable) {
              return registerErrorFallback(throwable);
            }
          })
          .flatMap(Observable::just);
    }
  }

  /**
   * The argument is ignored. The method reads back the row that persist just wrote, using the id
   * persist saved to prefs. The other read-back helpers below work the same way.
   */
  private Observable getLocalUserAfterRemoteFetch(User user) {
    return getUserLocal();
  }

  private Observable getLocalUserAfterFacebookAuth(CreateUserResponse user) {
    return getUserLocal();
  }

  private Observable getLocalUserAfterGoogleAuth(CreateUserResponse user) {
    return getUserLocal();
  }

  private Observable getLocalUserAfterCreate(CreateUserResponse createUserResponse) {
    return getUserLocal();
  }

  /**
   * The exception is thrown inside flatMap's function, so it reaches downstream as onError, which
   * is what lets retryWhen and the error fallback see it.
   */
  private Observable registerOnAirshipResult(UserResponse userResponse) {
    if (urbanAirshipRepository.registerUser(userResponse.getUser())) {
      return Observable.just(null);
    } else {
      throw new IllegalArgumentException("contact id is null");
    }
  }

  /**
   * Turns any registration error into an empty, completed stream, so push failures do not reach
   * the subscriber.
   */
  private Observable<Void> registerErrorFallback(Throwable throwable) {
    return Observable.empty();
  }

  /**
   * The response is not inspected; every call clears local data.
   */
  private void clearUserDataAfterDelete(Response<Void> response) {
    clearUserData();
  }

  private void clearUserDataAfterRevoke(Response<Void> response) {
    clearUserData();
  }

  /**
   * Sends only the names, phone, gender and birth date; email and the other User fields are not
   * part of the update.
   */
  private Observable<UserResponse> updateUserRequest(User user, MobileOAuth mobileOAuth) {
    return mobileOAuth.updateUser(
        user.getFirstName(),
        user.getLastName(),
        user.getPhoneNumber(),
        user.getGender(),
        user.getBirthDate());
  }

  private void updateUserRegister(UserResponse user) {
    registerUserOnUrbanAirship(user.getUser()).subscribe(ObservableUtils.getEmptySubscriber());
  }

  private Observable<Response<Void>> resetPasswordRequest(String email, MobileOAuth mobileOAuth) {
    return mobileOAuth.resetPassword(email);
  }

  /**
   * The access token is read from prefs each time retryWhen resubscribes and the request is
   * rebuilt.
   */
  private Observable<Response<Void>> revokeAccessRequest(final MobileOAuth mobileOAuth) {
    return mobileOAuth.revokeAccess(CLIENT_ID, CLIENT_SECRET, prefs.getAccessToken());
  }
}
