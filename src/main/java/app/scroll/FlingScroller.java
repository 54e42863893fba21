/*
 * Final subclass that only passes its context up to ScrollerBase.
 */
package app.scroll;

import android.content.Context;

public final class FlingScroller extends ScrollerBase {
    public FlingScroller(Context context) {
        super(context);
    }
}
