/*
 * Handles the positive and negative buttons of a dialog, with the kind set at construction
 * choosing what the positive button does. Kind 0 opens the store page of a listed developer app,
 * kind 1 sets a wallpaper from a source string in the background, and any other kind opens the
 * store page of a given package name. Every branch dismisses the dialog first. The context and
 * payload are cast per kind, so the caller must pair them with the matching kind.
 */
package app.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import cute.sweet.wallpapers.responses.AppItem;
import cute.sweet.wallpapers.screens.DeveloperApps;
import cute.sweet.wallpapers.screens.DpDetailsScreen;

import handlers.DialogActionHandler;

import java.io.Serializable;

import helpers.DialogHelper;
import kotlinx.coroutines.Dispatchers;

public final class DialogActions implements DialogActionHandler {

    /**
     * Selects the branch in both click handlers: 0, 1, or anything else.
     */
    public final int kind;
    public final Context context;
    /**
     * Kind 0 expects an AppItem and every other kind a String; a mismatched object fails with
     * ClassCastException only when the button is clicked.
     */
    public final Object payload;

    public DialogActions(int kind, Context context, Serializable payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public void onPositiveClick(Dialog dialog) {
        switch (kind) {
            case 0 :
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // Kind 0 requires the context to be a DeveloperApps screen.
                Context appsScreen = (DeveloperApps) context;
                String packageName = ((AppItem) payload).getPackageName();
                Intrinsics.checkNotNullParameter(appsScreen, "context");
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                Uri parse = Uri.parse("market://details?id=".concat(packageName));
                Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                // The store opens in a new document task of its own and is not kept in the history
                // stack.
                Intent flags = new Intent("android.intent.action.VIEW", parse)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    appsScreen.startActivity(flags);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market scheme, the web store page for the same
                    // package is opened instead.
                    appsScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=".concat(packageName))));
                }
                return;
            case 1 : {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // Kind 1 requires the context to be a DpDetailsScreen.
                DpDetailsScreen screen = (DpDetailsScreen) context;
                String source = (String) payload;
                // The progress dialog is shown on the calling thread before the job starts, so it
                // is visible while the wallpaper job runs on the IO dispatcher.
                DialogHelper.showProgressDialog(screen);
                // The returned Job is discarded; the job owns the rest of the flow, including the
                // progress dialog.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SetWallpaperJob(source, screen).setWallpaper(continuation));
                return;
            }
            default :
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // Here the context may be any Context, not a particular screen.
                String packageName2 = (String) payload;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(packageName2, "packageName");
                Uri parse2 = Uri.parse("market://details?id=".concat(packageName2));
                Intrinsics.checkNotNullExpressionValue(parse2, "parse(...)");
                Intent flags2 = new Intent("android.intent.action.VIEW", parse2)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(flags2);
                } catch (ActivityNotFoundException e2) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=".concat(packageName2))));
                }
        }
    }

    @Override
    public void onNegativeClick(Dialog dialog) {
        // On the negative button, every kind only dismisses the dialog.
        switch (kind) {
            case 0 :
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
        }
    }
}
