package com.raldarel.android.senukai.utils.widgets;

import com.google.auto.value.AutoValue;

/**
 * One option of a SelectorLayout: the text shown and the id reported when it is chosen.
 */
@AutoValue
public abstract class SelectorItem {

    public abstract String getText();

    public abstract long getId();

    public static SelectorItem create(String text, long id) {
        return new AutoValue_SelectorItem(text, id);
    }
}
