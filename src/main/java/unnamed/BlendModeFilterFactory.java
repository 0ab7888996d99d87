package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;
import android.os.Build;
import android.view.WindowInsets;

/** Calls into platform classes of API 29 and newer, kept apart so older releases never load them. */
public final class BlendModeFilterFactory {
    private BlendModeFilterFactory() {
    }

    // Callers check the release first; this makes a wrong call fail plainly.
    public static void init() {
        if (Build.VERSION.SDK_INT < 29) {
            throw new IllegalStateException("BlendModeColorFilter needs API 29, running " + Build.VERSION.SDK_INT);
        }
    }

    public static ColorFilter create(int argb, BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(argb, blendMode);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
