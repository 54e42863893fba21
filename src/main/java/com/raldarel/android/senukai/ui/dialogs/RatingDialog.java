/*
 * Asks the user to rate the app and routes the answer by score. show() displays the dialog only
 * once the stored purchase count reaches 2 and no feedback has been recorded. Moving the rating
 * bar stores the value. A score of 4 or more logs the rating, opens the store page and closes the
 * dialog, while a lower score swaps to a comment form whose submit button logs the rating and the
 * comment together. Each logging path and the never button set the feedback flag in Prefs, which
 * show() checks before it displays the dialog.
 */
package com.raldarel.android.senukai.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.database.FirebaseDatabase;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.Utils;

import java.util.Map;

import lt.onea.android.app.R;

public class RatingDialog extends CustomMaterialDialog {
  public final Prefs prefs;

  public final RatingBar ratingBar;
  public final TextView commentView;

  public final ViewGroup ratingLayout;
  public final ViewGroup feedbackLayout;

  /**
   * Last value reported by the bar; it stays 0 until the bar reports a change.
   */
  public float rating = 0;

  private RatingDialog(Context context) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
    builder.customView(R.layout.dialog_rating, false);
    dialog = builder.build();
    // The view lookups below need the custom view, which exists only after build().
    contentView = dialog.getCustomView();

    prefs = Prefs.getInstance(context);

    ratingLayout = contentView.findViewById(R.id.layout_rating);
    feedbackLayout = contentView.findViewById(R.id.layout_feedback);
    ratingBar = contentView.findViewById(R.id.rating_bar);
    commentView = contentView.findViewById(R.id.comment);

    contentView.findViewById(R.id.later).setOnClickListener(this::onLaterClicked);
    contentView.findViewById(R.id.never).setOnClickListener(this::onNeverClicked);
    contentView.findViewById(R.id.cancel).setOnClickListener(this::onCancelClicked);
    contentView.findViewById(R.id.submit).setOnClickListener(this::onSubmitClicked);

    // Runs after the view fields are assigned, because the listener it installs reads them through
    // handleRating.
    init();
  }

  private void init() {
    ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
      handleRating(rating);
    });
  }

  private void handleRating(float rating) {
    this.rating = rating;
    // Example: 3.5 shows the comment form and keeps the dialog open; 4.0 takes the store path and
    // closes it.
    if (rating < 4) {
      showFeedbackLayout();
    } else {
      showActualRating();
    }
  }

  private void showRatingLayout() {
    ratingLayout.setVisibility(View.VISIBLE);
    feedbackLayout.setVisibility(View.GONE);
  }

  private void showFeedbackLayout() {
    feedbackLayout.setVisibility(View.VISIBLE);
    ratingLayout.setVisibility(View.GONE);
  }

  private void logFeedback(float rating, String feedback) {
    final Map<String, Object> params = new ArrayMap<>();
    params.put("rating", rating);
    params.put("comment", feedback);
    params.put("date", TimeUtils.convertToString(System.currentTimeMillis(), "yyyy MMMM dd HH:mm"));

    // push() adds a child with a new unique key under the database root, so each call stores a
    // separate entry instead of overwriting one.
    FirebaseDatabase.getInstance().getReference().push().setValue(params);
  }

  private void onLaterClicked(View view) {
    onLaterClick();
  }

  private void onNeverClicked(View view) {
    onNeverClick();
  }

  private void onCancelClicked(View view) {
    onCancelClick();
  }

  private void onSubmitClicked(View view) {
    onSubmitClick();
  }

  private void onCancelClick() {
    dismiss();
  }

  private void onLaterClick() {
    dismiss();
  }

  private void onNeverClick() {
    prefs.setFeedbackProvided(true);
    dismiss();
  }

  private void onSubmitClick() {
    prefs.setFeedbackProvided(true);
    logFeedback(rating, commentView.getText().toString());
    dismiss();
  }

  private void showActualRating() {
    prefs.setFeedbackProvided(true);
    logFeedback(rating, null);
    Utils.openPlayStore(contentView.getContext());
    dismiss();
  }

  public static RatingDialog create(Context context) {
    return new RatingDialog(context);
  }

  @Override
  public RatingDialog show() {
    // Example: with a purchase count of 1, or once feedback is flagged, this returns the same
    // instance without showing it.
    if (prefs.getPurchaseCount() >= 2 && !prefs.isFeedbackProvided()) {
      return (RatingDialog) super.show();
    }
    return this;
  }

}
