/*
 * Binds a square card to an AppItem. The constructor maps three views, creates one click listener
 * and marks the initial bit 0x4. setItem raises bit 0x2 and schedules a pass. executeBindings
 * loads the thumbnail and sets the name when either bit is dirty, and attaches the card's listener
 * on the first pass only. A card click passes the current item to the click handler when one is
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import callback.ViewClickListener;

import callback.BindingClickListener;

import girls.pictures.dp.R;

public final class SquareCardItemBindingImpl extends SquareCardItemBinding implements ViewClickListener {

    public final androidx.appcompat.widget.AppCompatImageView thumbnailView;
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    public final BindingClickListener clickListener;

    public SquareCardItemBindingImpl(View root) {
        // The slots are 0 card, 1 thumbnail and 2 name.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null));
    }
    private SquareCardItemBindingImpl(View root, Object[] bindings) {
        super(root
            , (cute.sweet.wallpapers.views.SquareCardView) bindings[0]
            );
        this.thumbnailView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new BindingClickListener(1, this);
        // Only 0x4 is set. It lies inside mask 0x6, so the first pass also fills image and name,
        // with nulls if setItem has not run yet.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final void setItem(cute.sweet.wallpapers.responses.AppItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        cute.sweet.wallpapers.responses.AppItem item = mItem;
        java.lang.String itemImgUrl = null;

        // With a null item both strings stay null, and loadImage still receives the null URL.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            helpers.BindingAdapters.loadImage(this.thumbnailView, itemImgUrl);
            TextView nameText = this.nameView;
            // A null name leaves the view's previous text in place rather than clearing it.
            if (itemName != null) {
                nameText.setText(itemName);
                // The selected state is what lets a TextView with marquee ellipsizing scroll its
                // text.
                nameText.setSelected(true);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
    }
    /**
     * sourceId is not checked because this binding has only one listener. The item and handler are
     * read at click time, and nothing happens without a handler.
     */
    @Override
    public final void onClick(int sourceId) {
        handlers.ItemClickHandler itemClickHandler = mItemClickHandler;
        cute.sweet.wallpapers.responses.AppItem item = mItem;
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
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
