/*
 * Binds the consent screen to a ConsentPresenter and a company name, and routes user input back to
 * the presenter. Seven dirty bits track the state: smartNetPlasticCardUsable 0x1,
 * marketingConsent2 0x2, marketingConsent1 0x4, loading 0x8, companyName 0x10, the presenter
 * reference 0x20 and a full refresh 0x40. Setters and onFieldChange set these bits.
 * executeBindings snapshots them and updates only the views whose masks match. Two inverse
 * listeners copy check box states into the presenter's ObservableBooleans, and two click callbacks
 * dispatch by source id to updateConsent or logOut.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import lt.onea.android.app.R;

public class ActivityConsentBindingImpl extends ActivityConsentBinding implements com.raldarel.android.senukai.generated.callback.OnClickListener.Listener {

    // Inverse Binding Event Handlers
    public final InverseBindingListener marketingConsent2CheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.marketingConsent2.get()
            //         is presenter.marketingConsent2.set((boolean) callbackArg_0)
            boolean callbackArg_0 = marketingConsent2CheckBox.isChecked();
            // localize variables for thread safety
            // presenter
            com.raldarel.android.senukai.ui.consent.ConsentPresenter presenter = ActivityConsentBindingImpl.this.presenter;
            // presenter.marketingConsent2
            androidx.databinding.ObservableBoolean presenterMarketingConsent2 = null;

            // Without a presenter or its marketingConsent2 field, the new checked state is not
            // stored anywhere.
            if (presenter != null) {
                presenterMarketingConsent2 = presenter.marketingConsent2;
                if (presenterMarketingConsent2 != null) {
                    presenterMarketingConsent2.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the listener above for marketingConsent1CheckBox, presenter.marketingConsent1, slot
     * 2 and bit 0x4.
     */
    public final InverseBindingListener marketingConsent1CheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.marketingConsent1.get()
            //         is presenter.marketingConsent1.set((boolean) callbackArg_0)
            boolean callbackArg_0 = marketingConsent1CheckBox.isChecked();
            // localize variables for thread safety
            // presenter
            com.raldarel.android.senukai.ui.consent.ConsentPresenter presenter = ActivityConsentBindingImpl.this.presenter;
            // presenter.marketingConsent1
            androidx.databinding.ObservableBoolean presenterMarketingConsent1 = null;

            if (presenter != null) {
                presenterMarketingConsent1 = presenter.marketingConsent1;
                if (presenterMarketingConsent1 != null) {
                    presenterMarketingConsent1.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    // listeners
    @Nullable
    public final com.raldarel.android.senukai.generated.callback.OnClickListener mCallback3;
    /**
     * mCallback1 carries source id 1, used by the accept button to call updateConsent. mCallback3
     * carries source id 2, used by the log-out button to call logOut. Dispatch goes by these ids,
     * not by the field names.
     */
    @Nullable
    public final com.raldarel.android.senukai.generated.callback.OnClickListener mCallback1;

    public ActivityConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views in this order: root 0, title 1, card text 2, consent text
        // 3, company name 4, support email 5, registration 6, consent-1 box 7, consent-2 box 8,
        // accept 9, log out 10, loading overlay 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }
    private ActivityConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved: 0 card usable, 1 marketing consent 2, 2 marketing
        // consent 1, 3 loading.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            );
        this.consentText.setTag(null);
        this.smartNetCardText.setTag(null);
        this.companyNameText.setTag(null);
        this.supportEmailText.setTag(null);
        this.registrationText.setTag(null);
        this.titleText.setTag(null);
        this.acceptButton.setTag(null);
        this.logOutButton.setTag(null);
        this.marketingConsent2CheckBox.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // loadingLayout exists only on this class, not on the abstract type, so callers holding
        // the abstract type cannot reach it.
        this.loadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.loadingLayout.setTag(null);
        this.marketingConsent1CheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set. Every mask in executeBindings includes 0x40 (0x50, 0x61,
                // 0x62, 0x64, 0x68, 0x6f), so a full refresh updates every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the company-name and presenter ids. Any other id leaves variableSet false.
        if (2 == variableId) {
            setCompanyName((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setPresenter((com.raldarel.android.senukai.ui.consent.ConsentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyName(@Nullable java.lang.String CompanyName) {
        this.companyName = CompanyName;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x50 mask, so this setter re-formats just
            // companyNameText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.raldarel.android.senukai.ui.consent.ConsentPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x20 is in 0x61, 0x62, 0x64 and 0x68 but not in 0x50. A new presenter therefore
            // re-reads and re-registers all four booleans while leaving the company-name text
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. A true result tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSmartNetPlasticCardUsable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMarketingConsent2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterMarketingConsent1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterSmartNetPlasticCardUsable(androidx.databinding.ObservableBoolean PresenterSmartNetPlasticCardUsable, int fieldId) {
        // ObservableBoolean.set reports fieldId 0. Other ids are ignored, and this same rule holds
        // for the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMarketingConsent2(androidx.databinding.ObservableBoolean PresenterMarketingConsent2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMarketingConsent1(androidx.databinding.ObservableBoolean PresenterMarketingConsent1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLoading(androidx.databinding.ObservableBoolean PresenterLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock. Bits set by changes that arrive
            // during the pass survive and trigger another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean presenterSmartNetPlasticCardUsable = null;
        java.lang.String companyNameTextValue = null;
        com.raldarel.android.senukai.ui.consent.ConsentPresenter presenter = this.presenter;
        androidx.databinding.ObservableBoolean presenterMarketingConsent2 = null;
        androidx.databinding.ObservableBoolean presenterMarketingConsent1 = null;
        java.lang.String companyName = this.companyName;
        boolean presenterSmartNetPlasticCardUsableGet = false;
        boolean presenterMarketingConsent2Get = false;
        boolean presenterMarketingConsent1Get = false;
        boolean presenterLoadingGet = false;
        androidx.databinding.ObservableBoolean presenterLoading = null;

        // Example: setCompanyName alone leaves dirtyFlags at 0x10. Then 0x10 & 0x50 is nonzero but
        // 0x10 & 0x6f is zero, so only this read and the companyNameText update run.
        if ((dirtyFlags & 0x50L) != 0) {
                // read the organizer text formatted with companyName
                companyNameTextValue = this.companyNameText.getResources().getString(R.string.registration_screen_smart_net_text_2, companyName, this.companyNameText.getResources().getString(R.string.smart_net_organizer));
        }
        // 0x6f is the union of the four sub-masks below, so all four observable reads are skipped
        // when only companyName changed.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (presenter != null) {
                    // read presenter.smartNetPlasticCardUsable
                    presenterSmartNetPlasticCardUsable = presenter.smartNetPlasticCardUsable;
                }
                // Re-registering on every pass moves the listener to the current presenter's
                // field, or drops it when the presenter or field is null.
                updateRegistration(0, presenterSmartNetPlasticCardUsable);


                if (presenterSmartNetPlasticCardUsable != null) {
                    // read presenter.smartNetPlasticCardUsable.get()
                    presenterSmartNetPlasticCardUsableGet = presenterSmartNetPlasticCardUsable.get();
                }
            }
            // Example: bit 0x2 from onChangePresenterMarketingConsent2 matches only this branch,
            // since 0x2 & 0x61, 0x2 & 0x64 and 0x2 & 0x68 are all zero.
            if ((dirtyFlags & 0x62L) != 0) {
                if (presenter != null) {
                    // read presenter.marketingConsent2
                    presenterMarketingConsent2 = presenter.marketingConsent2;
                }
                updateRegistration(1, presenterMarketingConsent2);


                if (presenterMarketingConsent2 != null) {
                    // read presenter.marketingConsent2.get()
                    presenterMarketingConsent2Get = presenterMarketingConsent2.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (presenter != null) {
                    // read presenter.marketingConsent1
                    presenterMarketingConsent1 = presenter.marketingConsent1;
                }
                updateRegistration(2, presenterMarketingConsent1);


                if (presenterMarketingConsent1 != null) {
                    // read presenter.marketingConsent1.get()
                    presenterMarketingConsent1Get = presenterMarketingConsent1.get();
                }
            }
            // The loading value drives both the overlay's visibility and whether it is clickable.
            if ((dirtyFlags & 0x68L) != 0) {
                if (presenter != null) {
                    // read presenter.loading
                    presenterLoading = presenter.loading;
                }
                updateRegistration(3, presenterLoading);


                if (presenterLoading != null) {
                    // read presenter.loading.get()
                    presenterLoadingGet = presenterLoading.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // These strings and listeners depend on no variable, so they are applied only on a
            // full refresh (bit 0x40). The consent text goes through setHtmlTextValueWithUnderline
            // with underlining on.
            com.raldarel.android.senukai.utils.BindingAdapters.setHtmlTextValueWithUnderline(this.consentText, this.consentText.getResources().getString(R.string.consent_smart_net_text_1, this.consentText.getResources().getString(R.string.consent_smart_net_link_text)), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportEmailText, this.supportEmailText.getResources().getString(R.string.registration_screen_smart_net_text_3, this.supportEmailText.getResources().getString(R.string.smart_net_support_email)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationText, this.registrationText.getResources().getString(R.string.registration_screen_smart_net_text_4));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.consent_smart_net_title));
            // The accept button gets source id 1 (updateConsent) and the log-out button gets
            // source id 2 (logOut).
            this.acceptButton.setOnClickListener(mCallback1);
            this.logOutButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketingConsent2CheckBox, this.marketingConsent2CheckBox.getResources().getString(R.string.registration_screen_smart_net_text_6));
            // No plain OnCheckedChangeListener is installed. Checked-state changes reach only the
            // inverse listener, which writes them into the presenter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.marketingConsent2CheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, marketingConsent2CheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketingConsent1CheckBox, this.marketingConsent1CheckBox.getResources().getString(R.string.registration_screen_smart_net_text_5));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.marketingConsent1CheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, marketingConsent1CheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // presenterSmartNetPlasticCardUsableGet defaults to false, so the card text is hidden
            // when there is no presenter or no field.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.smartNetCardText, presenterSmartNetPlasticCardUsableGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, companyNameTextValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.marketingConsent2CheckBox, presenterMarketingConsent2Get);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The overlay is clickable exactly when loading is true and it is visible.
            this.loadingLayout.setClickable(presenterLoadingGet);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.loadingLayout, presenterLoadingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.marketingConsent1CheckBox, presenterMarketingConsent1Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the OnClickListener constructors: 1 for mCallback1 and 2 for
        // mCallback3. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.raldarel.android.senukai.ui.consent.ConsentPresenter presenter = this.presenter;

                // The presenter is read once into a local. A click with no presenter set does
                // nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.updateConsent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.raldarel.android.senukai.ui.consent.ConsentPresenter presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.logOut();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.smartNetPlasticCardUsable
        flag 1 (0x2L): presenter.marketingConsent2
        flag 2 (0x4L): presenter.marketingConsent1
        flag 3 (0x8L): presenter.loading
        flag 4 (0x10L): companyName
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
