/*
 * Animates ViewPager2 pages by their offset from the centre: kind 0 fades them, and any other kind
 * slides them down at normal scale.
 */
package app.actions;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {

    public final int kind;

    public DepthPageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View view, float position) {
        switch (kind) {
            case 0 :
                float alpha = 1 - Math.abs(position);
                // At position 0.5 alpha is 0.5; at 0.9 it would be 0.1, so it is clamped to the
                // floor of 0.2.
                view.setAlpha(0.2f < alpha ? alpha : 0.2f);
                break;
            default :
                // One full page of offset, positive or negative, moves the page 500 pixels down.
                view.setTranslationY(Math.abs(position) * 500);
                view.setScaleX(1);
                view.setScaleY(1);
                break;
        }
    }
}
