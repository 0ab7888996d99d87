package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

/**
 * Outline calls of API 30 and up, kept apart so older platforms never load them.
 */
public final class OutlinePathApi30 {
    private OutlinePathApi30() {
    }

    /** Sets the outline to path, which from API 30 need not be convex. */
    public static void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
