package com.raldarel.android.senukai.ui.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.Utils;

import g.g_2;

import g4.i_2;

import java.util.Map;
import java.util.regex.Pattern;

import k8.f_2;

import lt.onea.android.app.R;

import m7.d;

import p8.o0_2;

import s8.e_2;
import s8.l_2;
import s8.m_2;
import s8.n_2;

import w8.p_2;

import y5.j_2;

/**
 * Asks for a rating after purchases. Low ratings open a feedback form and high ratings open the
 * store listing.
 */
public class RatingDialog extends CustomMaterialDialog {
  public final Prefs prefs;

  public final RatingBar ratingBar;
  public final TextView commentView;

  public final ViewGroup ratingLayout;
  public final ViewGroup feedbackLayout;

  /**
   * Holds the last rating from the bar. It stays 0 until the user picks one, so submitting first
   * logs 0.
   */
  public float rating = 0;

  private RatingDialog(Context context) {
    g_2.b builder = new g_2.b(context);
    builder.b(R.layout.dialog_rating);
    dialog = new g_2(builder);
    contentView = dialog.c_4.o;

    prefs = Prefs.getInstance(context);

    ratingLayout = contentView.findViewById(R.id.layout_rating);
    feedbackLayout = contentView.findViewById(R.id.layout_feedback);
    ratingBar = contentView.findViewById(R.id.rating_bar);
    commentView = contentView.findViewById(R.id.comment);

    contentView.findViewById(R.id.later).setOnClickListener(this::onLaterClicked);
    contentView.findViewById(R.id.never).setOnClickListener(this::onNeverClicked);
    contentView.findViewById(R.id.cancel).setOnClickListener(this::onCancelClicked);
    contentView.findViewById(R.id.submit).setOnClickListener(this::onSubmitClicked);

    init();
  }

  private void init() {
    // fromUser is ignored, so any change to the bar's rating runs the same handling.
    ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
      handleRating(rating);
    });
  }

  private void handleRating(float rating) {
    this.rating = rating;
    // Below 4 the feedback form is shown and nothing is logged yet. 4 or more is logged without a
    // comment and opens the store.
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
    // The rating is stored boxed as a Float. The comment is null when the rating came from a high
    // score.
    params.put("rating", rating);
    params.put("comment", feedback);
    params.put("date", TimeUtils.convertToString(System.currentTimeMillis(), "yyyy MMMM dd HH:mm"));

    // Resolve the database URL, falling back to the project's default instance
    d app = d.c();
    app.a();
    String databaseUrl = app.c.c;
    if (databaseUrl == null) {
      app.a();
      if (app.c.g == null) {
        throw new k8.b("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
      }
      StringBuilder builder = new StringBuilder("https://");
      app.a();
      databaseUrl = builder.append(app.c.g).append("-default-rtdb.firebaseio.com").toString();
    }

    f_2 database;
    synchronized (f_2.class) {
      if (TextUtils.isEmpty(databaseUrl)) {
        throw new k8.b("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
      }
      k8.g_2 component = app.b(k8.g_2.class);
      i_2.j(component, "Firebase Database component is not present.");
      s8.f_2 parsedUrl = m_2.d(databaseUrl);
      // Only a root URL is accepted. A URL that carries a path throws, and the message names the
      // path.
      if (!parsedUrl.b.isEmpty()) {
        throw new k8.b("Specified Database URL '" + databaseUrl
            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
            + parsedUrl.b.toString());
      }
      database = component.a(parsedUrl.a);
    }

    // Validate the target location and the value, then queue the write
    k8.d reference = database.a().b();
    p8.i_2 path = reference.b_3;
    w8.m_2 initialNode = p_2.b(path, null);
    Pattern pattern = n_2.a;
    w8.b front = path.z();
    // A write location whose first segment starts with "." is refused with an exception.
    if (front != null && front.a.startsWith(".")) {
      throw new k8.b("Invalid write location: " + path.toString());
    }
    new o0_2(path).e(params);
    Object plainValue = t8.a_2.a(params);
    n_2.c(plainValue);
    w8.m_2 node = w8.n_2.b(plainValue, initialNode);
    j_2 taskSource = new j_2<>();
    l_2 completionListener = new l_2(taskSource);
    e_2 pair = new e_2<>(taskSource.a, completionListener);
    k8.c_2 writeTask = new k8.c_2(reference, node, pair);
    p8.f_2 runner = reference.a.h;
    // The write is handed to the runner's executor, and this method returns at once. Nothing here
    // waits for it or checks whether it succeeded.
    runner.e.a.execute(writeTask);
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
    // "Never" records feedback as given, so show() stays silent from now on. "Later" and "Cancel"
    // don't, so the prompt can come back.
    prefs.setFeedbackProvided(true);
    dismiss();
  }

  private void onSubmitClick() {
    prefs.setFeedbackProvided(true);
    // The comment is logged as typed and may be empty.
    logFeedback(rating, commentView.getText().toString());
    dismiss();
  }

  private void showActualRating() {
    // A high rating also counts as feedback given, so the dialog won't be shown again.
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
    // The dialog is shown only after at least two purchases and while no feedback is recorded.
    // Otherwise this returns without showing.
    if (prefs.getPurchaseCount() >= 2 && !prefs.isFeedbackProvided()) {
      return (RatingDialog) super.show();
    }
    return this;
  }

}
