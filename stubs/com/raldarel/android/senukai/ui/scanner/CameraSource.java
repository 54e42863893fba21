/*
 * Stand-in for the camera (a device; not run here): the app's copy of the vision sample's camera
 * source, with no camera behind it. While started it hands its detector a blank frame of the
 * requested preview size at the requested rate, on a thread of its own; what the detector finds in
 * them is the detector's business (device.SettingBarcodeDetector finds the barcode of a setting).
 * The flash mode is only kept.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.nio.ByteBuffer;

public class CameraSource {
    private final Detector<?> detector;
    private int width = 1024;
    private int height = 768;
    private float fps = 30f;
    private String flashMode;
    private volatile Thread frameThread;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public synchronized void start(SurfaceHolder surfaceHolder) {
        if (frameThread == null) {
            frameThread = new Thread(this::sendFrames, "camera");
            frameThread.start();
        }
    }

    public synchronized void stop() {
        Thread thread = frameThread;
        frameThread = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public void release() {
        stop();
        detector.release();
    }

    public String getFlashMode() {
        return flashMode;
    }

    public boolean setFlashMode(String mode) {
        flashMode = mode;
        return true;
    }

    private void sendFrames() {
        ByteBuffer image = ByteBuffer.allocate(width * height * 3 / 2);
        for (int id = 0; frameThread == Thread.currentThread(); id++) {
            detector.receiveFrame(new Frame.Builder()
                    .setImageData(image, width, height, ImageFormat.NV21)
                    .setId(id)
                    .setTimestampMillis(SystemClock.elapsedRealtime())
                    .build());
            try {
                Thread.sleep((long) (1000 / fps));
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public static class Builder {
        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            cameraSource = new CameraSource(detector);
        }

        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.width = width;
            cameraSource.height = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.fps = fps;
            return this;
        }

        public Builder setFocusMode(String mode) {
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }
}
