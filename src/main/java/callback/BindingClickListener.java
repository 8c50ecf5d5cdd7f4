/*
 * Adapts View.OnClickListener to ViewClickListener. Each instance carries a fixed source id, so
 * one binding can tell its clickable views apart by the number it gets back.
 */
package callback;

import android.view.View;

/**
 * A view's click listener in a binding: hands the click to the binding with its source id.
 */
public final class BindingClickListener implements View.OnClickListener {

    public final int sourceId;
    public final ViewClickListener listener;

    public BindingClickListener(int sourceId, ViewClickListener listener) {
        this.sourceId = sourceId;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }
}
