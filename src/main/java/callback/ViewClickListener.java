/*
 * Single-method callback that a binding implements to receive the clicks BindingClickListener
 * forwards.
 */
package callback;

/**
 * A binding's click callback: sourceId names the view that was clicked.
 */
public interface ViewClickListener {
    void onClick(int sourceId);
}
