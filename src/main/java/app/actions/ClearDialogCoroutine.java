/*
 * Coroutine body that dismisses the progress dialog shared through DialogHelper, if one is set.
 * invoke makes a fresh instance bound to the completion continuation and runs invokeSuspend
 * directly with Unit, so the dismissal happens synchronously with no suspension point.
 */
package app.actions;

import android.app.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.DialogHelper;

public final class ClearDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    protected ClearDialogCoroutine() {
        super(2);
    }

    ClearDialogCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown here, before the dialog is touched.
        ResultKt.throwOnFailure($result);
        Dialog dialog = DialogHelper.progressDialog;
        // Null means no progress dialog is held, so there is nothing to dismiss.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearDialogCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearDialogCoroutine create = new ClearDialogCoroutine((Continuation) completion);
        Unit a2 = Unit.INSTANCE;
        create.invokeSuspend(a2);
        return a2;
    }
}
