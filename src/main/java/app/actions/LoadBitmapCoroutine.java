package app.actions;

import android.graphics.BitmapFactory;

import async.Coroutines;
import basics.UnitResult;
import continuations.Resumable;
import coroutines.SuspendTask;

import cute.sweet.wallpapers.screens.DpDetailsScreen;

import functions.TwoArgFunction;

import java.io.IOException;
import java.net.URL;

import support.Scope;
import suspension.SuspendMarker;

public final class LoadBitmapCoroutine extends SuspendTask implements TwoArgFunction {

    public final DpDetailsScreen screen;
    public final URL url;

    public LoadBitmapCoroutine(DpDetailsScreen screen, URL url, Resumable continuation) {
        super(continuation);
        this.screen = screen;
        this.url = url;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspend_coroutine = SuspendMarker.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure($result);
        URL url = this.url;
        try {
            // Reads the stream while blocking, so this must not run on the main thread. An
            // IOException gives null, and so does data BitmapFactory cannot decode.
            return BitmapFactory.decodeStream(url.openStream());
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new LoadBitmapCoroutine(screen, url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once with a Unit result; nothing suspends, so the returned value is the
        // bitmap or null.
        return ((LoadBitmapCoroutine) create((Scope) scope, (Resumable) completion)).invokeSuspend(UnitResult.VALUE);
    }
}
