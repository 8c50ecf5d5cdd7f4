/*
 * Declares the bindable state of a banner item view: the DpItem to show, a nullable Boolean for
 * banner visibility and a click handler, with abstract setters that the subclass turns into dirty
 * bits and a scheduled rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cute.sweet.wallpapers.responses.DpItem;

import handlers.ItemClickHandler;

public abstract class BannerItemBinding extends ViewDataBinding {
    public DpItem mItem;
    public Boolean mBannerVisible;
    public ItemClickHandler mItemClickHandler;

    protected BannerItemBinding(View _root
        ) {
        super(_root);
    }
    public abstract void setItem(DpItem item);
    public abstract void setBannerVisible(Boolean bannerVisible);
}
