/*
 * Provides a shared NamedScope instance named "protected", built with its flag set to true.
 */
package unnamed;

public final class ProtectedVisibility extends NamedScope {
    public static final ProtectedVisibility PROTECTED_LEVEL = new ProtectedVisibility("protected", true);

    public ProtectedVisibility(String name, boolean isProtected) {
        super(name, isProtected);
    }
}
