package unnamed;

/**
 * The parameter names under which the Kotlin counterparts of Java's Deprecated, Target and
 * Retention annotations carry their single argument: TARGET is Deprecated's message,
 * TARGET_ARGUMENT Target's allowed targets and RETENTION_ARGUMENT Retention's value.
 */
public final class DeprecatedTarget {
    public static final Identifier TARGET = Identifier.of("message");
    public static final Identifier TARGET_ARGUMENT = Identifier.of("allowedTargets");
    public static final Identifier RETENTION_ARGUMENT = Identifier.of("value");

    private DeprecatedTarget() {
    }
}
