/*
 * Draws an activity's decor view into an ARGB_8888 bitmap at its current size and writes it as a
 * PNG in target/.
 */
package com.raldarel.android.senukai;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves a picture of an activity's window under target/. */
final class Screens {
  private Screens() {}

  static File save(Activity activity, String name) throws IOException {
    View root = activity.getWindow().getDecorView();
    // The window must already be laid out; a zero width or height makes createBitmap throw
    // IllegalArgumentException.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // Writing fails with FileNotFoundException if the target directory does not exist. An existing
    // file of the same name is overwritten.
    File file = new File("target", name + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
