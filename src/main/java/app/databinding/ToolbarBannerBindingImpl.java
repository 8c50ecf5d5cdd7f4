/*
 * Binds a toolbar-and-banner-list layout to title visibility, loading state and a wallpaper
 * adapter. The constructor maps six views, two of them by id, and sets only the initial bit 0x8.
 * setTitleVisible and setLoading store their Boolean, raise bit 0x2 or 0x1 and schedule a pass.
 * executeBindings snapshots and clears the bits under the lock, then sets the list adapter, the
 * title visibility and the progress bar visibility, each only when its own bit or the initial bit
 * is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import girls.pictures.dp.R;

public final class ToolbarBannerBindingImpl extends ToolbarBannerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id-mapped views take slots 4 and 5, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.da_tool_bar, 4);
        sViewsWithIds.put(R.id.banner, 5);
    }
    public final androidx.recyclerview.widget.RecyclerView bannerList;

    public ToolbarBannerBindingImpl(View root) {
        // The slots are 0 root, 1 banner list, 2 progress bar, 3 title, 4 toolbar and 5 the view
        // with R.id.banner.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }
    private ToolbarBannerBindingImpl(View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.bannerList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.bannerList.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit 0x8 is in masks 0x9, 0xa and 0xc, so the first pass applies all
                // three outputs.
                mDirtyFlags = 0x8L;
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
    public final void setTitleVisible(java.lang.Boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
    /**
     * Bit 0x1 is read through mask 0x9, which controls only the progress bar.
     */
    @Override
    public final void setLoading(java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs mid-pass is
        // handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean titleVisible = mTitleVisible;
        ui.list.WallpaperAdapter adapter = mAdapter;
        int titleVisibleViewVISIBLEViewGONE = 0;
        boolean loadingBoolean = false;
        int loadingViewVISIBLEViewGONE = 0;
        boolean titleVisibleBoolean = false;

        // Example: setLoading(true) makes loadingBoolean true and the progress bar VISIBLE (0). A
        // false or null value gives GONE (8).
        if ((dirtyFlags & 0x9L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                    loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x9L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((loadingBoolean) ? (0) : (8));
        }
        // The title visibility uses mask 0xa and the same null-as-false rule.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(titleVisible)
                    titleVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(titleVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(titleVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(titleVisible) ? View.VISIBLE : View.GONE
                titleVisibleViewVISIBLEViewGONE = ((titleVisibleBoolean) ? (0) : (8));
        }
        // Mask 0xc is the adapter bit 0x4 plus the initial bit. mAdapter is read when the pass
        // starts, so the list receives whatever the field holds at that moment.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bannerList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleView.setVisibility(titleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): titleVisible
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
