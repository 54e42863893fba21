/*
 * Stand-in for the androidx data-binding runtime (its AAR is not served): inflates or sets a bound
 * layout and hands its root view to the app's generated mapper, androidx.databinding.DataBinderMapperImpl,
 * which the library loads by name as it is generated in the app.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = createMapper();

    private DataBindingUtil() {
    }

    private static DataBinderMapper createMapper() {
        try {
            return (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's generated DataBinderMapperImpl is missing", e);
        }
    }

    /** No default component is ever set in this app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedView(component, parent, startChildren, layoutId);
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedView(getDefaultComponent(), content, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) sMapper.getDataBinder(component, root, layoutId);
    }

    /** Binds the one view that inflating added to parent; layouts with a merge root are not bound here. */
    private static <T extends ViewDataBinding> T bindToAddedView(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        if (parent.getChildCount() - startChildren != 1) {
            throw new IllegalStateException("A bound layout must have a single root view");
        }
        return bind(component, parent.getChildAt(parent.getChildCount() - 1), layoutId);
    }
}
