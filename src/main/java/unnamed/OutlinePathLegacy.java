package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

/**
 * Outline calls of platforms before API 30, where an outline path has to be convex.
 */
public final class OutlinePathLegacy {
    private OutlinePathLegacy() {
    }

    /** Sets the outline to path; the platform throws IllegalArgumentException for a path that is not convex. */
    @SuppressWarnings("deprecation")
    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
