/*
 * Coroutine body that closes the progress dialog held in DialogHelper's shared field, when one is
 * present. invoke builds a new instance for the completion continuation and calls invokeSuspend
 * with Unit right away, so the work finishes within the call and Unit is returned.
 */
package app.actions;

import android.app.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.DialogHelper;

public final class DismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    protected DismissDialogCoroutine() {
        super(2);
    }

    DismissDialogCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows when resumed with a failure, so a failed caller never reaches the dismissal.
        ResultKt.throwOnFailure($result);
        Dialog dialog = DialogHelper.progressDialog;
        // A null field means no progress dialog is held, so the step is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DismissDialogCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DismissDialogCoroutine create = new DismissDialogCoroutine((Continuation) completion);
        Unit a2 = Unit.INSTANCE;
        create.invokeSuspend(a2);
        return a2;
    }
}
