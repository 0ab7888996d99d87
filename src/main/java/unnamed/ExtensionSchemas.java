/*
 * Looks up the full protobuf runtime's extension schema once, by reflection, when the class loads,
 * and keeps a lite schema alongside it. If the class cannot be found or built, fullExtensions
 * stays null.
 */
package unnamed;

public abstract class ExtensionSchemas {
    public static final ExtensionSchema liteExtensions = new ExtensionSchema();
    public static final ExtensionSchema fullExtensions;

    static {
        ExtensionSchema extensionSchema = null;
        try {
            extensionSchema = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull")
                                            .getDeclaredConstructor(new Class[0])
                                            .newInstance(new Object[0]);
        } catch (Exception e) {
            // The full runtime is optional; without it the schema stays null.
        }
        fullExtensions = extensionSchema;
    }

    /**
     * Returns the full schema, or calls Preconditions.fail when the full runtime was not found.
     */
    public static ExtensionSchema requireFullSchema() {
        ExtensionSchema extensionSchema = fullExtensions;
        if (extensionSchema != null) {
            return extensionSchema;
        }
        Preconditions.fail("Protobuf runtime is not correctly loaded.");
        return null;
    }
}
