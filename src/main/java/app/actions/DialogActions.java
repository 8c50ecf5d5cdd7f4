package app.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import async.Coroutines;
import checks.Checks;

import cute.sweet.wallpapers.responses.AppItem;
import cute.sweet.wallpapers.screens.DeveloperApps;
import cute.sweet.wallpapers.screens.DpDetailsScreen;

import dialogs.DialogActionHandler;

import java.io.Serializable;

import support.Helpers;
import support.WorkerPools;

/**
 * Kind 0 opens the store page for an AppItem, kind 1 sets a wallpaper from a String source on a
 * DpDetailsScreen, and any other kind opens the store page for a package name String.
 */
public final class DialogActions implements DialogActionHandler {

    public final int kind;
    public final Context context;
    public final Object payload;

    public DialogActions(int kind, Context context, Serializable payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public void onPositive(Dialog dialog) {
        switch (kind) {
            case 0 :
                Checks.checkParameter(dialog, "dialog");
                dialog.dismiss();
                // For this kind the context must be a DeveloperApps; any other context fails the
                // cast.
                Context appsScreen = (DeveloperApps) context;
                String packageName = ((AppItem) payload).getPackageName();
                Checks.checkParameter(appsScreen, "context");
                Checks.checkParameter(packageName, "packageName");
                Uri parse = Uri.parse("market://details?id=".concat(packageName));
                Checks.checkExpression(parse, "parse(...)");
                Intent flags = new Intent("android.intent.action.VIEW", parse)
                        .addFlags(1208483840);
                try {
                    appsScreen.startActivity(flags);
                } catch (ActivityNotFoundException e) {
                    appsScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=".concat(packageName))));
                }
                return;
            case 1 : {
                Checks.checkParameter(dialog, "dialog");
                dialog.dismiss();
                DpDetailsScreen screen = (DpDetailsScreen) context;
                String source = (String) payload;
                // The progress dialog is shown before the work is launched.
                Helpers.showProgress(screen);
                com.bumptech.glide.c_2.v(Coroutines.scopeOf(WorkerPools.background), new SetWallpaperCoroutine(source, screen, null));
                return;
            }
            default :
                Checks.checkParameter(dialog, "dialog");
                dialog.dismiss();
                String packageName2 = (String) payload;
                Checks.checkParameter(context, "context");
                Checks.checkParameter(packageName2, "packageName");
                Uri parse2 = Uri.parse("market://details?id=".concat(packageName2));
                Checks.checkExpression(parse2, "parse(...)");
                Intent flags2 = new Intent("android.intent.action.VIEW", parse2)
                        .addFlags(1208483840);
                try {
                    context.startActivity(flags2);
                } catch (ActivityNotFoundException e2) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=".concat(packageName2))));
                }
        }
    }

    /**
     * Every kind only dismisses the dialog.
     */
    @Override
    public void onDismissed(Dialog dialog) {
        switch (kind) {
            case 0 :
                Checks.checkParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            case 1:
                Checks.checkParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            default:
                Checks.checkParameter(dialog, "dialog");
                dialog.dismiss();
                return;
        }
    }
}
