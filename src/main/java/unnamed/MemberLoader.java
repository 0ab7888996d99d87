package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The member deserializer of a deserialization context: builds the function, property and
 * constructor descriptors of the context's declaration from their protos. Each member gets a child
 * context with its own type parameters; types come from that context's type deserializer.
 */
public final class MemberLoader {
    /** Annotated callable kinds as the annotation loader takes them. */
    public static final int FUNCTION = 1;
    public static final int PROPERTY = 2;
    public static final int PROPERTY_GETTER = 3;
    public static final int PROPERTY_SETTER = 4;

    public final ClientConfig2 context;
    /** Its annotation deserializer (over the components' module and not-found classes). */
    public final ConnectivityMonitor annotationLoader;

    public MemberLoader(ClientConfig2 context) {
        this.context = context;
        ClientOptions options = (ClientOptions) context.options;
        this.annotationLoader = new ConnectivityMonitor(options.clock, options.timeoutPolicy);
    }

    public final DeserializedCallable loadFunction(ClassMessage proto) {
        // Bit 1 says the flags field is set; else the old flags are converted.
        int flags = (proto.bitField & 1) == 1 ? proto.flags : oldFlags(proto.oldFlags);
        ClientConfig2 c = this.context;
        ConnectionFailedAdapter typeTable = (ConnectionFailedAdapter) c.typeTable;
        ScreenContext nameTable = (ScreenContext) c.nameTable;
        DeserializedCallable function = new DeserializedCallable((DeclarationDescriptor) c.declaration,
                annotations(flags, proto, FUNCTION), TypeHelpers.getName(nameTable, proto.nameIndex),
                memberKind(flags), proto, typeTable, nameTable, (ListHolder) c.versionRequirements, (LabeledItem) c.containerSource);
        ClientConfig2 local = DeserializerContext.childContext(c, function, proto.typeParams);
        ProtoTypeDeserializer types = (ProtoTypeDeserializer) local.typeDeserializer;
        ProtoClass receiverProto = CoroutineLauncher.receiverType(proto, typeTable);
        ReceiverDescriptor extensionReceiver = receiverProto == null ? null
                : new ReceiverParameterImpl(function, types.type(receiverProto));
        ArrayList contextReceivers = new ArrayList();
        for (ProtoClass receiver : CoroutineLauncher.contextReceivers(proto, typeTable)) {
            contextReceivers.add(new ReceiverParameterImpl(function, types.type(receiver)));
        }
        List valueParameters = ((MemberLoader) local.memberLoader).valueParameters(proto.valueParams, function, protoContainer(), proto, FUNCTION);
        function.initialize(extensionReceiver, dispatchReceiver(), contextReceivers, types.ownTypeParameters(), valueParameters,
                types.type(CoroutineLauncher.functionReturnType(proto, typeTable)), modality(flags), visibility(flags));
        // Function flags: IS_OPERATOR bit 8, IS_INFIX 9, IS_INLINE 10, IS_TAILREC 11, IS_EXTERNAL 12, IS_SUSPEND 13, IS_EXPECT 14, NON_STABLE_PARAMETER_NAMES 15.
        function.isOperator = bit(flags, 8);
        function.isInfix = bit(flags, 9);
        function.isInline = bit(flags, 10);
        function.isTailrec = bit(flags, 11);
        function.isExternal = bit(flags, 12);
        function.isSuspend = bit(flags, 13);
        function.isExpect = bit(flags, 14);
        function.hasStableParameterNames = !bit(flags, 15);
        return function;
    }

