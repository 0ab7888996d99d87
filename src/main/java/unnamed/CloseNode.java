package unnamed;

/**
 * The close-path segment ('Z' or 'z'): a straight line back to the current subpath's start. It has
 * no arguments, so one shared instance serves every path; like the other straight segments it is
 * neither a curve nor a quad.
 */
public final class CloseNode extends FlagsBase {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super(3);
    }

    @Override
    public final String toString() {
        return "Close";
    }
}
