/*
 * Builds the app's dialogs on demand. showProgressDialog shows a spinner that cannot be cancelled
 * and records it in progressDialog so the code that ends the work can close it. showConfirmDialog
 * inflates dialog_layout through data binding, fills its variables, applies them at once and shows
 * the dialog. showMessage is showConfirmDialog with the positive button hidden and a single OK
 * button, so the listener's onNegativeClick handles the tap.
 */
package helpers;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogBinding;

import girls.pictures.dp.R;

import handlers.DialogActionHandler;

/**
 * The app's dialogs: a progress dialog, and confirm and message dialogs on dialog_layout.
 */
public final class DialogHelper {
    /**
     * The progress dialog last shown; the background jobs close it when they end.
     */
    public static Dialog progressDialog;

    public static void showProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // Because the dialog is not cancellable, neither back nor an outside tap closes it; only a
        // dismiss on progressDialog does.
        dialog.setCancelable(false);
        // Assigned before show, so progressDialog already points at this dialog when it appears.
        progressDialog = dialog;
        dialog.show();
    }

    /**
     * A null positive text hides the positive button.
     */
    public static void showConfirmDialog(Context context, String title, String message, String positive,
                                         String negative, DialogActionHandler handler) {
        DialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_layout, null, false);
        // mTitleText has no setter: it is set before the first pass, which binds it.
        binding.mTitleText = title;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.setDialog(dialog);
        binding.setMessageText(message);
        binding.setPositiveText(positive);
        binding.setNegativeText(negative);
        binding.setDialogHandler(handler);
        // Applies the title, texts and handler now, before show, instead of on the next frame.
        binding.executePendingBindings();
        dialog.show();
    }

    /**
     * A message with one button, which the listener takes.
     */
    public static void showMessage(Context context, String title, String message, DialogActionHandler listener) {
        // The positive text is null and the negative is OK, so the single button calls
        // onNegativeClick.
        showConfirmDialog(context, title, message, null, "OK", listener);
    }
}
