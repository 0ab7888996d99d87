/*
 * Declares twelve extension descriptors, built once in the static initializer, each binding a
 * field number and a value type to a containing message type. The int field sits on ClassData2;
 * the others carry a NestedMessageList or a PrimitiveFieldsMessage value on several message types.
 * registerAll hands all twelve to a registry.
 */
package unnamed;

public abstract class PropertyFields {
    public static final NameResolverType intField;
    public static final NameResolverType firstMessageField;
    public static final NameResolverType secondMessageField;
    public static final NameResolverType thirdMessageField;
    public static final NameResolverType fourthMessageField;
    public static final NameResolverType fifthMessageField;
    public static final NameResolverType sixthMessageField;
    public static final NameResolverType indexField;
    public static final NameResolverType seventhMessageField;
    public static final NameResolverType eighthMessageField;
    public static final NameResolverType ninthMessageField;
    public static final NameResolverType tenthMessageField;

    /**
     * Calling this static method first completes class initialization, so every descriptor is
     * already built when it is registered.
     */
    public static void registerAll(RegistryMap pg) {
        pg.register(intField);
        pg.register(firstMessageField);
        pg.register(secondMessageField);
        pg.register(thirdMessageField);
        pg.register(fourthMessageField);
        pg.register(fifthMessageField);
        pg.register(sixthMessageField);
        pg.register(indexField);
        pg.register(seventhMessageField);
        pg.register(eighthMessageField);
        pg.register(ninthMessageField);
        pg.register(tenthMessageField);
    }

    static {
        // An int32 extension numbered 151 on ClassData2, with default 0 and values boxed as
        // Integer.
        intField = ParamFactory.createScalarExtension(ClassData2.defaultInstance, 0, null, 151, FieldType.INT32, Integer.class);
        ClassProto classProto = ClassProto.DEFAULT_INSTANCE;
        NestedMessageList nestedDefault = NestedMessageList.DEFAULT_INSTANCE;
        FieldType messageType = FieldType.MESSAGE;

        // Number 150 recurs across the following lines because each use extends a different
        // containing type, where numbers do not clash.
        firstMessageField = ParamFactory.createMessageExtension(classProto, nestedDefault, 150, messageType, NestedMessageList.class);
        secondMessageField = ParamFactory.createMessageExtension(PlaylistProto.DEFAULT_INSTANCE, nestedDefault, 150, messageType, NestedMessageList.class);
        thirdMessageField = ParamFactory.createMessageExtension(ClassMessage.DEFAULT_INSTANCE, nestedDefault, 150, messageType, NestedMessageList.class);
        ProtoProperty protoProperty = ProtoProperty.DEFAULT_INSTANCE;
        // ProtoProperty carries four extensions numbered 150, 152, 153 and, below, 151, so none of
        // its numbers repeats.
        fourthMessageField = ParamFactory.createMessageExtension(protoProperty, nestedDefault, 150, messageType, NestedMessageList.class);
        fifthMessageField = ParamFactory.createMessageExtension(protoProperty, nestedDefault, 152, messageType, NestedMessageList.class);
        sixthMessageField = ParamFactory.createMessageExtension(protoProperty, nestedDefault, 153, messageType, NestedMessageList.class);
        PrimitiveFieldsMessage primitiveDefault;
        // Built through the scalar factory but typed MESSAGE, with PrimitiveFieldsMessage's
        // default instance passed both as the default value and as the message prototype.
        indexField = ParamFactory.createScalarExtension(protoProperty, primitiveDefault = PrimitiveFieldsMessage.DEFAULT_INSTANCE, primitiveDefault, 151, messageType, PrimitiveFieldsMessage.class);
        seventhMessageField = ParamFactory.createMessageExtension(EnumEntry.DEFAULT_INSTANCE, nestedDefault, 150, messageType, NestedMessageList.class);
        eighthMessageField = ParamFactory.createMessageExtension(ClassProto2.defaultInstance, nestedDefault, 150, messageType, NestedMessageList.class);
        ninthMessageField = ParamFactory.createMessageExtension(ProtoClass.defaultInstance, nestedDefault, 150, messageType, NestedMessageList.class);
        tenthMessageField = ParamFactory.createMessageExtension(QueryRequest.DEFAULT_INSTANCE, nestedDefault, 150, messageType, NestedMessageList.class);
    }
}
