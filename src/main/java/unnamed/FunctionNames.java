package unnamed;

/**
 * Names of the operator functions the descriptors build themselves.
 */
public final class FunctionNames {
    /** The function a function type is called through. */
    public static final Identifier INVOKE = Identifier.identifier("invoke");

    private FunctionNames() {
    }
}
