package unnamed;

/**
 * The JVM-specific extensions of the metadata messages (what the compiler adds to a property,
 * function or class for the JVM: field and method signatures, module names, flags).
 */
public final class ProtoNameTable {
    /**
     * A property's JVM signature (field, synthetic method, getter, setter), a ParsedMessage held
     * as extension 100 of the property message.
     */
    public static final NameResolverType fieldExtension;

    static {
        ParsedMessage signatureDefault = ParsedMessage.DEFAULT_INSTANCE;
        fieldExtension = ParamFactory.createScalarExtension(ProtoProperty.DEFAULT_INSTANCE, signatureDefault, signatureDefault, 100, FieldType.MESSAGE, ParsedMessage.class);
    }

    private ProtoNameTable() {
    }
}
