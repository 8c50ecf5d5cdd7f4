package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import girls.pictures.dp.R;

public final class ViewPagerBindingImpl extends ViewPagerBinding  {

    /**
     * Toolbar, banner and pager slots. The banner slot (3) is stored in no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    public final androidx.appcompat.widget.AppCompatImageView backgroundView;

    public ViewPagerBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.g0(root, 5, sViewsWithIds));
    }
    /**
     * Slot order is 0 root ConstraintLayout, 1 backgroundView, 2 toolbar, 4 viewPager. The array
     * size of 5 covers slot 4.
     */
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
                // 0x2 marks the initial pass, and mask 0x3 adds item (0x1), so the first pass
                // binds the background.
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
            // With a null item or URL nothing is loaded, and the view keeps whatever image it
            // already had.
            if (itemImgUrl != null) {
                com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.d(imageView.getContext());
                // The request is typed to Drawable and built from a request manager obtained for
                // the image view's context.
                z1.a_2 request = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) new com.bumptech.glide.m_2(requestManager.e,
                        requestManager, Drawable.class, requestManager.f).C(itemImgUrl).k()).e()).j(18, 18);
                u1.n_2 scaleStrategy = u1.o_2.a;
                ((com.bumptech.glide.m_2) request.t(new u1.i_2())).B(imageView);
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
