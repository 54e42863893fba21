/*
 * Stand-in for the androidx data-binding runtime (its AAR is not served): maps a layout to the
 * generated binding class. Each module's generated DataBinderMapperImpl extends it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Generated mappers also answer these three; nothing in this app asks them. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the libraries this module's layouts build on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
