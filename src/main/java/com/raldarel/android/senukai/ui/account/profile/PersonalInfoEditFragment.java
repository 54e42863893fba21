/*
 * Edit form for a user's personal details, with load-content-error view state. loadData asks the
 * presenter to load, and setData fills the text fields, birth-date view and gender spinner from a
 * user. On submit, getUpdatedUser rebuilds a User from those widgets and passes it to the
 * presenter's update. The presenter then calls back with field errors, a general error, a result
 * for the host activity, or close.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.lci.BaseLciViewStateFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.users.Profile;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;

import dagger.Lazy;

import java.util.Calendar;
import java.util.Date;

import lt.onea.android.app.R;

public class PersonalInfoEditFragment
    extends BaseLciViewStateFragment<View, User, PersonalInfoEditView, PersonalInfoEditPresenter>
    implements PersonalInfoEditView {

  public EditText firstNameField;
  public EditText lastNameField;
  public EditText phoneField;
  public EditText emailField;
  public DateTextView birthDateView;
  public Spinner genderSpinner;

  /**
   * Both handles are set by PersonalInfoEditFragment_MembersInjector and resolved in
   * createPresenter and createViewState.
   */
  Lazy<PersonalInfoEditPresenter> presenterLazy;
  Lazy<PersonalInfoEditViewState> viewStateLazy;

  /**
   * Starts as User.empty(), so getData and hasData have a non-null user before any load.
   */
  public User user = User.empty();

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_personal_info_edit, container, false);
    firstNameField = (EditText) view.findViewById(R.id.first_name);
    lastNameField = (EditText) view.findViewById(R.id.last_name);
    phoneField = (EditText) view.findViewById(R.id.phone);
    emailField = (EditText) view.findViewById(R.id.email);
    birthDateView = (DateTextView) view.findViewById(R.id.birth_date);
    genderSpinner = (Spinner) view.findViewById(R.id.gender);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    view.findViewById(R.id.submit)
        .setOnClickListener(v -> presenter.update(getUpdatedUser()));
    view.findViewById(R.id.cancel).setOnClickListener(v -> presenter.cancel());
  }

  @NonNull @Override public PersonalInfoEditPresenter createPresenter() {
    return presenterLazy.get();
  }

  @NonNull @Override public LciViewState<User, PersonalInfoEditView> createViewState() {
    return viewStateLazy.get();
  }

  @Override public User getData() {
    return user;
  }

  @Override public void setData(User user) {
    // A null user is ignored, keeping the previous user and field contents; null text values
    // become empty strings.
    if (user != null) {
      this.user = user;
      firstNameField.setText(this.user.getFirstName() != null ? this.user.getFirstName() : "");
      lastNameField.setText(this.user.getLastName() != null ? this.user.getLastName() : "");
      phoneField.setText(this.user.getPhoneNumber() != null ? this.user.getPhoneNumber() : "");
      emailField.setText(this.user.getEmail() != null ? this.user.getEmail() : "");
      birthDateView.setDate(parseBirthDate(this.user.getBirthDate()));
      genderSpinner.setSelection(parseGenderToPosition(this.user.getGender()));
    }
  }

  @Override public void loadData(boolean pullToRefresh) {
    presenter.load(pullToRefresh);
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((AccountInjection.Component) component).inject(this);
  }

  public static PersonalInfoEditFragment newInstance() {
    return new PersonalInfoEditFragment();
  }

  /**
   * The builder is never given the email from its field. Gender and birth date go into a nested
   * Profile, with the date formatted as yyyy-MM-dd.
   */
  private User getUpdatedUser() {
    return User.builder()
        .firstName(firstNameField.getText().toString())
        .lastName(lastNameField.getText().toString())
        .phoneNumber(phoneField.getText().toString())
        .profile(Profile.builder()
            .gender(parsePositionToGender(genderSpinner.getSelectedItemPosition()))
            .birthDate(TimeUtils.getFormatter("yyyy-MM-dd")
                .format(birthDateView.getDate().getTime()))
            .build())
        .build();
  }

  /**
   * Falls back to today with 30 subtracted from the year when the string is null or cannot be
   * parsed; roll changes only the year field.
   */
  private Calendar parseBirthDate(@Nullable String birthDate) {
    Calendar calendar = Calendar.getInstance();
    if (birthDate != null) {
      Date date = TimeUtils.parse(birthDate, "yyyy-MM-dd");
      if (date != null) {
        calendar.setTime(date);
      } else {
        calendar.roll(Calendar.YEAR, -30);
      }
    } else {
      calendar.roll(Calendar.YEAR, -30);
    }
    return calendar;
  }

  /**
   * Spinner positions are 0 for anything unrecognised, 1 for male and 2 for female; matching is
   * exact, so "Male" maps to 0.
   */
  private int parseGenderToPosition(@Nullable String gender) {
    int selection;
    if ("male".equals(gender)) {
      selection = 1;
    } else if ("female".equals(gender)) {
      selection = 2;
    } else {
      selection = 0;
    }
    return selection;
  }

  /**
   * Inverse of parseGenderToPosition. Position 0, or any other value, becomes an empty string, so
   * an unrecognised gender loaded from the user is submitted as empty.
   */
  private String parsePositionToGender(int position) {
    String gender;
    if (position == 1) {
      gender = "male";
    } else if (position == 2) {
      gender = "female";
    } else {
      gender = "";
    }
    return gender;
  }

  @Override public void setFirstNameError(String error) {
    firstNameField.setError(error);
  }

  @Override public void setLastNameError(String error) {
    lastNameField.setError(error);
  }

  @Override public void setPhoneError(String error) {
    phoneField.setError(error);
  }

  /**
   * Stores the updated user under the key result.user with RESULT_OK for whoever started the host
   * activity; it does not finish the activity itself.
   */
  @Override public void setResult(User user) {
    getActivity().setResult(Activity.RESULT_OK,
        new Intent().putExtra("result.user", user));
  }

  @Override public void showError(String message) {
    StyledSnackBar.make(contentView, message, Snackbar.LENGTH_SHORT).show();
  }

  @Override public void close() {
    getActivity().finish();
  }

  /**
   * Data counts as present only once the held user has a non-null email.
   */
  @Override public boolean hasData() {
    return user.getEmail() != null;
  }

}
