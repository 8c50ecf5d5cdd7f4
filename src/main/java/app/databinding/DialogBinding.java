/*
 * Declares the bindable state of a dialog layout: the Dialog handed to the action handler, the
 * title, message and button texts, and the two buttons that the subclass wires to positive and
 * negative callbacks.
 */
package app.databinding;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import handlers.DialogActionHandler;

public abstract class DialogBinding extends ViewDataBinding {
    /**
     * Both buttons come from the subclass constructor, which casts them from its mapped view array
     * before this constructor stores them.
     */
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public Dialog mDialog;
    public String mPositiveText;
    public String mMessageText;
    public String mTitleText;
    public String mNegativeText;
    public DialogActionHandler mDialogHandler;

    public DialogBinding(View _root
            , AppCompatButton positiveButton, AppCompatButton negativeButton) {
        super(_root);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
    public abstract void setDialog(Dialog dialog);
    public abstract void setMessageText(String messageText);
    public abstract void setPositiveText(String positiveText);
    public abstract void setDialogHandler(DialogActionHandler dialogHandler);
    public abstract void setNegativeText(String negativeText);
    public static final int DEFAULT_STATE = 0;
}
