package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

/**
 * Starts the editor bounds that a cursor-anchor update carries (API 34 and later), kept in a class
 * of its own so older releases never load EditorBoundsInfo.
 */
public final class EditorBoundsBuilder {
    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
