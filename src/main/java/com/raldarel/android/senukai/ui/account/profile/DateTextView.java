/*
 * Compound view that shows a date as separate year, month-name and two-digit day labels and lets
 * the user change it with a date picker dialog. The calendar field holds the chosen date, and init
 * starts it at today. A tap on the root container opens a picker preset to that date, and the
 * picker's callback goes through setDate, which updates the calendar and all three labels
 * together.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseActivity;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import lt.onea.android.app.R;

public class DateTextView extends LinearLayout {

  public View rootContainer;
  public TextView yearView;
  public TextView monthView;
  public TextView dayView;

  /**
   * A single live instance, handed to callers by getDate; this view sets only year, month and day,
   * so the time of day stays at creation time.
   */
  public final Calendar calendar = Calendar.getInstance();

  public DateTextView(Context context) {
    super(context);
    init();
  }

  public DateTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public DateTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_date_time_text_view, this, true);
    rootContainer = findViewById(R.id.root_container);
    yearView = (TextView) findViewById(R.id.year);
    monthView = (TextView) findViewById(R.id.month);
    dayView = (TextView) findViewById(R.id.day);
    rootContainer.setOnClickListener(v -> openChooser());
    setDate(Calendar.getInstance());
  }

  private void openChooser() {
    int birthYear = calendar.get(Calendar.YEAR);
    int birthMonth = calendar.get(Calendar.MONTH);
    int birthDate = calendar.get(Calendar.DAY_OF_MONTH);

    final DatePickerDialog dialog = new DatePickerDialog();

    // Date picker preset to the current date, in the dialog's time zone
    Calendar calendar = Calendar.getInstance(dialog.getTimeZone());
    // This local calendar shadows the field; it only carries the stored date into the dialog's
    // time zone.
    calendar.set(Calendar.YEAR, birthYear);
    calendar.set(Calendar.MONTH, birthMonth);
    calendar.set(Calendar.DAY_OF_MONTH, birthDate);

    DatePickerDialog.OnDateSetListener listener = (view, year, monthOfYear, dayOfMonth) -> setDate(year, monthOfYear,
        dayOfMonth);
    Calendar c = (Calendar) calendar.clone();
    dialog.initialize(listener, c);

    // The context must be a BaseActivity or the cast throws.
    dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), "dialog");
  }

  @NonNull public Calendar getDate() {
    return calendar;
  }

  public void setDate(Calendar newCalendar) {
    setDate(newCalendar.get(Calendar.YEAR),
        newCalendar.get(Calendar.MONTH),
        newCalendar.get(Calendar.DAY_OF_MONTH));
  }

  /**
   * The three fields are resolved only when getTime is called, so setting them in sequence does
   * not roll over midway: moving from March 31 to February 15 yields February 15.
   */
  private void setDate(int year, int monthOfYear, int dayOfMonth) {
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, monthOfYear);
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    yearView.setText(String.valueOf(year));
    // MMMM gives the full month name and dd pads the day, so the 5th shows as 05.
    monthView.setText(TimeUtils.getFormatter("MMMM").format(calendar.getTime()));
    dayView.setText(TimeUtils.getFormatter("dd").format(calendar.getTime()));
  }

}
