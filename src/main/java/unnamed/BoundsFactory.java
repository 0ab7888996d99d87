package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsetsAnimation;

/**
 * Builds the platform bounds of an insets animation, which exist from API 30 on.
 */
public final class BoundsFactory {
    private BoundsFactory() {
    }

    /** Fails clearly on a platform without WindowInsetsAnimation instead of at class loading. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < 30) {
            throw new IllegalStateException("WindowInsetsAnimation.Bounds needs API 30, running on " + Build.VERSION.SDK_INT);
        }
    }

    public static WindowInsetsAnimation.Bounds create(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
