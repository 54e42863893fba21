/*
 * Callback taking two items of one type, returning that type.
 */
package com.raldarel.android.senukai.utils.stream.functions;

import androidx.annotation.Nullable;

public interface Func3<T> extends Function {
  T call(@Nullable T item1, @Nullable T item2);
}
