/*
 * Holder for the included follow-us layout's views: the root, its text and its logo, plus two ints
 * given at construction. All fields are final, so an instance is filled once by whoever creates it
 * and only read after that.
 */
package viewbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the included follow-us layout (insta_follow).
 */
public final class InstaFollowBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView follwUsInsta;
    public final AppCompatImageView instaLogo;
    public final int kind;
    public final int variant;

    public InstaFollowBinding(ConstraintLayout root, AppCompatTextView follwUsInsta, AppCompatImageView instaLogo,
                              int kind, int variant) {
        this.root = root;
        this.follwUsInsta = follwUsInsta;
        this.instaLogo = instaLogo;
        this.kind = kind;
        this.variant = variant;
    }
}
