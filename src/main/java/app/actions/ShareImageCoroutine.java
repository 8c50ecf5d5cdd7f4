/*
 * Coroutine body that opens the system share chooser, titled "Share image", for an intent prepared
 * by the caller. invoke builds a copy bound to the completion continuation and runs it at once
 * with Unit, returning Unit instead of the body's result.
 */
package app.actions;

import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import cute.sweet.wallpapers.screens.DpDetailsScreen;

import kotlin.jvm.functions.Function2;

public final class ShareImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DpDetailsScreen screen;
    public final Intent intent;

    public ShareImageCoroutine(DpDetailsScreen screen, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.intent = intent;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // createChooser wraps the intent so the user picks a target each time instead of a default
        // app being used.
        screen.startActivity(Intent.createChooser(intent, "Share image"));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareImageCoroutine(screen, intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is passed to create as its value, which create does not use.
        ShareImageCoroutine create = (ShareImageCoroutine) create(scope, (Continuation) completion);
        Unit a2 = Unit.INSTANCE;
        create.invokeSuspend(a2);
        return a2;
    }
}
