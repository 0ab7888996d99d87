package unnamed;

/**
 * Names that the compiler gives to declarations that have none in source.
 */
public final class ReservedNames {
    /** The name of every constructor. */
    public static final Identifier CONSTRUCTOR = Identifier.create("<init>");
    /** The name of a companion object declared without one. */
    public static final Identifier DEFAULT_COMPANION = Identifier.identifier("Companion");
    /** The name of the root package. */
    public static final Identifier ROOT = Identifier.create("<root package>");
    /** The name of a declaration that has none. */
    public static final Identifier NO_NAME = Identifier.create("<no name provided>");
    /** The name under which a nameless declaration is written out (an internal class name, say). */
    public static final Identifier ANONYMOUS = Identifier.create("<anonymous>");
    /** The package name that local declarations are keyed under. */
    public static final Identifier LOCAL = Identifier.create("<local>");

    private ReservedNames() {
    }
}
