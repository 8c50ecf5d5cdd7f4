package com.bumptech.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Binding helpers: a text setter and a theme boolean.
 */
public final class c_2 {

    /**
     * Sets the text only when it changed; a null text on an empty view changes nothing.
     */
    public static void J(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    /**
     * The boolean theme attribute attr, or defaultValue when the theme has none.
     */
    public static boolean G(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
