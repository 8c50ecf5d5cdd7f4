/*
 * Click listener that reads the follow_url string resource, parses it into a URI and starts an
 * ACTION_VIEW activity for it from the MainActivity it holds.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cute.sweet.wallpapers.screens.MainActivity;

import girls.pictures.dp.R;

/**
 * The click on the home screen's follow-us view: opens the follow link.
 */
public final class FollowUsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FollowUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.follow_url))));
    }
}
