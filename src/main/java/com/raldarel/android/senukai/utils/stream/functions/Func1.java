/*
 * Callback mapping one item, possibly null, to a result.
 */
package com.raldarel.android.senukai.utils.stream.functions;

import androidx.annotation.Nullable;

public interface Func1<T, R> extends Function {
  R call(@Nullable T item);
}
