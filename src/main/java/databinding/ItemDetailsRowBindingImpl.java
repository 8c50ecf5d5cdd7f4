/*
 * Data binding for one page of the details pager, bound to a DpItem, a selected state and an
 * ItemClickHandler. Each setter stores its value, ORs its bit into mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears the flags under the lock, then updates only the views
 * whose bits are set. An image click reaches onClick through a BindingClickListener with source id
 * 1, and onClick passes mItem to the handler.
 */
package databinding;

import android.view.View;

import callback.ViewClickListener;

import callback.BindingClickListener;

import girls.pictures.dp.R;
import girls.pictures.dp.databinding.ItemDetailsRowBinding;

/**
 * Implements ViewClickListener so that clickListener can route the image click back into this
 * binding.
 */
public final class ItemDetailsRowBindingImpl extends ItemDetailsRowBinding implements ViewClickListener {

    public final BindingClickListener clickListener;

    public ItemDetailsRowBindingImpl(View root) {
        // No id table is passed, unlike PrivacyScreenBindingImpl, so both slots are found through
        // the layout's binding tags.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null));
    }
    /**
     * Slot order is 0 root FrameLayout, 1 imageView.
     */
    private ItemDetailsRowBindingImpl(View root, Object[] bindings) {
        // Slot 1 becomes imageView; the root FrameLayout in slot 0 is not kept as a field.
        super(root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The tags used to locate views during mapBindings are no longer needed once the views are
        // held.
        this.imageView.setTag(null);
        // Storing the binding on root under R.id.dataBinding is how callers get it back from a
        // view, as DetailsScreenTest does with the page's itemView.
        root.setTag(R.id.dataBinding, this);
        // Built once, so the initial pass attaches this same listener instance.
        clickListener = new BindingClickListener(1, this);
        synchronized(this) {
                // 0x8 marks the initial pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is unprocessed, including 0x8 before the first pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(cute.sweet.wallpapers.responses.DpItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        // Every call notifies and schedules a rebind, even when the new value equals the old one.
        super.requestRebind();
    }
    @Override
    public final void setIsSelected(java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setClickHandler(handlers.ItemClickHandler ClickHandler) {
        // The handler drives no view; it is read when the image is clicked.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cute.sweet.wallpapers.responses.DpItem item = mItem;
        java.lang.String itemImgUrl = null;

        // 0x9 is item (0x1) or the initial pass (0x8). A new item gives 0x1 & 0x9 = 0x1, so the
        // image reloads; a selection change alone (0x2) gives 0 and skips the reload.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
            // With a null item, loadImage is still called, with a null url.
            helpers.BindingAdapters.loadImage(this.imageView, itemImgUrl);
        }
        // 0xa covers isSelected (0x2) and the initial pass (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            // safeUnbox turns a null mIsSelected into false.
            this.imageView.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(mIsSelected));
        }
        // No setter sets 0x8, so the listener is attached only on the first pass and left in place
        // afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
    }
    /**
     * This binding has one clickable view, so sourceId is not examined.
     */
    @Override
    public final void onClick(int sourceId) {
        // With no handler the click is ignored.
        handlers.ItemClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            // mItem is read at click time, so the handler gets the item set most recently, even if
            // no rebind has run since.
            clickHandler.onItemClick(mItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
