/*
 * Shared StatusResult constants: no renderer unflagged, no renderer flagged, and the default
 * renderer unflagged.
 */
package unnamed;

public abstract class Presets {
    public static final StatusResult UNFLAGGED = new StatusResult(null, false);
    public static final StatusResult FLAGGED = new StatusResult(null, true);
    public static final StatusResult DEFAULT_RENDERER = new StatusResult(ContentRenderer.DEFAULT, false);
}
