package com.raldarel.android.senukai.utils.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.raldarel.android.senukai.data.models.response.smartnet.Barcode;

import de.g_2;

import pd.p_2;
import pd.q_2;
import pd.s_2;

import ua.e_2;

import yd.d;

/**
 * Draws data as a barcode bitmap at the measured view size. The bitmap is rebuilt in the
 * background whenever data, format or size change.
 */
public class BarcodeImageView extends AppCompatImageView {

  public d disposable;
  public String data;
  /**
   * Stays CODE_128 unless setBarcodeFormat or setBarcode(Barcode) changes it.
   */
  public ua.a_2 format = ua.a_2.CODE_128;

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
    // The bitmap is built at the measured size, so FIT_XY fills the view with it.
    setScaleType(ScaleType.FIT_XY);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Detaching cancels pending work, so reattaching has to start it again.
    updateBarcodeImage();
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops a pending bitmap from being delivered to a detached view.
    if(disposable != null) vd.b.dispose(disposable);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Runs on every measure pass so the bitmap follows the current size. An unchanged size still
    // triggers a rebuild.
    updateBarcodeImage();
  }

  public void setBarcode(@Nullable Barcode barcode) {
    if (barcode != null) {
      // Setting the data and then the format starts two updates, and the second cancels the first.
      setBarcode(barcode.getData());
      setBarcodeFormat(barcode.getFormat());
    }
  }

  public void setBarcodeFormat(ua.a_2 format) {
    this.format = format;
    updateBarcodeImage();
  }

  public void setBarcode(String data) {
    this.data = data;
    updateBarcodeImage();
  }

  private void updateBarcodeImage(){
    if(data == null) return;
    // Nothing is drawn before the view is measured, because Bitmap.createBitmap rejects a zero
    // width or height.
    if(getMeasuredHeight() == 0 || getMeasuredWidth() == 0) return;
    // Cancels the earlier run so an outdated bitmap cannot replace a newer one.
    if(disposable != null) vd.b.dispose(disposable);
    q_2<Bitmap> single = createBarcodeBitmapSingle(data, getMeasuredWidth(), getMeasuredHeight());
    p_2 subscribeScheduler = ke.a_2.b_3;
    if (subscribeScheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    g_2 subscribedSingle = new g_2<>(single, subscribeScheduler);
    p_2 observeScheduler = qd.a_2.a;
    if (observeScheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    q_2 observedSingle = new de.e_2<>(subscribedSingle, observeScheduler);
    d<Bitmap> observer = new d<>(
        bitmap -> applyBitmap(this, bitmap),
        throwable -> reportBitmapError(this, throwable));
    observedSingle.b(observer);
    // Kept so that the next update or a detach can cancel this run.
    disposable = observer;
  }

  public static void applyBitmap(BarcodeImageView view, Bitmap bitmap) {
    view.setBarcodeBitmap(bitmap);
  }

  private void setBarcodeBitmap(Bitmap bitmap){
    setImageBitmap(bitmap);
    invalidate();
  }

  private q_2<Bitmap> createBarcodeBitmapSingle(final String data, final int width, final int height) {
    return new de.a_2<>(emitter -> {
      // format is read when the work runs, not when it is scheduled.
      final xa.b matrix = new e_2().a(data, format, width, height, null);
      // RGB_565 uses 2 bytes per pixel. For example, 600 x 200 gives 240,000 bytes and 120,000
      // setPixel calls.
      final Bitmap bitmat = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      for (int x = 0; x < width; x++) {
        for (int y = 0; y < height; y++) {
          bitmat.setPixel(x, y, matrix.a(x, y) ? Color.BLACK : Color.WHITE);
        }
      }
      // Deliver the bitmap unless the emitter has already been disposed
      final de.a_2.a_3 createEmitter = (de.a_2.a_3) emitter;
      final Object current = createEmitter.get();
      final vd.b disposed = vd.b.DISPOSED;
      if (current != disposed) {
        // Only one caller can swap in DISPOSED, so the result is delivered at most once, even if a
        // dispose races the first check.
        final rd.b previous = (rd.b) createEmitter.getAndSet(disposed);
        if (previous != disposed) {
          final s_2 observer = createEmitter.a;
          try {
            if (bitmat == null) {
              observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
            } else {
              observer.onSuccess(bitmat);
            }
          } finally {
            // The previous disposable is released even when the observer callback throws.
            if (previous != null) {
              previous.dispose();
            }
          }
        }
      }
    });
  }

  public static void reportBitmapError(BarcodeImageView view, Throwable throwable) {
    view.onCreateBitmapError(throwable);
  }

  private void onCreateBitmapError(Throwable throwable) {
  }
}
