package app.main.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_splashscreen: the root, which is also the splash container, the splash image
 * and the tag line.
 */
public final class ActivitySplashscreenBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout splashLayout;
    public final ImageView splashImage;
    public final TextView tagLine;

    public ActivitySplashscreenBinding(ConstraintLayout rootView, ConstraintLayout splashLayout, ImageView splashImage, TextView tagLine) {
        this.rootView = rootView;
        this.splashLayout = splashLayout;
        this.splashImage = splashImage;
        this.tagLine = tagLine;
    }
}
