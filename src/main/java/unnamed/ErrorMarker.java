package unnamed;

/**
 * The object ErrorUtils' helpers belong to (ErrorUtils.INSTANCE); callers read it only to name
 * the helper set.
 */
public final class ErrorMarker {
    @Override
    public String toString() {
        return "ErrorUtils";
    }
}
