/*
 * Keeps the single bound view, barcodeImage, in step with the presenter's observable barcode.
 * Three bits in mDirtyFlags record what changed: the barcode value is 0x1, the presenter reference
 * is 0x2 and a full refresh is 0x4. Setters and observer callbacks set these bits and request a
 * rebind. Later, executeBindings clears the bits, re-points observable slot 0 at the current
 * presenter's field and pushes its value into the image.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBarcodeBindingImpl extends ActivityBarcodeBinding  {

    // views
    @NonNull
    public final com.raldarel.android.senukai.utils.views.BarcodeImageView barcodeImage;

    public ActivityBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views into an array: the root ConstraintLayout at index 0
        // and the barcode image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, which is slot 0, used for
        // presenter.barcode.
        super(bindingComponent, root, 1
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.barcodeImage = (com.raldarel.android.senukai.utils.views.BarcodeImageView) bindings[1];
        this.barcodeImage.setTag(null);
        setRootTag(root);
        // Forces a first bind pass, so the image is set even before any presenter is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. executeBindings tests the whole 0x7 mask, so
                // this still re-reads the presenter and its barcode.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (16 == variableId) {
            setPresenter((com.raldarel.android.senukai.ui.barcode.BarcodePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.raldarel.android.senukai.ui.barcode.BarcodePresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under the same id that setVariable routes to the presenter. The view itself
        // changes only when executeBindings later runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBarcode((androidx.databinding.ObservableField<com.raldarel.android.senukai.data.models.response.smartnet.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterBarcode(androidx.databinding.ObservableField<com.raldarel.android.senukai.data.models.response.smartnet.Barcode> PresenterBarcode, int fieldId) {
        // ObservableField.set reports fieldId 0, so only a whole-value change marks bit 0x1. Other
        // property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldarel.android.senukai.data.models.response.smartnet.Barcode presenterBarcodeGet = null;
        androidx.databinding.ObservableField<com.raldarel.android.senukai.data.models.response.smartnet.Barcode> presenterBarcode = null;
        com.raldarel.android.senukai.ui.barcode.BarcodePresenter Presenter = presenter;

        if ((dirtyFlags & 0x7L) != 0) {
                if (Presenter != null) {
                    // read Presenter.barcode
                    presenterBarcode = Presenter.barcode;
                }
                // Registering a null field removes the listener of a previous presenter, so a
                // replaced presenter's barcode no longer triggers rebinds.
                updateRegistration(0, presenterBarcode);


                if (presenterBarcode != null) {
                    // read Presenter.barcode.get()
                    presenterBarcodeGet = presenterBarcode.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no presenter or no barcode field, presenterBarcodeGet stays null and
            // the image receives null.
            this.barcodeImage.setBarcode(presenterBarcodeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.barcode
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
