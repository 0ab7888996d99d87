/*
 * A NamedScope subclass with one shared instance, LOCAL, which is named "local" and created with
 * flag false.
 */
package unnamed;

public final class LocalScope extends NamedScope {

    public static final LocalScope LOCAL;

    static {
        final LocalScope local = new LocalScope("local", false);
        LOCAL = local;
    }

    public LocalScope(String name, boolean flag) {
        super(name, flag);
    }

}
