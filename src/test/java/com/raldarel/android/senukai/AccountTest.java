/*
 * Tests the account flows of the lobby's profile tab: e-mail and social login, registration with
 * and without the plastic card feature, password reminders, editing personal info, exporting and
 * deleting the account, and logging out. The lobby starts from a launcher intent and its
 * controller is kept, so a test can pause and resume it. The tab's childFragment shows either the
 * login form or the profile rows, and helpers wait on it before acting. Social sign-in tests write
 * an identity into the sign_in preferences and answer the started request themselves.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindActivity;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditActivity;
import com.raldarel.android.senukai.ui.account.profile.PrivacyActivity;
import com.raldarel.android.senukai.ui.account.profile.ProfileActivity;
import com.raldarel.android.senukai.ui.account.registration.RegistrationActivity;
import com.raldarel.android.senukai.ui.account.registration.RegistrationFragment;
import com.raldarel.android.senukai.ui.consent.ConsentActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyProfileContainerFragment;
import com.raldarel.android.senukai.ui.lobby.LobbyProfileFragment;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends AccountAreaTest {
  /**
   * Set by openProfileTab, which every test reaches, directly or through a helper, before using
   * them.
   */
  private ActivityController<LobbyActivity> lobbyController;
  private LobbyActivity lobby;
  private LobbyProfileContainerFragment tab;

  /** Starts the app as Android does and opens the profile tab. */
  private void openProfileTab() {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    // setup drives the activity through create, start and resume, as a real launch would.
    lobbyController = Robolectric.buildActivity(LobbyActivity.class, launcher).setup();
    lobby = lobbyController.get();
    lobby.findViewById(R.id.action_profile).performClick();
    idle();
    // The tab holds a child fragment that swaps between the login form and the profile rows.
    tab = fragment(lobby, LobbyProfileContainerFragment.class);
  }

  /** The profile tab of a logged-out user: the login form. */
  private void openLoginForm() {
    openProfileTab();
    // The view must exist too, or the form's fields could not yet be found.
    await("login form", () -> tab.childFragment instanceof LoginFragment && tab.childFragment.getView() != null);
  }

  private void awaitProfileRows() {
    await("profile rows", () -> tab.childFragment instanceof LobbyProfileFragment && tab.childFragment.isResumed());
  }

  /** The sign-in service (a stand-in) answers the request the app started, with the identity it carried. */
  private void signInServiceAnswers(int resultCode) {
    ShadowActivity.IntentForResult request = shadowOf(lobby).getNextStartedActivityForResult();
    // The request's own intent is fed back as the result data.
    shadowOf(lobby).receiveResult(request.intent, resultCode, request.intent);
    idle();
  }

  private User storedUser() {
    return app.component.userRepository().get(1).toBlocking().first();
  }

  @Test
  public void logsInWithEmailAndPassword() {
    openLoginForm();
    type(lobby, R.id.email, "demo@shop.example");
    type(lobby, R.id.password, "demo1234");
    lobby.findViewById(R.id.submit_email).performClick();
    awaitProfileRows();
    assertTrue(prefs.isLoggedIn());
    assertEquals("Jonas", storedUser().getFirstName());
    // Each check consumes the recorded starts it looks through.
    assertFalse("no consent asked of a user who gave it", started(lobby, ConsentActivity.class));
  }

  @Test
  public void loginFormShowsEmptyFieldsAndAWrongPassword() {
    openLoginForm();
    // Empty fields are refused without waiting, so the errors are read at once.
    lobby.findViewById(R.id.submit_email).performClick();
    assertEquals(lobby.getString(R.string.cannot_be_empty), error(lobby, R.id.email));
    assertEquals(lobby.getString(R.string.cannot_be_empty), error(lobby, R.id.password));

    type(lobby, R.id.email, "demo@shop.example");
    type(lobby, R.id.password, "wrong");
    lobby.findViewById(R.id.submit_email).performClick();
    // The wrong password's message arrives later, so it is awaited; the user stays logged out on
    // the form.
    await(lobby, "Invalid email or password");
    assertFalse(prefs.isLoggedIn());
    assertTrue(tab.childFragment instanceof LoginFragment);
  }

  @Test
  public void signsInWithFacebookAndAsksForConsent() {
    app.getSharedPreferences("sign_in", 0).edit()
        .putString("facebook.access_token", "fb-1").putString("facebook.name", "Ona Onaite").commit();
    openLoginForm();
    lobby.findViewById(R.id.facebook).performClick();
    signInServiceAnswers(Activity.RESULT_OK);
    awaitProfileRows();
    // The stored last name comes from the social name written above.
    assertEquals("Onaite", storedUser().getLastName());
    // A new account has given no consent yet: the consent screen opens after the login.
    assertTrue(started(lobby, ConsentActivity.class));
  }

  @Test
  public void signsInWithGoogleToTheAccountOfItsEmail() {
    // The e-mail matches the existing demo account, so signing in lands in that account.
    app.getSharedPreferences("sign_in", 0).edit()
        .putString("google.id_token", "g-1").putString("google.email", "demo@shop.example").commit();
    openLoginForm();
    lobby.findViewById(R.id.google).performClick();
    signInServiceAnswers(Activity.RESULT_OK);
    awaitProfileRows();
    assertEquals("Jonas", storedUser().getFirstName());
  }

  @Test
  public void cancelledSocialSignInsLeaveTheLoginForm() {
    openLoginForm();
    lobby.findViewById(R.id.facebook).performClick();
    signInServiceAnswers(Activity.RESULT_CANCELED);
    lobby.findViewById(R.id.google).performClick();
    signInServiceAnswers(Activity.RESULT_CANCELED);
    // After both cancellations no dialog is left showing.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(prefs.isLoggedIn());
    assertTrue(tab.childFragment instanceof LoginFragment);
  }

  /** Opens the registration form from the login form and fills in a new user who accepts the rules. */
  private RegistrationFragment openRegistration(String email, String password) {
    openLoginForm();
    lobby.findViewById(R.id.register).performClick();
    idle();
    // Registration runs in its own activity; its form fragment is found inside it.
    RegistrationFragment form = fragment(follow(lobby, RegistrationActivity.class), RegistrationFragment.class);
    form.binding.emailField.setText(email);
    form.binding.passwordField.setText(password);
    return form;
  }

  private void register(RegistrationFragment form) {
    form.binding.firstNameField.setText("Ieva");
    form.binding.lastNameField.setText("Petraite");
    form.binding.marketingConsent2CheckBox.setChecked(true);
    tap(form.getActivity(), form.getString(R.string.register));
  }

  private void awaitRegistered(RegistrationFragment form) {
    await("registration closed", form.getActivity()::isFinishing);
    // Registration closes itself; its result reaches the lobby only through returnResult.
    returnResult(lobby, form.getActivity());
    awaitProfileRows();
  }

  @Test
  public void registersAndIsLoggedIn() {
    RegistrationFragment form = openRegistration("ieva@shop.example", "secret1");
    // The card checkbox stays hidden while the remote config lacks the feature.
    assertFalse("no plastic card without the feature", form.binding.hasPlasticCardCheckBox.isShown());
    register(form);
    awaitRegistered(form);
    assertEquals("ieva@shop.example", storedUser().getEmail());
    assertFalse("consent given in the form", started(lobby, ConsentActivity.class));
  }

  @Test
  public void registersWithAPlasticCardNumber() {
    // Writes the feature list as JSON to the remoteconfig preferences and refreshes the config,
    // turning on the same feature name the banner presenter checks.
    app.getSharedPreferences("remoteconfig", 0).edit().putString("features", "[\"smart_net_plastic_card\"]").commit();
    app.getAppRemoteConfig().refresh();
    RegistrationFragment form = openRegistration("ieva@shop.example", "secret1");
    // Ticking the checkbox shows the card number field; idle lets that happen before typing.
    form.binding.hasPlasticCardCheckBox.performClick();
    idle();
    form.binding.plasticCardNumberField.setText("123");
    register(form);
    // A short number is refused with a field error and the form stays open; the second number
    // below is accepted.
    await("card number refused", () -> form.binding.plasticCardNumberField.getError() != null);
    assertEquals("is invalid", form.binding.plasticCardNumberField.getError().toString());

    form.binding.plasticCardNumberField.setText("4400000000025");
    register(form);
    awaitRegistered(form);
  }

  @Test
  public void registrationShowsTheBackendsFieldErrors() {
    RegistrationFragment form = openRegistration("demo@shop.example", "123");
    // Register is tapped with the names left empty, so their errors show beside the taken e-mail
    // and the short password.
    tap(form.getActivity(), form.getString(R.string.register));
    await("field errors", () -> form.binding.passwordField.getError() != null);
    assertEquals("can't be blank", form.binding.firstNameField.getError().toString());
    assertEquals("can't be blank", form.binding.lastNameField.getError().toString());
    assertEquals("has already been taken", form.binding.emailField.getError().toString());
    assertEquals("is too short (minimum is 6 characters)", form.binding.passwordField.getError().toString());
    assertFalse(form.getActivity().isFinishing());
  }

  @Test
  public void remindsThePasswordOfAKnownEmailOnly() {
    openLoginForm();
    lobby.findViewById(R.id.remind).performClick();
    PasswordRemindActivity remind = follow(lobby, PasswordRemindActivity.class);
    type(remind, R.id.email, "nobody@shop.example");
    // An unknown e-mail keeps the screen open with the not-found message; a known one closes it.
    remind.findViewById(R.id.submit).performClick();
    await(remind, remind.getString(R.string.user_not_found));
    assertFalse(remind.isFinishing());
    type(remind, R.id.email, "demo@shop.example");
    remind.findViewById(R.id.submit).performClick();
    await("reminder sent", remind::isFinishing);
  }

  private ProfileActivity openProfile() {
    // Signing in before the tab opens makes it show the profile rows rather than the login form.
    signIn();
    openProfileTab();
    awaitProfileRows();
    lobby.findViewById(R.id.profile).performClick();
    return follow(lobby, ProfileActivity.class);
  }

  private PersonalInfoEditActivity openPersonalInfo(ProfileActivity profile) {
    tap(profile, profile.getString(R.string.user_info_personal_info));
    PersonalInfoEditActivity edit = follow(profile, PersonalInfoEditActivity.class);
    EditText firstName = edit.findViewById(R.id.first_name);
    // The edit form loads the user asynchronously; typing before it shows could be overwritten.
    await("user loaded", () -> firstName.getText().toString().equals("Jonas"));
    return edit;
  }

  @Test
  public void editsPersonalInfo() {
    ProfileActivity profile = openProfile();
    PersonalInfoEditActivity edit = openPersonalInfo(profile);
    type(edit, R.id.first_name, "Jonis");
    ((Spinner) edit.findViewById(R.id.gender)).setSelection(2);
    edit.findViewById(R.id.submit).performClick();
    await("saved", edit::isFinishing);
    returnResult(profile, edit);
    await(profile, "Jonis Jonaitis");
    User user = storedUser();
    assertEquals("Jonis", user.getFirstName());
    assertEquals("female", user.getGender());
    // The birth date was never touched in the form, so it shows that the save did not clear other
    // fields.
    assertEquals("1985-04-12", user.getBirthDate());
  }

  @Test
  public void personalInfoShowsTheBackendsFieldErrors() {
    PersonalInfoEditActivity edit = openPersonalInfo(openProfile());
    type(edit, R.id.first_name, "");
    type(edit, R.id.phone, "12");
    edit.findViewById(R.id.submit).performClick();
    await("field errors", () -> error(edit, R.id.phone) != null);
    assertEquals("can't be blank", error(edit, R.id.first_name));
    assertEquals("is invalid", error(edit, R.id.phone));
    assertFalse(edit.isFinishing());
  }

  @Test
  public void exportsAndDeletesTheAccount() {
    ProfileActivity profile = openProfile();
    tap(profile, profile.getString(R.string.user_info_privacy));
    PrivacyActivity privacy = follow(profile, PrivacyActivity.class);
    privacy.findViewById(R.id.export).performClick();
    await("export done", () -> privacy.findViewById(R.id.export_success).isShown());

    privacy.findViewById(R.id.delete).performClick();
    idle();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    await("deleted", privacy::isFinishing);
    returnResult(profile, privacy);
    // The profile screen closes once it gets the privacy screen's result.
    assertTrue(profile.isFinishing());
    assertFalse(prefs.isLoggedIn());
    lobbyController.pause().resume(); // back in the lobby
    await("login form", () -> tab.childFragment instanceof LoginFragment);
    // Signing in again must fail; a failed blocking call surfaces here as a RuntimeException.
    try {
      signIn();
      fail("the deleted account still signs in");
    } catch (RuntimeException expected) {
      // the backend no longer knows the account
    }
  }

  @Test
  public void logsOut() {
    signIn();
    openProfileTab();
    awaitProfileRows();
    lobby.findViewById(R.id.logout).performClick();
    await("login form", () -> tab.childFragment instanceof LoginFragment && tab.childFragment.isResumed());
    assertFalse(prefs.isLoggedIn());
    // Logging out also clears the stored access token.
    assertNull(prefs.getAccessToken());
  }
}
