/*
 * Contract for views whose layout height and width callers can set.
 */
package com.raldarel.android.senukai.utils.resizer;

public interface ResizableView {

    void setDimensions(int height, int width);

    void setHeight(int height);

    void setWidth(int width);
}
