/*
 * Displays the language list and relays the user's choice to the presenter. onResume asks the
 * presenter to load, and the presenter answers through showLanguages, which pushes the list into
 * the adapter. A tap goes back to the presenter through changeLanguage. The presenter ends the
 * screen either through onLanguageChanged, which sets RESULT_OK before finishing, or through
 * closeActivity, which finishes with no result set. The presenter and view state come from Lazy
 * handles that the component fills in before createPresenter or createViewState can use them.
 */
package com.raldarel.android.senukai.ui.language;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.other.Language;

import dagger.Lazy;

import java.util.List;

import lt.onea.android.app.R;

public class SelectLanguageFragment
    extends BaseViewStateFragment<SelectLanguageView, SelectLanguagePresenter>
    implements SelectLanguageView {
    /**
     * Created with the fragment instance, so the same adapter and its data outlive view
     * recreation; onCreateView reattaches it to each new RecyclerView.
     */
    public final SelectLanguageAdapter adapter = new SelectLanguageAdapter();
    public final SelectLanguageAdapter.OnLanguageSelectedListener languageListener =
        language -> changeLanguage(language);

    /**
     * Package-private so that the generated members injector in this package can assign them.
     */
    Lazy<SelectLanguagePresenter> presenterLazy;
    Lazy<SelectLanguageViewState> viewStateLazy;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_select_language, container, false);
        setupRecyclerView(view.findViewById(R.id.select_language_recycler));
        return view;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        adapter.setOnLanguageSelectedListener(languageListener);
        LinearLayoutManager layoutManager =
            new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration =
            new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);

    }

    @Override public void onLanguageChanged() {
        // Without this line the activity finishes with the default RESULT_CANCELED, which is what
        // closeActivity yields when the chosen language is unchanged.
        requireActivity().setResult(Activity.RESULT_OK);
        closeActivity();
    }

    @Override public void injectComponent(BaseActivityComponent component) {
        ((SelectLanguageInjection.Component) component).inject(this);
    }

    @Override public void onNewViewStateInstance() {

    }

    @Override public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to this screen fetches the list again.
        presenter.load();
    }

    @Override public void setLanguages(List<Language> languages, String current) {
        // Called from SelectLanguageViewState.apply on restore; it records the data in the view
        // state, then lets the presenter take the selected code and redisplay the list.
        getViewState().saveState(languages, current);
        presenter.setLanguages(languages, current);
    }

    @Override public com.hannesdorfmann.mosby.mvp.viewstate.ViewState<SelectLanguageView> createViewState() {
        return viewStateLazy.get();
    }

    @Override public SelectLanguagePresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override public SelectLanguageViewState getViewState() {
        return (SelectLanguageViewState) super.getViewState();
    }

    @Override public void showLanguages(List<Language> languages, String current) {
        updateUI(languages, current);
    }

    private void changeLanguage(Language language) {
        presenter.changeLanguage(language);
    }

    @Override public void closeActivity() {
        requireActivity().finish();
    }

    public static Fragment newInstance() {
        return new SelectLanguageFragment();
    }

    private void updateUI(List<Language> languages, String current) {
        adapter.updateData(languages, current);
    }
}
