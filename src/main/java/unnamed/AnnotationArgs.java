package unnamed;

/** Argument names of the built-in annotations the descriptor code reads and writes. */
public final class AnnotationArgs {
    /** The number of context receivers of kotlin.ContextFunctionTypeParams. */
    public static final Identifier COUNT = Identifier.identifier("count");

    private AnnotationArgs() {
    }
}
