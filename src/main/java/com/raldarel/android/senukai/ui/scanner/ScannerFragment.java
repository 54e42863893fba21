/*
 * Runs the camera preview and barcode detection for the scanner screen. After the camera
 * permission is granted it builds a CameraSource once around the injected barcode detector, and
 * the barcode tracker and preview are started, paused or stopped from the view state and lifecycle
 * calls. The view state holds a camera state of 1 or 2. onPause stops the camera without changing
 * that state, so onResume brings back whichever mode was last set. A denied permission closes the
 * screen through the presenter.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.PermissionHelper;

import dagger.Lazy;

import lt.onea.android.app.R;

import timber.log.Timber;

public class ScannerFragment extends BaseViewStateFragment<ScannerView, ScannerPresenter> implements ScannerView {

    /**
     * Injected eagerly rather than lazily, so the null checks below only guard against use before
     * injection.
     */
    BarcodeTracker barcodeTracker;

    /**
     * Stays null until the camera permission is granted and getCameraSource has run.
     */
    public CameraSource cameraSource;
    public CameraSourcePreview cameraPreview;

    Lazy<ScannerPresenter> presenterLazy;
    Lazy<ScannerViewState> viewStateLazy;
    /**
     * The detector is resolved only on the first getCameraSource call.
     */
    Lazy<Detector<Barcode>> detectorLazy;

    public static ScannerFragment newInstance() {
        return new ScannerFragment();
    }

    @NonNull
    @Override
    public ViewState<ScannerView> createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public void onNewViewStateInstance() {
        // A fresh fragment starts in running mode.
        setCameraState(1);
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        super.onViewStateInstanceRestored(instanceStateRetained);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scanner, container, false);
        cameraPreview = view.findViewById(R.id.camera_preview);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The camera source is only built here, not started; the preview starts on a later start()
        // call, such as the one onResume makes through setCameraState.
        getPermissionHelper().requestCameraPermission(new PermissionHelper.SinglePermissionRequestListener() {
            @Override
            public void onResult(int permission) {
                if (permission == PermissionChecker.PERMISSION_GRANTED) {
                    getCameraSource();
                } else {
                    presenter.close();
                }
            }

            @Override
            public boolean onShowPermissionRationale(PermissionHelper.RationaleCallbackListener callbackListener) {
                // Returning false shows no custom rationale for the camera permission.
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() leaves the saved camera state alone, so a scanner paused for a result stays
        // paused after onResume.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: pause() stores 2, onPause stops the preview, and onResume then calls
        // setCameraState(2), which runs pause() again instead of start().
        setCameraState(getViewState().getCameraState());
    }

    @NonNull
    @Override
    public ScannerPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ScannerInjection.Component) component).inject(this);
    }

    @Override
    public ScannerViewState getViewState() {
        return (ScannerViewState) super.getViewState();
    }

    private CameraSource getCameraSource() {
        // Built once per fragment; later calls return the cached source.
        if (cameraSource == null) {
            Context context = getContext().getApplicationContext();
            Detector<Barcode> barcodeDetector = detectorLazy.get();

            // A detector that is not operational only triggers warnings, and the source is still
            // built with it.
            if (!barcodeDetector.isOperational()) {
                Snackbar.make(getView(), R.string.error_scanner_not_operational, Snackbar.LENGTH_LONG).show();
                Timber.e("scanner not operational");
                IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                // Registering a null receiver returns the current sticky broadcast without
                // subscribing, so a non-null result means the low-storage broadcast is still in
                // effect.
                boolean hasLowStorage = getActivity().registerReceiver(null, lowStorageFilter) != null;
                if (hasLowStorage) {
                    Snackbar.make(getView(), R.string.error_scanner_low_storage, Snackbar.LENGTH_LONG).show();
                    Timber.e("low storage for scanner");
                }
            }
            // Back camera, 1600x1024 preview, 5 fps and continuous picture focus are requested
            // from the builder.
            cameraSource = new CameraSource
                    .Builder(context, barcodeDetector)
                    .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                    .setRequestedPreviewSize(1600, 1024)
                    .setRequestedFps(5.0f)
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                    .build();
        }
        return cameraSource;
    }

    /**
     * After a failure, the preview is stopped but the source is kept, so a later start() tries
     * again with the same source.
     */
    private void startCameraSource() throws SecurityException {
        Context context = getContext().getApplicationContext();
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        // Before permission is granted the source is null and this does nothing, so calling
        // start() early is harmless.
        if (cameraSource != null) {
            try {
                cameraPreview.start(cameraSource);
            } catch (Exception e) {
                Timber.e(e, "unable to start camera source");
                cameraPreview.stop();
            }
        }
    }

    @Override
    public void setLocation(Location location) {
        barcodeTracker.setLocation(location);
    }

    @Override
    public void start() {
        if (barcodeTracker != null) {
            barcodeTracker.resume();
        }
        startCameraSource();
        // The state is set to 1 even when no source exists yet, so a later onResume will still try
        // to start.
        getViewState().setCameraState(1);
    }

    @Override
    public void stop() {
        if (barcodeTracker != null) {
            barcodeTracker.pause();
        }
        // The preview can be null when stop runs before onCreateView has set it.
        if (cameraPreview != null) {
            cameraPreview.stop();
        }
    }

    @Override
    public void pause() {
        if (barcodeTracker != null) {
            barcodeTracker.pause();
        }
        if (cameraPreview != null) {
            cameraPreview.stop();
        }
        // Unlike stop(), this records state 2, so the camera stays off across pause and resume
        // until something sets state 1 again.
        getViewState().setCameraState(2);
    }

    @Override
    public void toggleFlash() {
        if (cameraSource == null) {
            return;
        }
        // Only an exact torch mode switches to off; any other mode, including null, switches to
        // torch.
        cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH.equals(cameraSource.getFlashMode()) ?
                Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public void setCameraState(int state) {
        // The state is stored before acting, so start() and pause() can rely on it; other values
        // are stored but trigger nothing.
        getViewState().setCameraState(state);
        // 1: camera running, 2: camera paused
        switch (state) {
            case 1:
                start();
                break;
            case 2:
                pause();
                break;
        }
    }

}
