/*
 * Callback that consumes one item and returns nothing.
 */
package com.raldarel.android.senukai.utils.stream.functions;

public interface Func2<T> extends Function {
  void call(T item);
}
