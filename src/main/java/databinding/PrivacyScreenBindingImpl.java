/*
 * Binding for the privacy layout. A static table maps the toolbar and web view ids to slots 1 and
 * 2, mapBindings fills three slots from the view tree, and the constructor hands slots 1 and 2 to
 * the base. With no variables, its only dirty bit marks the initial pass, and executeBindings
 * clears it without touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import girls.pictures.dp.R;

public final class PrivacyScreenBindingImpl extends PrivacyScreenBinding  {

    /**
     * Keys are view ids and values are slot indexes; views that carry no binding tag are found
     * through this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public PrivacyScreenBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }
    /**
     * Slot order is 0 root LinearLayout, 1 toolbar, 2 webView.
     */
    private PrivacyScreenBindingImpl(View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until the first
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
