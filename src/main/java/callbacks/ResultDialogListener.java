/*
 * Handler for result messages. Both buttons only dismiss the dialog they are given, whatever kind
 * holds, so closing a result message never starts further work.
 */
package callbacks;

import android.app.Dialog;

import handlers.DialogActionHandler;

/**
 * The button of a result message (kind 0 after a download or share, 1 after a wallpaper is set
 * or fails): it closes the message.
 */
public final class ResultDialogListener implements DialogActionHandler {

    public final int kind;

    public ResultDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick(Dialog dialog) {
        dialog.dismiss();
    }
}
