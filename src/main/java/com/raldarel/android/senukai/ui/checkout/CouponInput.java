/*
 * Coupon widget that switches between an entry row and an applied-coupon row. A code is submitted
 * with the submit button or the keyboard Done action. The remove button takes the coupon off. Both
 * actions are passed to every registered OnCouponActionListener. Submitting does not switch rows
 * by itself; the owner decides through setCoupon. Removing switches back to the entry row at once,
 * then notifies the listeners.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Utils;

import java.util.ArrayList;

import lt.onea.android.app.R;

public class CouponInput extends FrameLayout {

    /**
     * Listeners receive the coupon code as a plain string. For onAdd it is exactly what the user
     * typed.
     */
    public interface OnCouponActionListener {

        void onAdd(String coupon);

        void onRemove(String coupon);

    }

    public EditText codeInput;
    public View inputLayout, couponLayout;
    public TextView couponName, couponDiscount;

    /**
     * Listeners are called in the order they were added. Adding the same listener twice makes it
     * run twice, and the widget offers no way to remove one.
     */
    public final ArrayList<OnCouponActionListener> listeners = new ArrayList<>();

    public CouponInput(Context context) {
        super(context);
        init();
    }

    public CouponInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CouponInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CouponInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.layout_coupon_input, this);

        codeInput = findViewById(R.id.code_input);
        inputLayout = findViewById(R.id.input_layout);
        couponLayout = findViewById(R.id.coupon_layout);
        couponName = findViewById(R.id.coupon_name);
        couponDiscount = findViewById(R.id.coupon_discount);

        findViewById(R.id.code_submit).setOnClickListener(v -> submitCode());
        codeInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is consumed (true). Other actions return false so the default
            // editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitCode();
                return true;
            }

            return false;
        });
        findViewById(R.id.coupon_remove).setOnClickListener(v -> removeCode());
    }

    private void submitCode() {
        // The text is passed untrimmed and may be empty; any validation is left to the listeners.
        notifyAdd(codeInput.getText().toString());
    }

    private void removeCode() {
        // Hiding the coupon row does not clear couponName, so the code set by showCoupon can still
        // be read for the notification.
        showInput();
        notifyRemove(couponName.getText().toString());
    }

    private void notifyAdd(String coupon) {
        for (OnCouponActionListener listener : listeners) {
            if (listener != null) {
                listener.onAdd(coupon);
            }
        }
    }

    private void notifyRemove(String coupon) {
        for (OnCouponActionListener listener : listeners) {
            if (listener != null) {
                listener.onRemove(coupon);
            }
        }
    }

    public void addOnCouponActionListener(OnCouponActionListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    private void showCoupon(@NonNull Coupon coupon) {
        // Hides the keyboard and clears the text and focus, so the entry row is empty when it
        // appears again.
        Utils.hideSoftKeyboard(getContext(), codeInput);
        codeInput.setText("");
        codeInput.clearFocus();

        couponLayout.setVisibility(VISIBLE);
        inputLayout.setVisibility(GONE);

        couponName.setText(coupon.getCode());
        couponDiscount.setText(getFormattedDiscount(coupon));
    }

    private String getFormattedDiscount(@NonNull Coupon coupon) {
        // The amount is negated so it reads as a reduction: a discount of 5 is formatted from -5.
        return CurrencyUtils.formatCurrency(-coupon.getDiscountAmount());
    }

    private void showInput() {
        couponLayout.setVisibility(GONE);
        inputLayout.setVisibility(VISIBLE);
    }

    public void setCoupon(@Nullable Coupon coupon) {
        // A null coupon, or one that reports itself empty, shows the entry row.
        if (coupon == null || coupon.isEmpty()) {
            showInput();
        } else {
            showCoupon(coupon);
        }
    }
}
