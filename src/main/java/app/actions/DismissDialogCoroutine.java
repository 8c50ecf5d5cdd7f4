package app.actions;

import android.app.Dialog;

import async.Coroutines;
import basics.UnitResult;
import continuations.Resumable;
import coroutines.SuspendTask;
import functions.TwoArgFunction;
import support.Helpers;
import suspension.SuspendMarker;

public final class DismissDialogCoroutine extends SuspendTask implements TwoArgFunction {
    protected DismissDialogCoroutine() {
        super(null);
    }

    DismissDialogCoroutine(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspend_coroutine = SuspendMarker.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure($result);
        // Only the shared progress dialog is touched; when the field is null, nothing is dismissed
        // and Unit is still returned.
        Dialog dialog = Helpers.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return UnitResult.VALUE;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new DismissDialogCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is unused, and each call runs on a new instance built from the
        // completion alone.
        DismissDialogCoroutine create = new DismissDialogCoroutine((Resumable) completion);
        UnitResult a2 = UnitResult.VALUE;
        create.invokeSuspend(a2);
        return a2;
    }
}
