/*
 * Declares the bindable state of a pager screen: a toolbar, a ViewPager2 and a DpItem, held in a
 * public field, whose image the subclass shows as the background.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cute.sweet.wallpapers.responses.DpItem;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public DpItem mItem;

    public ViewPagerBinding(View _root
            , Toolbar toolbar, ViewPager2 viewPager) {
        super(_root);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    public static final int DEFAULT_STATE = 0;
}
