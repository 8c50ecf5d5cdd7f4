/*
 * Page callback for the details pager. On each selection, it stores the position in
 * DpDetailsScreen.selectedIndex and puts the matching entry of the static items list into the
 * screen's ViewPagerBindingImpl. It does by hand what a generated setter does: store the value,
 * set bit 1, notify and request a rebind.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ViewPagerBindingImpl;

import cute.sweet.wallpapers.screens.DpDetailsScreen;

/**
 * Follows the details pager: the selected page becomes the screen's selectedIndex and the item
 * behind the blurred background.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final DpDetailsScreen screen;

    public PageChangeCallback(DpDetailsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPageSelected(int position) {
        screen.selectedIndex = position;
        // Store the item variable, mark it dirty and schedule a rebind
        ViewPagerBindingImpl bindingImpl = (ViewPagerBindingImpl) screen.getBinding();
        // position indexes the static list directly, so the pager's pages must be built from this
        // same list in the same order.
        bindingImpl.mItem = DpDetailsScreen.items.get(position);
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
    }
}
