/*
 * Coroutine body that downloads an image from a URL and decodes it into a Bitmap. invoke creates a
 * copy bound to the completion continuation and returns the decode result directly, so the bitmap,
 * or null, is the coroutine's value; the screen field is only carried over into copies.
 */
package app.actions;

import android.graphics.BitmapFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import cute.sweet.wallpapers.screens.DpDetailsScreen;

import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;


public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DpDetailsScreen screen;
    public final URL url;

    public LoadBitmapCoroutine(DpDetailsScreen screen, URL url, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.url = url;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        URL url = this.url;
        // try-with-resources closes the stream whether or not decoding succeeds.
        try (InputStream input = url.openStream()) {
            // decodeStream gives null when the bytes are not a decodable image.
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadBitmapCoroutine(screen, url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadBitmapCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
