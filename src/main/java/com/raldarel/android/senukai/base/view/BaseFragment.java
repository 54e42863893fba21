/*
 * Base for plain, non-MVP fragments. When attached, it injects dependencies from the host
 * activity's component, and it forwards permission and PDF-download requests to that host.
 * Subclasses implement injectComponent, and onAttach calls it after super.onAttach, so injected
 * fields are ready before onCreate. Each host lookup checks the activity's type at the moment it
 * is called, not once at attach time.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseFragment extends Fragment implements BasePermissionProvider,
                                                               BaseFileDownloader {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent(getDaggerActivity().getComponent());
    }

    public abstract void injectComponent(BaseActivityComponent component);

    /**
     * Throws IllegalStateException when the host is not a BaseDaggerActivity. This includes a
     * detached fragment, where getActivity() returns null and the instanceof test fails.
     */
    public BaseDaggerActivity getDaggerActivity() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof BaseDaggerActivity)) {
            throw new IllegalStateException("Fragment must be placed in DaggerActivity!");
        }
        return ((BaseDaggerActivity) activity);
    }

    public BasePermissionProvider getPermissionProvider() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof BasePermissionProvider)) {
            throw new IllegalStateException("Fragment must be placed in BasePermissionProvider!");
        }
        return ((BasePermissionProvider) activity);
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        return getPermissionProvider().getPermissionHelper();
    }

    @Override
    public void downloadPdfWithCheck(String physicalFileName, String friendlyFileName, String fullPath) {
        // Does nothing when the host activity is not a BaseFileDownloader; no error is reported.
        if (getActivity() instanceof BaseFileDownloader) {
            ((BaseFileDownloader) getActivity()).downloadPdfWithCheck(physicalFileName, friendlyFileName, fullPath);
        }
    }
}
