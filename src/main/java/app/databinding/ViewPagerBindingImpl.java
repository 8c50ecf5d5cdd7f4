/*
 * Binds a pager layout so its background view shows the DpItem's image. The constructor maps five
 * views, three of them by id, and sets only the initial bit 0x2. executeBindings then reads the
 * URL from mItem and, when it is non-null, has Glide load it into the background view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import girls.pictures.dp.R;

public final class ViewPagerBindingImpl extends ViewPagerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    public final androidx.appcompat.widget.AppCompatImageView backgroundView;

    public ViewPagerBindingImpl(View root) {
        // The slots are 0 root, 1 background, 2 toolbar, 3 the view with R.id.banner and 4 pager.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }
    private ViewPagerBindingImpl(View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.backgroundView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backgroundView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so the first pass loads the background from whatever
                // mItem holds at that time.
                mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgUrl = null;
        cute.sweet.wallpapers.responses.DpItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppCompatImageView imageView = this.backgroundView;
            // A null item or URL starts no request and leaves the current image unchanged.
            if (itemImgUrl != null) {
                RequestManager requestManager = Glide.with(imageView.getContext());
                // override(18, 18) makes Glide decode the image at 18 by 18 pixels, and centerCrop
                // crops it to that size before it is set on the view.
                requestManager.asDrawable().load(itemImgUrl).override(18, 18)
                        .centerCrop().into(imageView);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
