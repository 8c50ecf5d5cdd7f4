/*
 * Declares the bindable state of a pull-to-refresh list screen: loading and title-visibility flags
 * and a grid adapter, together with the toolbar, progress bar, list, refresh layout and included
 * follow-us layout that the subclass resolves and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ui.list.ItemGridAdapter;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    /**
     * Wraps the included follow-us views. It is null when the mapped array held no view for the
     * include.
     */
    public final viewbinding.InstaFollowBinding instaFollowLayout;
    public final ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    /**
     * These are nullable Booleans, and the subclass treats null as false.
     */
    public Boolean mLoading;
    public Boolean mTitleVisible;
    public ItemGridAdapter mItemAdapter;

    public RefreshListBinding(View _root
            , RelativeLayout rootLayout, viewbinding.InstaFollowBinding instaFollowLayout
            , ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView itemList
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_root);
        this.rootLayout = rootLayout;
        this.instaFollowLayout = instaFollowLayout;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setLoading(Boolean loading);
    public abstract void setTitleVisible(Boolean titleVisible);
    public static final int DEFAULT_STATE = 0;
}
