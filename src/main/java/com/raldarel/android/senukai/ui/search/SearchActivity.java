/*
 * Runs the search input screen, where text typed into inputView is debounced and passed to the
 * presenter's search, and the keyboard's search action submits the current text. The clear and
 * voice buttons also report to the presenter, which drives the screen back through the
 * SearchInputView methods such as setInput, startVoiceInput and openScanner. Injection fills the
 * lazy presenter and view state providers and the analytics logger, and createPresenter and
 * createViewState read from those providers. Voice results come back through onActivityResult
 * under request code 1050 and are handed to the presenter.
 */
package com.raldarel.android.senukai.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.ui.scanner.ProductScannerActivity;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lt.onea.android.app.R;

import timber.log.Timber;

public class SearchActivity extends BaseToolbarViewStateActivity<SearchInputView, SearchInputPresenter> implements SearchInputView {
    /**
     * Read only in createPresenter, so the presenter is built on first use rather than when the
     * activity is injected.
     */
    Lazy<SearchInputPresenter> presenterProvider;
    Lazy<SearchInputViewState> viewStateProvider;
    AnalyticsLogger analyticsLogger;

    /**
     * Built on the first getComponent call and reused afterwards, so every later call gets the
     * same component.
     */
    public SearchInjection.Component injectionComponent;
    public EditText inputView;

    /**
     * Holds the default only until onCreate, which replaces it with the intent extra or 500 when
     * no extra was sent.
     */
    public int debounceTime = 500;

    public static Intent getIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    /**
     * The action extra is checked in onPostCreate, where "voice.search" starts voice input as soon
     * as the screen opens.
     */
    public static Intent getIntent(Context context, String action) {
        return new Intent(context, SearchActivity.class)
                .putExtra("extra.action", action);
    }

    /**
     * Sets how long typing must pause before a search runs; for example, 300 makes one search fire
     * 300 ms after the last keystroke.
     */
    public static Intent getIntent(Context context, int debounceTime) {
        return new Intent(context, SearchActivity.class)
                .putExtra("extra.input.debounce.time", debounceTime);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // The component is created lazily from the application component plus an ActivityModule
        // bound to this activity, then cached in injectionComponent.
        if (injectionComponent == null) {
            injectionComponent = DaggerSearchInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return injectionComponent;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((SearchInjection.Component) component).inject(this);
    }

    @Override
    public void setInput(String query) {
        // Text is only replaced when it differs from what is already shown, because setText fires
        // a text change that would feed back through the debounced search. A null query always
        // passes this check.
        if (query == null || !query.equals(inputView.getText().toString())) {
            inputView.setText(query);
            // Puts the cursor at the end of the new text so further typing appends to it.
            inputView.setSelection(inputView.length());
        }
    }

    @Override
    public void clearInput() {
        inputView.setText("");
    }

    @Override
    public boolean hasInput() {
        return inputView.length() > 0;
    }

    @Override
    public void openCategories() {
        startActivity(LobbyActivity.getIntent(getContext(), LobbyTab.CATEGORIES));
    }

    @Override
    public void openScanner() {
        // The scanner is opened only after camera permission is granted; any other result does
        // nothing.
        getPermissionHelper().requestCameraPermission(new PermissionHelper.SinglePermissionRequestListener() {
            @Override
            public void onResult(int permissionResult) {
                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    startActivity(ProductScannerActivity.getIntent(getContext()));
                }
            }

            @Override
            public boolean onShowPermissionRationale(PermissionHelper.RationaleCallbackListener listener) {
                return false;
            }
        });
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // analyticsLogger is read right after super.onCreate, so it must already be injected by
        // then.
        analyticsLogger.logScreenView("Search");
        setContentView(R.layout.activity_search_input);

        // ShortcutManager only exists from API 25, so shortcut usage is reported only on those
        // devices.
        if (SenukaiConstants.isSdkAtLeast25) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            shortcutManager.reportShortcutUsed(SenukaiConstants.SEARCH_TAG);
        }

        Intent arguments = getIntent();
        debounceTime = arguments.getIntExtra("extra.input.debounce.time", 500);
        inputView = findViewById(R.id.input);

