/*
 * Static helpers: one wraps a fresh empty android.graphics.Path in a PathWrapper, and the other
 * throws IllegalStateException with the given message.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
    public static final PathWrapper createPathWrapper() {
        return new PathWrapper(new Path());
    }
    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