    /**
     * A property of the declaration. reflection is true when it is loaded for one reflected
     * property (a KProperty's descriptor) rather than as one member of a scope; it is not used
     * otherwise (GUESS: the flag's meaning is not shown by its callers).
     */
    public final ConstructorDescriptorBase loadProperty(ProtoProperty proto, boolean reflection) {
        int flags = (proto.bitField & 1) == 1 ? proto.flags : oldFlags(proto.oldFlags);
        ClientConfig2 c = this.context;
        ConnectionFailedAdapter typeTable = (ConnectionFailedAdapter) c.typeTable;
        ScreenContext nameTable = (ScreenContext) c.nameTable;
        // Property flags: IS_VAR bit 8, IS_CONST 11, IS_LATEINIT 12, IS_EXTERNAL 14, IS_DELEGATED 15, IS_EXPECT 16.
        DeserializedClassConstructor property = new DeserializedClassConstructor((DeclarationDescriptor) c.declaration, null,
                annotations(flags, proto, PROPERTY), modality(flags), visibility(flags), bit(flags, 8),
                TypeHelpers.getName(nameTable, proto.nameIndex), memberKind(flags), bit(flags, 12), bit(flags, 11),
                bit(flags, 14), bit(flags, 15), bit(flags, 16), proto, nameTable, typeTable,
                (ListHolder) c.versionRequirements, (LabeledItem) c.containerSource);
        ClientConfig2 local = DeserializerContext.childContext(c, property, proto.typeParams);
        ProtoTypeDeserializer types = (ProtoTypeDeserializer) local.typeDeserializer;
        ProtoClass receiverProto = CoroutineLauncher.propertyReceiverType(proto, typeTable);
        ReceiverDescriptor extensionReceiver = receiverProto == null ? null
                : new ReceiverParameterImpl(property, types.type(receiverProto));
        ArrayList contextReceivers = new ArrayList();
        for (ProtoClass receiver : CoroutineLauncher.propertyContextReceivers(proto, typeTable)) {
            contextReceivers.add(new ReceiverParameterImpl(property, types.type(receiver)));
        }
        property.initialize(types.type(CoroutineLauncher.resolveReturnClass(proto, typeTable)), types.ownTypeParameters(),
                dispatchReceiver(), extensionReceiver, contextReceivers);
        // Accessors: HAS_GETTER bit 9, HAS_SETTER bit 10. An accessor without its own flags (field
        // bits 0x100 / 0x200) takes the property's annotation, visibility and modality bits (0-5).
        // Accessor flags: IS_NOT_DEFAULT bit 6, IS_EXTERNAL 7, IS_INLINE 8.
        int defaultAccessorFlags = flags & 63;
        if (bit(flags, 9)) {
            int getterFlags = (proto.bitField & 0x100) == 0x100 ? proto.getterFlags : defaultAccessorFlags;
            ReadContext annotations = annotations(getterFlags, proto, PROPERTY_GETTER);
            FunctionFlags getter = bit(getterFlags, 6)
                    ? new FunctionFlags(property, true, annotations, modality(getterFlags), visibility(getterFlags), false,
                            bit(getterFlags, 7), bit(getterFlags, 8), property.kind, ProtoDefaults.defaultInstance)
                    : FunctionFlags.createDefaultGetter(property, annotations);
            getter.initialize(property.getReturnType());
            property.primaryMember = getter;
        }
        if (bit(flags, 10)) {
            int setterFlags = (proto.bitField & 0x200) == 0x200 ? proto.setterFlags : defaultAccessorFlags;
            ReadContext annotations = annotations(setterFlags, proto, PROPERTY_SETTER);
            FunctionFlags setter;
            if (bit(setterFlags, 6)) {
                setter = new FunctionFlags(property, false, annotations, modality(setterFlags), visibility(setterFlags), false,
                        bit(setterFlags, 7), bit(setterFlags, 8), property.kind, ProtoDefaults.defaultInstance);
                ClientConfig2 setterLocal = DeserializerContext.childContext(local, setter, Collections.emptyList());
                List parameters = ((MemberLoader) setterLocal.memberLoader).valueParameters(Collections.singletonList(proto.setterParameter),
                        setter, protoContainer(), proto, PROPERTY_SETTER);
                setter.initializeSetter((IndexedParameter) parameters.get(0));
            } else {
                setter = FunctionFlags.createDefaultSetter(property, annotations);
            }
            property.secondaryMember = setter;
        }
        return property;
    }

    /** A constructor of the class this context reads; its return type is the class's default type. */
    public final ConstructorDescriptorImpl loadConstructor(PlaylistProto proto, boolean isPrimary) {
        ClientConfig2 c = this.context;
        AbstractClassifier owner = (AbstractClassifier) c.declaration;
        int flags = proto.sourceId;
        ConstructorDescriptorImpl constructor = new ConstructorDescriptorImpl(owner, annotations(flags, proto, FUNCTION),
                isPrimary, proto, (ScreenContext) c.nameTable, (ConnectionFailedAdapter) c.typeTable,
                (ListHolder) c.versionRequirements, (LabeledItem) c.containerSource);
        ClientConfig2 local = DeserializerContext.childContext(c, constructor, Collections.emptyList());
        List valueParameters = ((MemberLoader) local.memberLoader).valueParameters(proto.tracks, constructor, protoContainer(), proto, FUNCTION);
        constructor.initialize(valueParameters, visibility(flags));
        constructor.returnType = owner.getDefaultType();
        // Constructor flag bit 5: IS_CONSTRUCTOR_WITH_NON_STABLE_PARAMETER_NAMES.
        constructor.hasStableParameterNames = !bit(flags, 5);
        return constructor;
    }

