/*
 * Draws a text value as a barcode bitmap at the view's measured width and height, in CODE_128
 * unless another format is set. Attaching, measuring and setting the data or format all call
 * updateBarcodeImage. It waits until there is data and a non-zero size, then cancels any earlier
 * encode. It then encodes with ZXing on the computation scheduler and sets the bitmap on the main
 * thread. The subscription is kept in disposable and cancelled on detach.
 */
package com.raldarel.android.senukai.utils.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.raldarel.android.senukai.data.models.response.smartnet.Barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BarcodeImageView extends AppCompatImageView {

  public Subscription disposable;
  public String data;
  public BarcodeFormat format = BarcodeFormat.CODE_128;

  public BarcodeImageView(@NonNull Context context) {
    super(context);
    init();
  }

  public BarcodeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BarcodeImageView(@NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // FIT_XY fills the view bounds, and the bitmap is already generated at the measured size.
    setScaleType(ScaleType.FIT_XY);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    updateBarcodeImage();
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if(disposable != null) disposable.unsubscribe();
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Measuring is where a size first becomes known, so a barcode set earlier is drawn here.
    updateBarcodeImage();
  }

  public void setBarcode(@Nullable Barcode barcode) {
    if (barcode != null) {
      // Each setter starts its own encode, and the later one unsubscribes the earlier, so the
      // image ends up using the new format.
      setBarcode(barcode.getData());
      setBarcodeFormat(barcode.getFormat());
    }
  }

  public void setBarcodeFormat(BarcodeFormat format) {
    this.format = format;
    updateBarcodeImage();
  }

  public void setBarcode(String data) {
    this.data = data;
    updateBarcodeImage();
  }

  private void updateBarcodeImage(){
    if(data == null) return;
    // An unmeasured view has zero size, so nothing is encoded until onMeasure calls again.
    if(getMeasuredHeight() == 0 || getMeasuredWidth() == 0) return;
    // Unsubscribing the pending encode keeps a bitmap for an older value or size from landing
    // after a newer one.
    if(disposable != null) disposable.unsubscribe();
    Single<Bitmap> single = createBarcodeBitmapSingle(data, getMeasuredWidth(), getMeasuredHeight());
    disposable = single.subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            bitmap -> applyBitmap(this, bitmap),
            throwable -> reportBitmapError(this, throwable));
  }

  public static void applyBitmap(BarcodeImageView view, Bitmap bitmap) {
    view.setBarcodeBitmap(bitmap);
  }

  private void setBarcodeBitmap(Bitmap bitmap){
    setImageBitmap(bitmap);
    invalidate();
  }

  private Single<Bitmap> createBarcodeBitmapSingle(final String data, final int width, final int height) {
    return Single.fromCallable(() -> {
      // Null hints leave ZXing on its defaults, and any exception thrown here reaches the error
      // callback instead of the bitmap callback.
      final BitMatrix matrix = new MultiFormatWriter().encode(data, format, width, height, null);
      final Bitmap bitmat = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      for (int x = 0; x < width; x++) {
        for (int y = 0; y < height; y++) {
          // Set modules are painted black and the rest white, one setPixel per pixel. RGB_565 has
          // no alpha channel.
          bitmat.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
      }
      return bitmat;
    });
  }

  public static void reportBitmapError(BarcodeImageView view, Throwable throwable) {
    view.onCreateBitmapError(throwable);
  }

  private void onCreateBitmapError(Throwable throwable) {
  }
}
