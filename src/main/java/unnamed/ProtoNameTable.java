package unnamed;

/**
 * The JVM-specific extensions of the metadata messages (what the compiler adds to a property,
 * function or class for the JVM: field and method signatures, module names, flags).
 */
public final class ProtoNameTable {
    /**
     * A constructor's JVM signature (name and descriptor, string-table indices), an OptionValue
     * held as extension 100 of the constructor message.
     */
    public static final NameResolverType constructorSignatureKey;
    /**
     * A function's JVM signature (name and descriptor, string-table indices), an OptionValue held
     * as extension 100 of the function message.
     */
    public static final NameResolverType methodSignatureKey;
    /**
     * A property's JVM signature (field, synthetic method, getter, setter), a ParsedMessage held
     * as extension 100 of the property message.
     */
    public static final NameResolverType fieldExtension;
    /** A property's JVM flags, an int held as extension 101 of the property message. */
    public static final NameResolverType propertyJvmFlagsKey;
    /** A function's lambda class origin name (a string-table index), extension 101 of the function message. */
    public static final NameResolverType functionKey;
    /** Whether a type is a raw Java type, a bool held as extension 101 of the type message. */
    public static final NameResolverType isRawKey;
    /** A class's module name (a string-table index), extension 101 of the class message. */
    public static final NameResolverType nameKey;
    /** A class's local delegated properties, repeated extension 102 of the class message. */
    public static final NameResolverType annotationKey;
    /** An anonymous object's origin name (a string-table index), extension 103 of the class message. */
    public static final NameResolverType sourceFileKey;
    /** A class's JVM flags, an int held as extension 104 of the class message. */
    public static final NameResolverType ownerKey;
    /** A package's module name (a string-table index), extension 101 of the package message. */
    public static final NameResolverType intKey;
    /** A package's local delegated properties, repeated extension 102 of the package message. */
    public static final NameResolverType finalKey;

    static {
        OptionValue methodSignatureDefault = OptionValue.defaultInstance;
        constructorSignatureKey = ParamFactory.createScalarExtension(PlaylistProto.DEFAULT_INSTANCE, methodSignatureDefault, methodSignatureDefault, 100, FieldType.MESSAGE, OptionValue.class);
        methodSignatureKey = ParamFactory.createScalarExtension(ClassMessage.DEFAULT_INSTANCE, methodSignatureDefault, methodSignatureDefault, 100, FieldType.MESSAGE, OptionValue.class);
        ParsedMessage signatureDefault = ParsedMessage.DEFAULT_INSTANCE;
        fieldExtension = ParamFactory.createScalarExtension(ProtoProperty.DEFAULT_INSTANCE, signatureDefault, signatureDefault, 100, FieldType.MESSAGE, ParsedMessage.class);
        Integer zero = 0;
        propertyJvmFlagsKey = ParamFactory.createScalarExtension(ProtoProperty.DEFAULT_INSTANCE, zero, null, 101, FieldType.INT32, Integer.class);
        functionKey = ParamFactory.createScalarExtension(ClassMessage.DEFAULT_INSTANCE, zero, null, 101, FieldType.INT32, Integer.class);
        isRawKey = ParamFactory.createScalarExtension(ProtoClass.defaultInstance, Boolean.FALSE, null, 101, FieldType.BOOL, Boolean.class);
        nameKey = ParamFactory.createScalarExtension(ClassProto.DEFAULT_INSTANCE, zero, null, 101, FieldType.INT32, Integer.class);
        annotationKey = ParamFactory.createMessageExtension(ClassProto.DEFAULT_INSTANCE, ProtoProperty.DEFAULT_INSTANCE, 102, FieldType.MESSAGE, ProtoProperty.class);
        sourceFileKey = ParamFactory.createScalarExtension(ClassProto.DEFAULT_INSTANCE, zero, null, 103, FieldType.INT32, Integer.class);
        ownerKey = ParamFactory.createScalarExtension(ClassProto.DEFAULT_INSTANCE, zero, null, 104, FieldType.INT32, Integer.class);
        intKey = ParamFactory.createScalarExtension(ClassData2.defaultInstance, zero, null, 101, FieldType.INT32, Integer.class);
        finalKey = ParamFactory.createMessageExtension(ClassData2.defaultInstance, ProtoProperty.DEFAULT_INSTANCE, 102, FieldType.MESSAGE, ProtoProperty.class);
    }

    private ProtoNameTable() {
    }

    /** Registers every JVM extension, so a parse with the registry reads them instead of skipping them. */
    public static void registerAll(RegistryMap registry) {
        registry.register(constructorSignatureKey);
        registry.register(methodSignatureKey);
        registry.register(fieldExtension);
        registry.register(propertyJvmFlagsKey);
        registry.register(functionKey);
        registry.register(isRawKey);
        registry.register(nameKey);
        registry.register(annotationKey);
        registry.register(sourceFileKey);
        registry.register(ownerKey);
        registry.register(intKey);
        registry.register(finalKey);
    }
}
