/*
 * createDialog copies the filters, the selected ids and the listener into plain fields rather than
 * fragment arguments, so a sheet the fragment manager recreates starts with empty lists.
 * onCreateView turns the filters into check boxes in list order, and applySelection relies on that
 * order to map each checked box back to its filter.
 */
package com.raldarel.android.senukai.ui.promotion.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.databinding.DialogPromotionFilterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one check box per promotion filter. Apply hands the checked filters to the
 * listener, clear unchecks them all and back closes the sheet unchanged.
 */
public class PromotionFilterBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public ArrayList<PromotionFilter> filters = new ArrayList<>();
    public ArrayList<Long> selectedIds = new ArrayList<>();
    public OnFiltersSelectedListener listener;
    public DialogPromotionFilterBinding binding;
    /**
     * Rebuilt on each onCreateView; box i always stands for filters.get(i).
     */
    public final ArrayList<CheckBox> checkBoxes = new ArrayList<>();

    /**
     * A null filter list, as before the filters have loaded, shows an empty sheet.
     */
    public static PromotionFilterBottomSheetDialogFragment createDialog(
            @Nullable List<PromotionFilter> filters,
            List<Long> selectedIds,
            OnFiltersSelectedListener listener) {
        PromotionFilterBottomSheetDialogFragment dialog = new PromotionFilterBottomSheetDialogFragment();
        if (filters != null) {
            dialog.filters.addAll(filters);
        }
        // selectedIds must not be null: ArrayList.addAll throws NullPointerException on a null
        // collection.
        dialog.selectedIds.addAll(selectedIds);
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogPromotionFilterBinding.inflate(inflater, container, false);
        // onCreateView can run again for the same fragment, so old boxes are dropped first to keep
        // the index match with filters.
        checkBoxes.clear();
        for (PromotionFilter filter : filters) {
            CheckBox checkBox = new CheckBox(requireContext());
            checkBox.setText(filter.getTitle());
            // List.contains uses equals; with selectedIds [3, 7] and filters with ids 3, 5 and 7,
            // the first and third boxes start checked.
            checkBox.setChecked(selectedIds.contains(filter.getId()));
            binding.filterContainer.addView(checkBox);
            checkBoxes.add(checkBox);
        }
        binding.setOnBackClickListener(v -> dismiss());
        binding.setOnClearClickListener(v -> clearSelection());
        binding.setOnApplyClickListener(v -> applySelection());
        return binding.getRoot();
    }

    /**
     * Only unchecks the boxes; the listener hears nothing until apply.
     */
    private void clearSelection() {
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setChecked(false);
        }
    }

    private void applySelection() {
        List<PromotionFilter> selected = new ArrayList<>();
        // Example: three filters with boxes 0 and 2 checked give [filters.get(0), filters.get(2)].
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                selected.add(filters.get(i));
            }
        }
        // A sheet restored by the fragment manager has lost its listener.
        if (listener != null) {
            listener.onFiltersSelected(selected);
        }
        // Runs with or without a listener, so apply always closes the sheet.
        dismiss();
    }

    public interface OnFiltersSelectedListener {
        void onFiltersSelected(List<PromotionFilter> filters);
    }
}
