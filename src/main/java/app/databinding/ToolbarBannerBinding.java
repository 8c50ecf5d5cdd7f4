/*
 * Declares the bindable state of a screen with a toolbar, title, progress bar and banner list:
 * title-visibility and loading flags plus a WallpaperAdapter, along with the three views the
 * subclass casts from its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ui.list.WallpaperAdapter;

public abstract class ToolbarBannerBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final ProgressBar progressBar;
    /**
     * Both flags are nullable, and the subclass treats null as false.
     */
    public Boolean mTitleVisible;
    public Boolean mLoading;
    public WallpaperAdapter mAdapter;

    public ToolbarBannerBinding(View _root
            , Toolbar toolbar, AppCompatTextView titleView
            , ProgressBar progressBar) {
        super(_root);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.progressBar = progressBar;
    }
    public abstract void setTitleVisible(Boolean titleVisible);
    public abstract void setLoading(Boolean loading);
    public static final int DEFAULT_STATE = 0;
}
