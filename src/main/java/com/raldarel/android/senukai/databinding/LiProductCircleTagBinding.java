package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for li_product_circle_tag. The app binds no variable to it; only the module's mapper
 * names the layout.
 */
public abstract class LiProductCircleTagBinding extends ViewDataBinding {
  public LiProductCircleTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
