package app.actions;

import android.app.Dialog;

import async.Coroutines;
import basics.UnitResult;
import continuations.Resumable;
import coroutines.SuspendTask;
import functions.TwoArgFunction;
import support.Helpers;
import suspension.SuspendMarker;

public final class ClearDialogCoroutine extends SuspendTask implements TwoArgFunction {
    protected ClearDialogCoroutine() {
        super(null);
    }

    ClearDialogCoroutine(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspend_coroutine = SuspendMarker.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure($result);
        // A null field means no progress dialog was ever created, and nothing happens; dismissing
        // one that is already closed does nothing.
        Dialog dialog = Helpers.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return UnitResult.VALUE;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new ClearDialogCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for each call instead of reusing this one; the scope argument is
        // ignored.
        ClearDialogCoroutine create = new ClearDialogCoroutine((Resumable) completion);
        UnitResult a2 = UnitResult.VALUE;
        create.invokeSuspend(a2);
        return a2;
    }
}
