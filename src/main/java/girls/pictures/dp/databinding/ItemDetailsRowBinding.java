/*
 * Abstract binding type that adapters and tests hold for a details page. It exposes the image view
 * and the three bound values as public fields, and leaves the setters to
 * ItemDetailsRowBindingImpl, which flags the change and rebinds.
 */
package girls.pictures.dp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cute.sweet.wallpapers.responses.DpItem;

import handlers.ItemClickHandler;

/**
 * Base binding for one page of the details pager: the item's image.
 */
public abstract class ItemDetailsRowBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public DpItem mItem;
    public Boolean mIsSelected;
    public ItemClickHandler mClickHandler;

    protected ItemDetailsRowBinding(View _root
            , AppCompatImageView imageView) {
        super(_root);
        this.imageView = imageView;
    }
    public abstract void setItem(DpItem item);
    public abstract void setIsSelected(Boolean isSelected);
    public abstract void setClickHandler(ItemClickHandler clickHandler);
}
