package app.actions;

import android.content.Intent;

import async.Coroutines;
import basics.UnitResult;
import continuations.Resumable;
import coroutines.SuspendTask;

import cute.sweet.wallpapers.screens.DpDetailsScreen;

import functions.TwoArgFunction;
import support.Scope;
import suspension.SuspendMarker;

public final class ShareImageCoroutine extends SuspendTask implements TwoArgFunction {

    public final DpDetailsScreen screen;
    public final Intent intent;

    public ShareImageCoroutine(DpDetailsScreen screen, Intent intent, Resumable continuation) {
        super(continuation);
        this.screen = screen;
        this.intent = intent;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspend_coroutine = SuspendMarker.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure($result);
        // The chooser makes the user pick a target on every share instead of using a saved default
        // app.
        screen.startActivity(Intent.createChooser(intent, "Share image"));
        return UnitResult.VALUE;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new ShareImageCoroutine(screen, intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once and returns Unit, so the caller gets no result from the chooser.
        ShareImageCoroutine create = (ShareImageCoroutine) create((Scope) scope, (Resumable) completion);
        UnitResult a2 = UnitResult.VALUE;
        create.invokeSuspend(a2);
        return a2;
    }
}
