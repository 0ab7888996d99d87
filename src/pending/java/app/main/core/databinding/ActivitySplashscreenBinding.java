package app.main.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of R.layout.activity_splashscreen: the root, the logo image and the tag line.
 */
public final class ActivitySplashscreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout splashRoot;
    public final ImageView splashImage;
    public final TextView tagLine;

    public ActivitySplashscreenBinding(ConstraintLayout rootView, ConstraintLayout splashRoot, ImageView splashImage,
                                       TextView tagLine) {
        this.rootView = rootView;
        this.splashRoot = splashRoot;
        this.splashImage = splashImage;
        this.tagLine = tagLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
