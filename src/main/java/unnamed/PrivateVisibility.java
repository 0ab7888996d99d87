/*
 * Provides one shared NamedScope instance named private, built with flag false.
 */
package unnamed;

public final class PrivateVisibility extends NamedScope {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean flag) {
        super(name, flag);
    }
}
