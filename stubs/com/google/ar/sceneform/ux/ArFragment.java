/*
 * Stand-in for Sceneform's AR fragment (not served; the camera and ARCore session are not run).
 * Its view is an ArSceneView; a tap on it is a tap on the floor, a plane that faces up, and goes
 * to the OnTapArPlaneListener.
 */
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.ArSceneView;

public class ArFragment extends Fragment {
    private final TransformationSystem transformationSystem = new TransformationSystem();
    private ArSceneView arSceneView;
    private OnTapArPlaneListener onTapArPlaneListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(inflater.getContext());
        arSceneView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && onTapArPlaneListener != null) {
                onTapArPlaneListener.onTapPlane(new HitResult(),
                        new Plane(Plane.Type.HORIZONTAL_UPWARD_FACING), event);
            }
            return true;
        });
        return arSceneView;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public void setOnTapArPlaneListener(OnTapArPlaneListener listener) {
        onTapArPlaneListener = listener;
    }

    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }
}
