/*
 * Binds a dialog layout that has a title, a message and two buttons to string fields and a
 * DialogActionHandler. The constructor maps six views, creates one click listener per button and
 * marks only the initial bit 0x40. Each setter records its value and raises its own bit.
 * executeBindings then writes only the views whose bits are dirty, and hides the positive button
 * when its text is null. Button clicks return through onClick with the listener's id and forward
 * the stored Dialog to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import callback.ViewClickListener;

import callback.BindingClickListener;

import girls.pictures.dp.R;

public final class DialogBindingImpl extends DialogBinding implements ViewClickListener {

    /**
     * Lists views that mapBindings locates by id rather than by tag, each with the slot it takes
     * in the bindings array. R.id.banner goes to slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
    }
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView messageView;
    public final BindingClickListener negativeClickListener;
    public final BindingClickListener positiveClickListener;

    public DialogBindingImpl(View root) {
        // The six slots are 0 card root, 1 title, 2 message, 3 positive button, 4 negative button
        // and 5 the view with R.id.banner.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }
    private DialogBindingImpl(View root, Object[] bindings) {
        // The buttons are cast and passed to the superclass first, so the tag clearing below can
        // use the inherited fields.
        super(root
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.messageView.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 are the values onClick switches on for the negative and positive branches,
        // so swapping them here would swap the callbacks.
        negativeClickListener = new BindingClickListener(2, this);
        positiveClickListener = new BindingClickListener(1, this);
        // Only the initial bit is set. Every mask in executeBindings contains 0x40, so the first
        // pass writes all texts and attaches both listeners.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dialog bit 0x2 appears in no executeBindings mask. The dialog is read only by onClick at
     * click time, so setting it changes no view.
     */
    @Override
    public final void setDialog(android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setPositiveText(java.lang.String PositiveText) {
        this.mPositiveText = PositiveText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setMessageText(java.lang.String MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }
    /**
     * Bit 0x8 is likewise in no mask. onClick reads the handler fresh on each click, so a new
     * handler takes effect on the next click without a pass.
     */
    @Override
    public final void setDialogHandler(handlers.DialogActionHandler DialogHandler) {
        this.mDialogHandler = DialogHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setNegativeText(java.lang.String NegativeText) {
        this.mNegativeText = NegativeText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs concurrently
        // is picked up by the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String positiveText = mPositiveText;
        java.lang.String messageText = mMessageText;
        java.lang.String titleText = mTitleText;
        java.lang.String negativeText = mNegativeText;
        int positiveTextViewGONEViewVISIBLE = 0;
        boolean positiveTextBoolean = false;

        // Mask 0x41 is the positive-text bit plus the initial bit. Example: setPositiveText(null)
        // leaves dirtyFlags at 0x1, positiveTextBoolean becomes true and the button gets GONE (8).
        // Any non-null text gives VISIBLE (0).
        if ((dirtyFlags & 0x41L) != 0) {

                // read (positiveText) == (null)
                positiveTextBoolean = (positiveText) == (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(positiveTextBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (positiveText) == (null) ? View.GONE : View.VISIBLE
                positiveTextViewGONEViewVISIBLE = ((positiveTextBoolean) ? (8) : (0));
        }
        // The title uses mask 0x50, its own bit 0x10 plus the initial bit.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
        }
        // Both listeners are attached once, on the initial pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.positiveButton.setOnClickListener(positiveClickListener);
            this.negativeButton.setOnClickListener(negativeClickListener);
        }
        // The text and visibility of the positive button are applied in the same block, so a null
        // text is set and the button hidden in one pass.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, positiveText);
            this.positiveButton.setVisibility(positiveTextViewGONEViewVISIBLE);
        }
        // The negative button uses mask 0x60. Unlike the positive button, its visibility is never
        // changed here, so it stays visible with null text.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, negativeText);
        }
    }
    /**
     * Each branch reads the dialog and handler at click time and does nothing when no handler is
     * set. Any sourceId other than 1 or 2 is ignored.
     */
    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // dialogHandler != null
                boolean dialogHandlerJavaLangObjectNull = false;
                android.app.Dialog dialog = mDialog;
                handlers.DialogActionHandler dialogHandler = mDialogHandler;

                dialogHandlerJavaLangObjectNull = (dialogHandler) != (null);
                if (dialogHandlerJavaLangObjectNull) {

                    dialogHandler.onPositiveClick(dialog);
                }
                break;
            }
            case 2: {
                // dialogHandler != null
                boolean dialogHandlerJavaLangObjectNull = false;
                android.app.Dialog dialog = mDialog;
                handlers.DialogActionHandler dialogHandler = mDialogHandler;

                dialogHandlerJavaLangObjectNull = (dialogHandler) != (null);
                if (dialogHandlerJavaLangObjectNull) {

                    dialogHandler.onNegativeClick(dialog);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positiveText
        flag 1 (0x2L): dialog
        flag 2 (0x4L): messageText
        flag 3 (0x8L): dialogHandler
        flag 4 (0x10L): titleText
        flag 5 (0x20L): negativeText
        flag 6 (0x40L): null
    flag mapping end*/
}
