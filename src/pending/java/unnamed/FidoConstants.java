/*
 * Holds FLAG_FALSE, a CollectionItemWrapper around Boolean.FALSE. It is built in a static
 * initializer that first reads module version and registry state and creates a "FIDO" ApiFeature.
 */
package unnamed;

public final class FidoConstants {

    public static final CollectionItemWrapper FLAG_FALSE;

    static {
        int current = ModuleVersions.current;
        Object[] entries = ModuleRegistry.entries;
        new ApiFeature("FIDO");
        FLAG_FALSE = new CollectionItemWrapper(Boolean.FALSE);
    }
}
