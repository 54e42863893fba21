package com.raldarel.android.senukai.base.view;

/**
 * Adapter whose whole content is one data object.
 */
public interface ListAdapter<T> {
  T getData();

  void setData(T data);
}
