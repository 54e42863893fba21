/*
 * Static view helpers that find the hosting activity by unwrapping a view's context, add or remove
 * headless fragments through that activity's support FragmentManager, size bottom sheets, set
 * padding and register ViewTreeObserver listeners that remove themselves. startActivityForResult
 * works through AuxiliaryFragment: the fragment is added under a fixed tag, launches the intent,
 * and when the result arrives sends an Action built from its stored action string and the result
 * Intent to the Dispatcher. The fragment stays attached until removeResultFragment is called with
 * a view from the same activity.
 */
package com.raldarel.android.senukai.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.raldarel.android.senukai.base.view.BaseDaggerActivity;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class ViewUtils {

    /**
     * Adds given fragment to the activity, to which current view is attached.
     */
    public static void addFragment(View view, Fragment fragment, String tag) {
        // getActivity throws IllegalStateException when the view is not inside a
        // BaseDaggerActivity, so this fails before any transaction is started.
        FragmentManager fragmentManager = getActivity(view).getSupportFragmentManager();

        fragmentManager
                .beginTransaction()
                .add(fragment, tag)
                .commit();

        // Runs the commit synchronously so the fragment is attached when this returns;
        // startActivityForResult relies on this to launch through the fragment right away.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Given some view in layout, extracts activity, from which this view was inflated.
     * Also, checks if activity is of correct type.
     */
    public static AppCompatActivity getActivity(View view) {
        Context context = view.getContext();
        // Any other Activity is itself a ContextThemeWrapper, so it falls to the unwrap branch,
        // which succeeds only if a BaseDaggerActivity appears among its base contexts.
        if (context instanceof BaseDaggerActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextThemeWrapper) {
            // Only android.view.ContextThemeWrapper is unwrapped; other ContextWrapper types, such
            // as an application context, reach the exception.
            return getActivityFromThemeWrapper((ContextThemeWrapper) context);
        } else {
            throw new IllegalStateException("View must be placed in Activity!");
        }
    }

    /**
     * Extracts activity from the ContextThemeWrapper, recursively if needed.
     */
    private static AppCompatActivity getActivityFromThemeWrapper(ContextThemeWrapper themeWrapper) {
        // Walks the base-context chain one wrapper at a time, e.g. wrapper → wrapper → activity
        // returns on the second recursive call.
        Context baseContext = themeWrapper.getBaseContext();
        if (baseContext instanceof BaseDaggerActivity) {
            return (AppCompatActivity) baseContext;
        } else if (baseContext instanceof ContextThemeWrapper) {
            return getActivityFromThemeWrapper((ContextThemeWrapper) baseContext);
        }
        throw new IllegalStateException("View must be placed in Activity!");
    }

    /**
     * Tries to deal with a little boilerplate regarding using custom MenuItem.
     */
    @Nullable
    public static <T> T getMenuItem(Menu menu, int id, Class<T> type) {
        // Returns null when the menu is null, the id is not found, or the action view is not of
        // the requested type, including a missing action view, since isInstance(null) is false.
        if (menu != null) {
            MenuItem item = menu.findItem(id);
            if (item != null) {
                View actionView = item.getActionView();
                if (type.isInstance(actionView)) {
                    return type.cast(actionView);
                }
            }
        }
        return null;
    }

    /**
     * Removes given fragment from the activity, to which current view is attached.
     */
    public static void removeFragment(View view, String tag) {
        FragmentManager fragmentManager = getActivity(view).getSupportFragmentManager();

        fragmentManager
                .beginTransaction()
                .remove(fragmentManager.findFragmentByTag(tag))
                .commit();
        fragmentManager.executePendingTransactions();
    }

    public static void removeResultFragment(View view) {
        removeFragment(view, AuxiliaryFragment.RESULT_FRAGMENT_TAG);
    }

    /**
     * Sets the height of the BottomSheet to 80% of screen height.
     */
    public static BottomSheetBehavior setBottomSheetBehaviorFullScreen(Dialog dialog, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // With no existing params both dimensions start at MATCH_PARENT; only the height is
            // replaced on the next line.
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
        // Multiplies before dividing to keep integer precision: a 1999 px screen gives 15992 / 10
        // = 1599 px.
        layoutParams.height = (view.getContext().getResources().getDisplayMetrics().heightPixels * 8) / 10;
        view.setLayoutParams(layoutParams);

        // The parent must be a View whose layout params carry a BottomSheetBehavior, otherwise
        // BottomSheetBehavior.from throws; skipping the collapsed state makes the sheet go
        // straight from expanded to hidden.
        View parent = (View) view.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);
        bottomSheetBehavior.setSkipCollapsed(true);

        return bottomSheetBehavior;
    }

    public static void setPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    public static void startActivityForResult(View view, Intent intent, int requestCode, String action) {
        // The action string is what AuxiliaryFragment later dispatches with the result; the
        // fragment is attached synchronously before it starts the activity, so the result comes
        // back to its onActivityResult.
        Fragment auxiliaryFragment = AuxiliaryFragment.newInstance(action);

        addFragment(view, auxiliaryFragment, AuxiliaryFragment.RESULT_FRAGMENT_TAG);
        auxiliaryFragment.startActivityForResult(intent, requestCode);
    }

    public static void setPadding(View view, int dp, int resource) {
        // Converts the dp value to pixels with Utils.convert2Pixels and the given resource, then
        // applies it to all four sides.
        int paddingPx = Utils.convert2Pixels(view.getContext(), dp, resource);
        setPadding(view, paddingPx);
    }

    public static void onGlobalLayoutListener(View view, Func1 callback) {
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener keeps firing on every layout pass until the callback returns true;
                // `this` is the anonymous listener, so exactly this instance is unregistered.
                if (callback.call()) {
                    removeOnGlobalLayoutListener(view, this);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public static void onPreDrawListener(View view, Func1 callback) {
        ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (callback.call()) {
                    removeOnPreDrawListener(view, this);
                }
                // Returning true lets every frame draw, whether or not the listener has just
                // removed itself.
                return true;
            }
        };
        view.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void removeOnPreDrawListener(View view, ViewTreeObserver.OnPreDrawListener listener) {
        view.getViewTreeObserver().removeOnPreDrawListener(listener);
    }

    /**
     * Callback for the self-removing listeners; returning false keeps it registered for the next
     * pass.
     */
    public interface Func1 {

        /**
         * @return if listener should be removed after this call.
         */
        boolean call();
    }

    /**
     * Fragment with no view that exists only to receive activity results and forward them, tagged
     * with its action string, to the Dispatcher.
     */
    public static class AuxiliaryFragment extends Fragment {

        public static final String RESULT_FRAGMENT_TAG = "RESULT_FRAGMENT";

        private final static String KEY_ACTION = "key.action";

        public static AuxiliaryFragment newInstance(String action) {
            Bundle args = new Bundle();
            args.putString(KEY_ACTION, action);
            return newInstance(args);
        }

        private String getAction() {
            Bundle args = getArguments();
            // Falls back to an empty action when the fragment has no arguments; a bundle that
            // lacks the key yields null instead.
            return args != null ? args.getString(KEY_ACTION) : "";
        }

        public static AuxiliaryFragment newInstance(Bundle args) {
            AuxiliaryFragment fragment = new AuxiliaryFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Every result is dispatched, including cancelled ones with null data; requestCode and
            // resultCode are not included in the Action.
            Dispatcher.get().send(Action.create(getAction(), data));
        }
    }
}
