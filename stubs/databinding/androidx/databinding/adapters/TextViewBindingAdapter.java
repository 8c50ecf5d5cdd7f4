/*
 * Stand-in for the text setter of the androidx data binding adapters library (not served here),
 * which the bindings call to set a bound text.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text only when it changed; a null text on an empty view changes nothing.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Unlike androidx, a Spanned text with the same characters but different spans is skipped
        // as well.
        if (text == null ? oldText.length() == 0 : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
