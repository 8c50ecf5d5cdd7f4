package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.color.MaterialColors;

/**
 * Binding helpers: an image loader, a child view lookup and a theme colour.
 */
public final class d_2 {

    /**
     * Loads the image at url into view.
     */
    public static void G(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    /**
     * The view with the id under root, or null.
     */
    public static View u(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * The colour theme attribute attr, or defaultValue when the theme has none.
     */
    public static int v(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }
}
