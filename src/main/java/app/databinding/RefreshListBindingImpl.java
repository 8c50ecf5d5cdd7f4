/*
 * Binds a refreshable list layout to its loading flag, title flag and item adapter. The
 * constructor maps eight views, three of them by id, wraps the included follow-us layout in its
 * own binding object and starts with only the initial bit 0x8 dirty. setLoading and
 * setTitleVisible store a value, raise a bit and schedule a pass. executeBindings then shows or
 * hides the progress bar and title, and sets the list adapter, according to which bits are dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import girls.pictures.dp.R;

public final class RefreshListBindingImpl extends RefreshListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 7 in the bindings array, after the tagged views in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.follow_us_insta, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public RefreshListBindingImpl(View root) {
        // The slots are 0 constraint root, 1 relative layout, 2 title, 3 progress bar, 4 list, 5
        // follow-us include, 6 toolbar and 7 swipe refresh layout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }
    private RefreshListBindingImpl(View root, Object[] bindings) {
        // bindInstaFollowLayout is static because it runs inside the superclass call, before this
        // object's own fields exist. If it throws, construction is aborted.
        super(root
            , (android.widget.RelativeLayout) bindings[1]
            , bindInstaFollowLayout(bindings[5])
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.rootLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only the initial bit is set. Because 0x8 is part of masks 0x9, 0xa and 0xc, the first
        // pass sets both visibilities and the adapter.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Binds the included follow-us layout; fails when one of its required views is missing.
    private static viewbinding.InstaFollowBinding bindInstaFollowLayout(Object included) {
        // A missing include gives a null field rather than an error.
        if (included == null) {
            return null;
        }
        View includedView = (View) included;
        // missingId always holds the id about to be looked up, so the exception names the first
        // required child that was not found, checking the text first and then the logo.
        int missingId = R.id.follw_us_insta;
        AppCompatTextView followText = includedView.findViewById(R.id.follw_us_insta);
        if (followText != null) {
            missingId = R.id.insta_logo;
            AppCompatImageView instaLogo = includedView.findViewById(R.id.insta_logo);
            if (instaLogo != null) {
                // Both children were found. The included root must be a ConstraintLayout, or this
                // cast throws ClassCastException.
                return new viewbinding.InstaFollowBinding((ConstraintLayout) includedView, followText, instaLogo, 13, 0);
            }
        }
        // This point is reached only after a lookup returned null. getResourceName turns the id
        // into its resource name for the exception message.
        String resourceName = includedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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

    /**
     * Null is accepted. safeUnbox later maps it to false, which hides the progress bar.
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
    public final void setTitleVisible(java.lang.Boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshotted and cleared under the same lock the setters use, so a change
        // made during this pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean titleVisible = mTitleVisible;
        ui.list.ItemGridAdapter adapter = mItemAdapter;
        int titleVisibleViewVISIBLEViewGONE = 0;
        boolean loadingBoolean = false;
        int loadingViewVISIBLEViewGONE = 0;
        boolean titleVisibleBoolean = false;

        // Mask 0x9 is the loading bit plus the initial bit. Example: setLoading(true) gives
        // dirtyFlags 0x1, loadingBoolean true and a progress bar set to VISIBLE (0).
        // setLoading(null) gives GONE (8).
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
        // The title follows the same rule under mask 0xa: null or false means GONE (8).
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
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleView.setVisibility(titleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // Mask 0xc is the adapter bit 0x4 plus the initial bit. A pass raised only by the loading
        // or title flags leaves the list's adapter untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemList.setAdapter(adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): titleVisible
        flag 2 (0x4L): itemAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
