package unnamed;

/** Names of annotation arguments. */
public final class ArgumentNames {
    /** The argument a Java annotation takes without naming it. */
    public static final Identifier VALUE = Identifier.of("value");

    private ArgumentNames() {
    }
}
