/*
 * Stand-in for the androidx data binding runtime's DataBindingUtil (not served here): inflates a
 * layout and binds it through the app's mapper, then through the mappers it depends on.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    // the mapper that the data binding compiler generates for the app
    private static final DataBinderMapper sMapper = new cute.sweet.wallpapers.DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        ViewDataBinding binding = sMapper.getDataBinder(root, layoutId);
        // Only direct dependencies are tried; the androidx merged mapper also adds their own
        // dependencies recursively.
        for (DataBinderMapper dependency : sMapper.collectDependencies()) {
            if (binding == null) {
                binding = dependency.getDataBinder(root, layoutId);
            }
        }
        return (T) binding;
    }
}
