/*
 * Wraps a loaded resource for Glide, with the type code deciding how get, getResourceClass,
 * getSize and recycle treat the data. The File and byte-array constructors reject null and set
 * types 3 and 1; the general constructor relies on the caller to pair the type code with a
 * matching object.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * Holds a bitmap (type 0), a byte array (type 1), an animated drawable (type 2)
 * or any other object, and reports its class and size.
 */
public final class ResourceHolder implements Resource {

    public final int type;
    public final Object data;

    public ResourceHolder(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public ResourceHolder(File file) {
        type = 3;
        Objects.requireNonNull(file);
        this.data = file;
    }

    public ResourceHolder(byte[] bytes) {
        type = 1;
        Objects.requireNonNull(bytes);
        this.data = bytes;
    }

    @Override
    public Class getResourceClass() {
        switch(type) {
            case 0 : return Bitmap.class;
            case 1 : return byte[].class;
            case 2 : return Drawable.class;
        }
        // Types other than 0, 1 and 2, such as the File type 3, report the runtime class of the
        // data itself.
        return data.getClass();
    }

    @Override
    public Object get() {
        switch(type) {
            case 0 : return (Bitmap) data;
            case 1 : return (byte[]) data;
            case 2 : return (AnimatedImageDrawable) data;
        }
        return data;
    }

    @Override
    public int getSize() {
        switch(type) {
            // The bitmap size comes from Glide's utility for the bitmap's byte count.
            case 0 : return Util.getBitmapByteSize((Bitmap) data);
            case 1 : return ((byte[]) data).length;
            case 2 : {
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) data;
                int width = drawable.getIntrinsicWidth();
                // Estimated from intrinsic size: a 100x200 drawable at 4 bytes per pixel, times 2,
                // gives 160000 bytes.
                int pixels = drawable.getIntrinsicHeight() * width;
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // bytes per pixel of the assumed config
                int bytesPerPixel = 1;
                // The config is fixed to ARGB_8888, so the switch always reaches the default
                // branch and picks 4 bytes per pixel.
                switch (config == null ? Bitmap.Config.ARGB_8888 : config) {
                    case ALPHA_8:
                        break;
                    case RGB_565:
                    case ARGB_4444:
                        bytesPerPixel = 2;
                        break;
                    case RGBA_F16:
                        bytesPerPixel = 8;
                        break;
                    default:
                        bytesPerPixel = 4;
                        break;
                }
                return bytesPerPixel * pixels * 2;
            }
        }
        // Every other type counts as size 1.
        return 1;
    }

    @Override
    public void recycle() {
        // Only the animated drawable needs cleanup: its animation is stopped and its callbacks are
        // removed, while other types are left as they are.
        if (type == 2) {
            ((AnimatedImageDrawable) data).stop();
            ((AnimatedImageDrawable) data).clearAnimationCallbacks();
        }
    }
}
