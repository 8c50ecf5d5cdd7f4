/*
 * Resolves the black color resource through the given activity.
 */
package app.actions;

import android.app.Activity;

import girls.pictures.dp.R;

public abstract class ActivityColors {

    public static int getBlackColor(Activity activity) {
        return activity.getColor(R.color.black);
    }
}
