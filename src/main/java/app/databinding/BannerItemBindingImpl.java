/*
 * Connects a banner item layout to its data. The constructor collects four tagged views with
 * mapBindings, stores itself on the root view and marks only the initial-bind bit. setItem and
 * setBannerVisible each record a value, raise their own dirty bit and schedule a pass.
 * executeBindings takes and clears the bits under the object lock, then updates only the views
 * whose inputs changed: image, title text and title visibility for the item, and the container
 * visibility for the flag. The card's click listener is attached on the first pass, and a card
 * click hands the current item to the click handler when one is set.
 */
package app.databinding;

import android.view.View;

import callback.ViewClickListener;

import callback.BindingClickListener;

import girls.pictures.dp.R;

public final class BannerItemBindingImpl extends BannerItemBinding implements ViewClickListener {

    public final cute.sweet.wallpapers.views.SquareCardView cardView;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final android.widget.FrameLayout bannerContainer;
    public final BindingClickListener clickListener;

    public BannerItemBindingImpl(View root) {
        // mapBindings walks the inflated tree and returns the tagged views in an array of length
        // 4, indexed as the casts below expect: 0 card, 1 image, 2 title, 3 banner container.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null));
    }
    private BannerItemBindingImpl(View root, Object[] bindings) {
        super(root
        );
        this.cardView = (cute.sweet.wallpapers.views.SquareCardView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so the view holds
        // no leftover tag value.
        this.cardView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.bannerContainer = (android.widget.FrameLayout) bindings[3];
        this.bannerContainer.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets a lookup that starts from
        // the root view return this object.
        root.setTag(R.id.dataBinding, this);
        clickListener = new BindingClickListener(1, this);
        // Field initializers run before this body, so the all-ones default is replaced here by bit
        // 0x8 alone. Because 0x8 is part of both the 0x9 and 0xa masks, the first pass still fills
        // every view and attaches the click listener before any setter is called.
        synchronized(this) {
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

    /**
     * The field is stored before the bit is raised so the scheduled pass reads the new item.
     * notifyChange reports to observers that properties changed, and requestRebind schedules
     * executeBindings rather than running it now, so several setter calls in a row collapse into
     * one pass.
     */
    @Override
    public final void setItem(cute.sweet.wallpapers.responses.DpItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setBannerVisible(java.lang.Boolean BannerVisible) {
        this.mBannerVisible = BannerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets its bit in the fresh field, so the next pass handles it instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleViewVISIBLEViewGONE = 0;
        int bannerViewVISIBLEViewGONE = 0;
        java.lang.String itemTitle = null;
        cute.sweet.wallpapers.responses.DpItem item = mItem;
        boolean bannerVisible = false;
        java.lang.String itemImgUrl = null;
        boolean itemTitleBoolean1 = false;

        // Mask 0x9 is the item bit plus the initial bit. Example: after setItem(null), dirtyFlags
        // is 0x1, so this block runs, title and URL stay null, itemTitleBoolean1 is true and the
        // title visibility becomes GONE (8).
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }

                // read (item.title) == (null)
                itemTitleBoolean1 = (itemTitle) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTitleBoolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (item.title) == (null) ? View.GONE : View.VISIBLE
                titleViewVISIBLEViewGONE = ((itemTitleBoolean1) ? (8) : (0));
        }
        // Mask 0xa is the banner bit plus the initial bit. safeUnbox turns a null Boolean into
        // false, so an unset flag hides the container.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(bannerVisible)
                    bannerVisible = androidx.databinding.ViewDataBinding.safeUnbox(mBannerVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(bannerVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bannerVisible) ? View.VISIBLE : View.GONE
                bannerViewVISIBLEViewGONE = ((bannerVisible) ? (0) : (8));
        }
        // The listener is attached only on the initial pass; the same listener object stays on the
        // card for every later rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
        // Image, text and title visibility are written together because all three come from the
        // same item. With a null item, loadImage receives a null URL.
        if ((dirtyFlags & 0x9L) != 0) {

            helpers.BindingAdapters.loadImage(this.imageView, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setVisibility(titleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.bannerContainer.setVisibility(bannerViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one listener. The item and handler
     * are read at click time, so a click reflects the latest setItem. When no handler is set, the
     * click does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        cute.sweet.wallpapers.responses.DpItem item = mItem;
        handlers.ItemClickHandler itemClickHandler = mItemClickHandler;
        // itemClickHandler != null
        boolean itemClickHandlerJavaLangObjectNull = false;

        itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
        if (itemClickHandlerJavaLangObjectNull) {

            itemClickHandler.onItemClick(item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): bannerVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
