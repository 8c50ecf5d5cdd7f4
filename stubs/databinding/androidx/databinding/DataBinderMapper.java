/*
 * Stand-in for the androidx data binding runtime's DataBinderMapper (not served here): maps a
 * layout id to the binding class that binds it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the androidx class, getDataBinder takes no DataBindingComponent here.
 */
public abstract class DataBinderMapper {
    /** The binding of the inflated layout layoutId rooted at view, or null for a layout it does not know. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
