package unnamed;

/**
 * Reads the types that the Java signature enhancement walks (SwitchFunction1 kind 0): INSTANCE
 * gives a type's constructor; AtomicHelper reads the parameters and arguments it pairs.
 */
public final class ArgumentRenderer {
    public static final ArgumentRenderer INSTANCE = new ArgumentRenderer();

    /** The constructor of type. */
    public final TypeArgs renderArgs(TransportHandle type) {
        return ((Element2) type).getConstructor();
    }
}
