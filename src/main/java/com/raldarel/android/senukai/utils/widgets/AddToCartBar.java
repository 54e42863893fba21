/*
 * A quantity picker with minus and plus buttons, an editable number field and an add-to-cart
 * button that hands the chosen quantity to a listener. The quantity field is the shared state.
 * Button clicks and setQuantity write it and then rewrite the text field, while typing, focus
 * changes and the editor Done action read the text back into it. After each change, updateButtons
 * enables minus, plus and add against minQuantity and maxQuantity. A new bar starts at the minimum
 * of 1 with no practical upper bound.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldarel.android.senukai.databinding.LayoutAddToCartBarBinding;
import com.raldarel.android.senukai.utils.TextUtils;
import com.raldarel.android.senukai.utils.Utils;

public class AddToCartBar extends ConstraintLayout {
    public LayoutAddToCartBarBinding binding;
    /**
     * The -1 holds only until init calls setQuantity(minQuantity). minQuantity and maxQuantity are
     * both inclusive bounds.
     */
    public int quantity = -1;
    public int minQuantity = 1;
    public int maxQuantity = Integer.MAX_VALUE;

    public OnAddToCartClickListener listener;

    public AddToCartBar(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AddToCartBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddToCartBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        binding =
                LayoutAddToCartBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.addToCartButton.setOnClickListener(this::onAddToCartClicked);
        binding.minusButton.setOnClickListener(this::onMinusButtonClicked);
        binding.plusButton.setOnClickListener(this::onPlusButtonClicked);
        // The text listener is attached before setQuantity, so the first text written into the
        // field also runs updateQuantityFromEditText.
        initQuantityTextListener();
        setQuantity(minQuantity);
        initKeyboard();
    }

    private void initKeyboard() {
        // On the keyboard Done action the view clears focus, which fires the focus listener below
        // and re-reads the text, then hides the keyboard.
        binding.quantityEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus();
                Utils.hideSoftKeyboard(getContext(), v);
                return true;
            }
            return false;
        });

        // Runs on both gaining and losing focus, re-reading whatever the field holds.
        binding.quantityEditText.setOnFocusChangeListener((v, hasFocus) ->
            updateQuantityFromEditText()
        );
    }

    private void onMinusButtonClicked(View view) {
        // An empty field resets to the minimum. Otherwise the quantity steps down by one but never
        // below minQuantity, e.g. quantity 1 with minimum 1 stays 1.
        setQuantity(TextUtils.isEmpty(binding.quantityEditText.getText())
                ? minQuantity
                : Math.max(minQuantity, quantity - 1));
    }

    private void onPlusButtonClicked(View view) {
        // Mirrors the minus step upward: with maxQuantity 10, a quantity of 10 stays 10.
        setQuantity(TextUtils.isEmpty(binding.quantityEditText.getText())
                ? minQuantity
                : Math.min(maxQuantity, quantity + 1));
    }

    private void initQuantityTextListener() {
        binding.quantityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateQuantityFromEditText();
            }
        });
    }

    private void onAddToCartClicked(View view) {
        // Reports the current quantity as held. updateButtons has disabled this button whenever
        // that value lies outside the bounds.
        if (listener != null) {
            listener.onAddToCartClick(quantity);
        }
    }


    /**
     * The double is truncated for storage, but the comparison uses the raw value: 2.7 gives a
     * minimum of 2, and a quantity of 2 is below 2.7, so it is reset to 2.
     */
    public void setMinQuantity(double quantity) {
        this.minQuantity = (int) quantity;
        if (this.quantity < quantity) {
            setQuantity(this.minQuantity);
        }
        updateButtons();
    }

    public void setMaxQuantity(double quantity) {
        this.maxQuantity = (int) quantity;
        if (this.quantity > quantity) {
            setQuantity(this.maxQuantity);
        }
        updateButtons();
    }

    /**
     * Returns 0 for an empty field or for text Integer.parseInt rejects, such as letters or a
     * number beyond int range. With minQuantity of at least 1, that 0 disables the add button.
     */
    private int getQuantityFromEditText() {
        if (TextUtils.isEmpty(binding.quantityEditText.getText())) {
            return 0;
        }
        String quantityString = binding.quantityEditText.getText().toString();
        int newQuantity;
        try {
            newQuantity = Integer.parseInt(quantityString);
        } catch (Exception e) {
            newQuantity = 0;
        }

        return newQuantity;
    }

    private void updateQuantityFromEditText() {
        // Reading the text back only updates the number and the buttons and never rewrites the
        // field, so typing does not loop back through the text listener.
        if (quantity != getQuantityFromEditText()) {
            quantity = getQuantityFromEditText();
        }
        updateButtons();
    }

    public void setQuantity(int quantity) {
        if (this.quantity != quantity) {
            this.quantity = quantity;
        }
        // The field is rewritten even when quantity is unchanged, and setText fires the text
        // watcher, which parses the same value back.
        updateQuantityEditText();
    }

    private void updateButtons() {
        // With min 1, max 10 and quantity 10, add and minus are enabled and plus is disabled.
        binding.addToCartButton.setEnabled(quantity >= minQuantity && quantity <= maxQuantity);
        binding.minusButton.setEnabled(quantity > minQuantity);
        binding.plusButton.setEnabled(quantity < maxQuantity);
    }

    public void updateQuantityEditText() {
        String text = String.format("%d", quantity);
        binding.quantityEditText.setText(text);
        // Moves the cursor to the end of the new text so further typing appends to it.
        binding.quantityEditText.setSelection(text.length());
        updateButtons();
    }

    public void setOnAddToCartClickListener(OnAddToCartClickListener listener) {
        this.listener = listener;
    }

    public interface OnAddToCartClickListener {
        void onAddToCartClick(int quantity);
    }
}
