/*
 * Declares the bindable state of a square card that shows an AppItem: the card view, the item and
 * a click handler, with an abstract setItem that the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cute.sweet.wallpapers.responses.AppItem;
import cute.sweet.wallpapers.views.SquareCardView;

import handlers.ItemClickHandler;

public abstract class SquareCardItemBinding extends ViewDataBinding {
    public final SquareCardView cardView;
    public AppItem mItem;
    public ItemClickHandler mItemClickHandler;

    public SquareCardItemBinding(View _root
            , SquareCardView cardView) {
        super(_root);
        this.cardView = cardView;
    }
    public abstract void setItem(AppItem item);
    public static final int DEFAULT_STATE = 0;
}
