/*
 * Callback taking a Serializable item, so the DpItem and AppItem data classes both fit it.
 */
package handlers;

import java.io.Serializable;

/**
 * Takes the item of a tapped list cell or pager page.
 */
public interface ItemClickHandler {
    void onItemClick(Serializable item);
}
