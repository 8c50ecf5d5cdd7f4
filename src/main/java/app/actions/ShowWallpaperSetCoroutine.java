package app.actions;

import android.app.Dialog;

import async.Coroutines;
import basics.UnitResult;
import callbacks.ClickHandlers;
import continuations.Resumable;
import coroutines.SuspendTask;

import cute.sweet.wallpapers.screens.DpDetailsScreen;

import functions.TwoArgFunction;
import support.Helpers;
import support.Scope;
import suspension.SuspendMarker;

public final class ShowWallpaperSetCoroutine extends SuspendTask implements TwoArgFunction {

    public final DpDetailsScreen screen;

    public ShowWallpaperSetCoroutine(DpDetailsScreen screen, Resumable continuation) {
        super(continuation);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspend_coroutine = SuspendMarker.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure($result);
        // The progress dialog closes before the success message opens, so the two are never shown
        // together.
        Dialog dialog = Helpers.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Helpers.showMessage(screen, "Success", "Wallpaper has successfully set to Your device.", new ClickHandlers(1));
        return UnitResult.VALUE;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new ShowWallpaperSetCoroutine(screen, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope value and copies only screen, so the new instance differs only
        // in its completion.
        ShowWallpaperSetCoroutine create = (ShowWallpaperSetCoroutine) create((Scope) scope, (Resumable) completion);
        UnitResult a2 = UnitResult.VALUE;
        // The body runs straight away, and Unit is returned whatever it did.
        create.invokeSuspend(a2);
        return a2;
    }
}