    /**
     * The value parameters of a callable from their protos, in order; their annotations are read
     * from container (the callable's owner) for the callable proto owner of that kind.
     */
    public final List valueParameters(List protos, CallableNode callable, AbstractRecord container, AbstractRouter owner, int kind) {
        if (protos == null || protos.isEmpty()) {
            return Collections.emptyList();
        }
        ConnectionFailedAdapter typeTable = (ConnectionFailedAdapter) this.context.typeTable;
        ScreenContext nameTable = (ScreenContext) this.context.nameTable;
        ProtoTypeDeserializer types = (ProtoTypeDeserializer) this.context.typeDeserializer;
        ArrayList parameters = new ArrayList(protos.size());
        int index = 0;
        for (Object item : protos) {
            ClassProto2 proto = (ClassProto2) item;
            // Bit 1: flags set; value parameter flags: DECLARES_DEFAULT bit 1, CROSSINLINE 2, NOINLINE 3.
            int flags = (proto.bitField & 1) == 1 ? proto.flags : 0;
            ProtoClass varargProto = null;
            if ((proto.bitField & 16) == 16) {
                varargProto = proto.varargElementType;
            } else if ((proto.bitField & 32) == 32) {
                varargProto = typeTable.getItem(proto.varargElementTypeId);
            }
            parameters.add(new IndexedParameter(callable, null, index, parameterAnnotations(flags, container, owner, kind, index, proto),
                    TypeHelpers.getName(nameTable, proto.name), types.type(CoroutineLauncher.resolveClassOf(proto, typeTable)),
                    bit(flags, 1), bit(flags, 2), bit(flags, 3), varargProto == null ? null : types.type(varargProto),
                    ProtoDefaults.defaultInstance));
            index++;
        }
        return parameters;
    }

    /** The dispatch receiver of a member of a class: the class's own receiver; none for package members. */
    private ReceiverDescriptor dispatchReceiver() {
        Object declaration = this.context.declaration;
        if (declaration instanceof AbstractClassifier) {
            AbstractClassifier owner = (AbstractClassifier) declaration;
            return new ReceiverParameterImpl((DeclarationDescriptor) owner, owner.getDefaultType());
        }
        return null;
    }

    /**
     * The container the annotation loader reads a member of this context's declaration from: the
     * class, or the package (with the class file the members come from); null for others.
     */
    private AbstractRecord protoContainer() {
        ClientConfig2 c = this.context;
        Object declaration = c.declaration;
        if (declaration instanceof LoadedClass) {
            return ((LoadedClass) declaration).thisAsProtoContainer;
        }
        if (declaration instanceof PackageFragmentNode) {
            return new BoundSourceFactory(((PackageFragmentNode) declaration).getFqName(), (ScreenContext) c.nameTable,
                    (ConnectionFailedAdapter) c.typeTable, (ProtoDefaults) c.containerSource);
        }
        return null;
    }

    /**
     * A member's annotations (only when the has-annotations bit 0 is set), read on first use by the
     * components' annotation loader (kind: FUNCTION 1, PROPERTY 2, PROPERTY_GETTER 3, PROPERTY_SETTER 4).
     */
    private ReadContext annotations(int flags, AbstractRouter proto, int kind) {
        AbstractRecord container = protoContainer();
        FlowHandler loader = ((ClientOptions) this.context.options).formatter;
        if (!bit(flags, 0) || container == null || loader == null) {
            return ValuePolicies.uncheckedErrors;
        }
        return new DeferredAnnotations(((ClientOptions) this.context.options).codec, () -> {
            List annotations = loader.getNewSegments(container, proto, kind);
            return annotations != null ? annotations : Collections.emptyList();
        });
    }

    /** A value parameter's annotations, read on first use by the components' annotation loader. */
    private ReadContext parameterAnnotations(int flags, AbstractRecord container, AbstractRouter callable, int kind, int index, ClassProto2 proto) {
        FlowHandler loader = ((ClientOptions) this.context.options).formatter;
        if (!bit(flags, 0) || container == null || loader == null || callable == null) {
            return ValuePolicies.uncheckedErrors;
        }
        return new DeferredAnnotations(((ClientOptions) this.context.options).codec,
                () -> loader.getElseSegments(container, callable, kind, index, proto));
    }

    private static boolean bit(int flags, int offset) {
        return (flags & (1 << offset)) != 0;
    }

    /** Old-style flags: the low six bits stay, the rest move down past two dropped bits. */
    private static int oldFlags(int oldFlags) {
        return (oldFlags & 63) + ((oldFlags >> 8) << 6);
    }

    /** Member kind bits 6-7 (DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED) as the 1-based descriptor kind. */
    private static int memberKind(int flags) {
        return ((flags >> 6) & 3) + 1;
    }

    /** Modality bits 4-5. */
    private static ClassModifier modality(int flags) {
        switch ((flags >> 4) & 3) {
            case 1:
                return ClassModifier.OPEN;
            case 2:
                return ClassModifier.ABSTRACT;
            case 3:
                return ClassModifier.SEALED;
            default:
                return ClassModifier.FINAL;
        }
    }

    /** Visibility bits 1-3, in the order of VisibilityFlag. */
    private static EventFilter visibility(int flags) {
        switch ((flags >> 1) & 7) {
            case 0:
                return VisibilityKinds.INTERNAL;
            case 1:
                return VisibilityKinds.PRIVATE;
            case 2:
                return VisibilityKinds.PROTECTED;
            case 3:
                return VisibilityKinds.PUBLIC;
            case 4:
                return VisibilityKinds.PRIVATE_TO_THIS;
            case 5:
                return VisibilityKinds.LOCAL;
            default:
                return VisibilityKinds.PRIVATE;
        }
    }
}
