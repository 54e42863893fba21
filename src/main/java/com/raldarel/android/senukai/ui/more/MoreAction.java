package com.raldarel.android.senukai.ui.more;

import android.os.Parcelable;

import com.raldarel.android.senukai.utils.dispatcher.Action;

/**
 * One row of the More tab: its label and the action it dispatches when tapped.
 */
public abstract class MoreAction implements Parcelable {

    public abstract String getTitle();

    public abstract Action getAction();

    public static MoreAction create(String title, Action action) {
        return new AutoValue_MoreAction(title, action);
    }

    public static Builder builder() {
        return new $$AutoValue_MoreAction.Builder();
    }

    public abstract static class Builder {
        public abstract Builder title(String title);

        public abstract Builder action(Action action);

        public abstract MoreAction build();
    }
}
