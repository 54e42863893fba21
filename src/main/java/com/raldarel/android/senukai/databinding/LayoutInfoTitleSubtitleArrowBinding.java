/*
 * Abstract binding for R.layout.layout_info_title_subtitle_arrow that holds a title and a subtitle
 * string and keeps references to the title and subtitle text views. Static factories bind an
 * existing view or inflate the layout. The versions without a component argument supply
 * DataBindingUtil's default component and delegate to the ones that call ViewDataBinding.bind or
 * inflateInternal. A subclass implements both setters so that a stored string is also pushed to
 * its view on the next rebind, and the getters return the stored fields.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

public abstract class LayoutInfoTitleSubtitleArrowBinding extends ViewDataBinding {

  public static LayoutInfoTitleSubtitleArrowBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutInfoTitleSubtitleArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutInfoTitleSubtitleArrowBinding bind(@NonNull View v, @Nullable Object component) {
    // The cast fails with ClassCastException if the view belongs to a layout bound by an unrelated
    // class.
    return (LayoutInfoTitleSubtitleArrowBinding) ViewDataBinding.bind(component, v, R.layout.layout_info_title_subtitle_arrow);
  }
  @Deprecated
  @NonNull
  public static LayoutInfoTitleSubtitleArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutInfoTitleSubtitleArrowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_info_title_subtitle_arrow, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutInfoTitleSubtitleArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutInfoTitleSubtitleArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached and without a parent's
    // layout params.
    return (LayoutInfoTitleSubtitleArrowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_info_title_subtitle_arrow, null, false, component);
  }


  /**
   * Each reference is taken from the subclass constructor arguments, so it is already set by the
   * time any subclass code reads it.
   */
  @NonNull
  public final AppCompatTextView subtitleView;
  @NonNull
  public final AppCompatTextView titleView;
  /**
   * The title and subtitle are kept apart so that a subclass can refresh either view on its own.
   * The public fields can be assigned without a rebind, so callers use the setters to update the
   * screen.
   */
  @Bindable
  public String infoTitle;
  @Bindable
  public String infoSubtitle;
  /**
   * The arrow image parameter is passed in but not stored in any field.
   */
  public LayoutInfoTitleSubtitleArrowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImage, AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
  /**
   * Both setters may receive null, which the subclass hands on to its text view unchanged.
   */
  public abstract void setInfoTitle(@Nullable String infoTitle);
  public abstract void setInfoSubtitle(@Nullable String infoSubtitle);
  @Nullable
  public String getInfoTitle() {
    return infoTitle;
  }
  @Nullable
  public String getInfoSubtitle() {
    return infoSubtitle;
  }
}
