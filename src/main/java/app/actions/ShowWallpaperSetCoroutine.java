/*
 * Coroutine body that reports a successful wallpaper change: it dismisses the shared progress
 * dialog, if present, and shows a success message on the detail screen. invoke creates a copy
 * bound to the completion continuation and runs it immediately with Unit, so both steps happen
 * within the call and Unit is returned.
 */
package app.actions;

import android.app.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import callbacks.ResultDialogListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import cute.sweet.wallpapers.screens.DpDetailsScreen;

import kotlin.jvm.functions.Function2;
import helpers.DialogHelper;

public final class ShowWallpaperSetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DpDetailsScreen screen;

    public ShowWallpaperSetCoroutine(DpDetailsScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The dialog is read from DialogHelper's shared field; null means no progress dialog is
        // held, and the message is still shown.
        Dialog dialog = DialogHelper.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The message is shown only after the progress dialog is dismissed, so the two are never
        // on screen together.
        DialogHelper.showMessage(screen, "Success", "Wallpaper has successfully set to Your device.", new ResultDialogListener(1));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowWallpaperSetCoroutine(screen, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowWallpaperSetCoroutine create = (ShowWallpaperSetCoroutine) create(scope, (Continuation) completion);
        Unit a2 = Unit.INSTANCE;
        create.invokeSuspend(a2);
        return a2;
    }
}
