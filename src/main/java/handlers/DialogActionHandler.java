/*
 * Two-button callback; each method receives the dialog so the handler can close it itself.
 */
package handlers;

import android.app.Dialog;

/**
 * Takes the button clicks of the app's dialogs (dialog_layout).
 */
public interface DialogActionHandler {
    void onPositiveClick(Dialog dialog);

    void onNegativeClick(Dialog dialog);
}
