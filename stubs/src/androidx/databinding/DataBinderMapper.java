// Stand-in for androidx.databinding's DataBinderMapper (the data-binding runtime is not served), not the real library.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Finds the binding class of a layout: by its id, or by the root view's "layout/<name>_0" tag. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id for a root tag, 0 when this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    /** Mappers of the libraries this module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