        findViewById(R.id.clear)
                .setOnClickListener(this::onClearClick);
        findViewById(R.id.voice_input)
                .setOnClickListener(this::onVoiceButtonClick);
        // The voice button is hidden unless the "voice_search" feature is enabled, but its click
        // listener is attached either way.
        findViewById(R.id.voice_input)
                .setVisibility(Features.get(this)
                        .hasFeature("voice_search") ? View.VISIBLE : View.GONE);
        // Registering through the presenter ties these subscriptions to it, and the debounce
        // window comes from debounceTime as read above.
        presenter.addSubscription(RxTextView.textChanges(inputView)
                .debounce(debounceTime, TimeUnit.MILLISECONDS)
                .subscribe(this::searchText, SearchActivity::logInputError));

        // Only the keyboard's search action gets through the filter and submits the text currently
        // in the field.
        presenter.addSubscription(RxTextView.editorActionEvents(inputView)
                .filter(SearchActivity::isSearchEditorAction)
                .subscribe(this::submitInput, SearchActivity::logSubmitError));
        // After recreation the fragment manager restores the suggestion fragment itself, so it is
        // only added on first creation.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, SearchSuggestionFragment.newInstance())
                    .commit();
        }

        // Shortcut launches are checked both here for a fresh start and in onNewIntent for a
        // running instance that receives a new intent.
        checkIfShortcutLaunch(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkIfShortcutLaunch(intent);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Checking savedInstanceState means recreation, such as rotation, does not open voice
        // input a second time.
        if (savedInstanceState == null && "voice.search".equals(getIntent().getStringExtra(
                "extra.action"))) {
            presenter.onVoiceInputClick();
        }
    }

    private void onClearClick(View clear) {
        presenter.clear();
    }

    private void onVoiceButtonClick(View voiceInput) {
        presenter.onVoiceInputClick();
    }

    @NonNull
    @Override
    public ViewState<SearchInputView> createViewState() {
        return viewStateProvider.get();
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @NonNull
    @Override
    public SearchInputPresenter createPresenter() {
        return presenterProvider.get();
    }

    private void searchText(CharSequence text) {
        presenter.search(text);
    }

    private static void logInputError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    private void submitInput(TextViewEditorActionEvent event) {
        presenter.submit(event.view().getText());
    }

    private static void logSubmitError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1050 matches the request code used in startVoiceInput, and only successful results pass
        // the recognised phrases to the presenter.
        if (requestCode == 1050 && resultCode == RESULT_OK) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            presenter.onVoiceInputResult(matches);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startVoiceInput(String languageTag) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Asks for free-form speech recognition in the language tag given by the presenter.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag);
        // When no installed app can handle recognition, a dialog is shown that offers to download
        // one.
        if (IntentUtils.isIntentResolverAvailable(this, intent)) {
            startActivityForResult(intent, 1050);
        } else {
            showVoiceRequiredAppMissing();
        }
    }

    private void showVoiceRequiredAppMissing() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getText(R.string.dialog_missing_search_app_title));
        builder.content(getText(R.string.dialog_missing_search_app_description));
        builder.positiveText(getText(R.string.download));
        builder.onPositive(this::openVoiceAppDownloadFromDialog);
        builder.negativeText(getText(R.string.title_cancel));
        builder.show();
    }

    private void openVoiceAppDownloadFromDialog(MaterialDialog dialog, DialogAction action) {
        openVoiceAppDownload();
    }

    private void openVoiceAppDownload() {
        // Opens the app market page for the fixed package id so the user can install a speech
        // recognition app.
        IntentUtils.openMarket(this, "com.google.android.googlequicksearchbox");
    }

    /**
     * Only events whose actionId equals IME_ACTION_SEARCH pass, so other editor actions never submit.
     */
    private static Boolean isSearchEditorAction(TextViewEditorActionEvent event) {
        return event.actionId() == EditorInfo.IME_ACTION_SEARCH;
    }

    private void checkIfShortcutLaunch(Intent intent) {
        if (intent.getBooleanExtra("isShortcutLaunch", false)) {
            presenter.onShortcutLaunch();
        }
    }
}
