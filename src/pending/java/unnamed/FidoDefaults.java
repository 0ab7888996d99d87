/*
 * Holds a shared default flag, a CollectionItemWrapper wrapping Boolean.FALSE, which is built once
 * when the class loads.
 */
package unnamed;

public final class FidoDefaults {
    public static final CollectionItemWrapper DEFAULT_FLAG;

    static {
        int i = ry9.private_;
        Object[] array = n0a.protected_;
        new SingletonImmutableSet2("FIDO");
        DEFAULT_FLAG = new CollectionItemWrapper(Boolean.FALSE);
    }
}
