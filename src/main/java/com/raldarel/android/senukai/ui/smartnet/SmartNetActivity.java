/*
 * Loyalty card screen built on a Mosby view state activity. The activity builds its own component
 * once and gets its presenter and view state from injected Lazy handles. It asks the presenter to
 * load only when Mosby has no earlier view state. The loaded card model is kept in the view state,
 * for restoring after recreation, and is also bound to the layout.
 */
package com.raldarel.android.senukai.ui.smartnet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.smartnet.Barcode;
import com.raldarel.android.senukai.databinding.ActivitySmartNetBinding;
import com.raldarel.android.senukai.ui.barcode.BarcodeActivity;

import dagger.Lazy;

import lt.onea.android.app.R;

/**
 * Loyalty card screen: loads the user's card and shows its barcode, number and balance. A tap on
 * the barcode opens it full screen; the manage button opens the card's web page.
 */
public class SmartNetActivity extends BaseToolbarViewStateActivity<SmartNetView, SmartNetPresenter> implements SmartNetView {

    /**
     * Set by injectComponent() through SmartNetActivity_MembersInjector; these fields are
     * package-private so that injector can assign them.
     */
    Lazy<SmartNetPresenter> lazyPresenter;
    Lazy<SmartNetViewState> lazyViewState;
    public ActivitySmartNetBinding binding;
    public SmartNetInjection.Component component;

    public static Intent createIntent(Context context) {
        return new Intent(context, SmartNetActivity.class);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built once and cached, so everything injected through it sees the same scoped presenter
        // and dispatcher; SmartNetModule is left to the builder's default.
        if (component == null) {
            component = DaggerSmartNetInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    /**
     * Throws ClassCastException if handed any component other than the SmartNetInjection one built
     * by getComponent().
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((SmartNetInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_net);
        // Lets the binding observe LiveData used in the layout for as long as this activity's
        // lifecycle allows.
        binding.setLifecycleOwner(this);
        // The presenter must already be set when this line runs, because the binding keeps the
        // reference it receives here for its layout expressions.
        binding.setPresenter(presenter);
        setTitle(R.string.smart_net_title);
    }

    @Override
    public void onNewViewStateInstance() {
        // Mosby calls this only when no earlier view state exists, so a recreated screen is
        // restored from its view state instead of loading again.
        presenter.load();
    }

    @NonNull
    @Override
    public SmartNetPresenter createPresenter() {
        // Returns the component's single scoped presenter, built on this first get().
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public ViewState<SmartNetView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public SmartNetViewState getViewState() {
        // The cast holds because createViewState() only returns the injected SmartNetViewState.
        return (SmartNetViewState) super.getViewState();
    }

    @Override
    public void setSmartNetPresentationModel(SmartNetPresentationModel presentationModel) {
        // Stored first, so the model survives recreation and can be read back by
        // getSmartNetPresentationModel().
        getViewState().setSmartNetPresentationModel(presentationModel);
        binding.setSmartNetModel(presentationModel);
    }

    @Override
    public SmartNetPresentationModel getSmartNetPresentationModel() {
        return getViewState().getSmartNetPresentationModel();
    }

    @Override
    public void openBarcodeScreen(Barcode barcode) {
        // A card with no barcode opens nothing.
        if (barcode != null) {
            startActivity(BarcodeActivity.createIntent(this, barcode));
        }
    }

    @Override
    public void openUrlInBrowser(String url) {
        // Uri.parse throws NullPointerException on a null url, and startActivity throws
        // ActivityNotFoundException if no app handles the VIEW intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
