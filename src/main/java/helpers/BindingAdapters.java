/*
 * Static Glide helper that ItemDetailsRowBindingImpl calls whenever the item or initial-pass bit
 * is set.
 */
package helpers;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The bindings' image loader.
 */
public final class BindingAdapters {

    /**
     * Loads the image at url into view.
     */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
