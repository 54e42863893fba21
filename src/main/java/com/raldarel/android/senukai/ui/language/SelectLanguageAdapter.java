/*
 * Shows language names in a RecyclerView list and reports taps to a single listener. The fragment
 * feeds it through updateData, which replaces the whole list and redraws every row. Each bound row
 * forwards its clicks together with the Language it was bound to.
 */
package com.raldarel.android.senukai.ui.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.other.Language;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class SelectLanguageAdapter
    extends RecyclerView.Adapter<SelectLanguageAdapter.ViewHolder> {
    public OnLanguageSelectedListener listener;
    public ArrayList<Language> languages = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_language,
                parent, false);

        return new ViewHolder(view);
    }

    public void updateData(@NonNull List<Language> languages, String selectedShort) {
        // Copies the input, so later changes to the caller's list cannot alter what the adapter
        // shows between refreshes.
        this.languages = new ArrayList<>(languages);
        for (int i = 0; i < languages.size(); i++) {
            if (selectedShort.equals(this.languages.get(i).getCode())) {
                break;
            }
        }
        // Rebinds every row; there is no per-item diffing, so this is the only refresh path.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Language language = languages.get(position);
        holder.textView.setText(language.getName());

        // The lambda captures the Language for this position at bind time, and a recycled holder
        // gets a new listener on its next bind.
        holder.itemView.setOnClickListener(view -> onItemClick(language, view));
    }

    private void onItemClick(Language language, View view) {
        // Taps made before a listener is set are ignored.
        if (listener != null) {
            listener.onLanguageSelected(language);
        }
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public void setOnLanguageSelectedListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(Language language);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.language_text_view);
        }
    }
}
