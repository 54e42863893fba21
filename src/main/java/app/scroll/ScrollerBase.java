/*
 * Builds one OverScroller from the constructor's context and exposes it through a public final
 * field.
 */
package app.scroll;

import android.content.Context;
import android.widget.OverScroller;

public class ScrollerBase extends ScrollerWrapper {
    public final OverScroller scroller;

    public ScrollerBase(Context context) {
        this.scroller = new OverScroller(context);
    }
}
