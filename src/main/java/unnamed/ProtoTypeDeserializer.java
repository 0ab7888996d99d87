package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The type deserializer of a deserialization context: turns the type protos of class metadata
 * into types, resolving class names through the module (local classes through the class
 * deserializer), type parameter ids through its own type parameters (made from the context's type
 * parameter protos) and then its parent's.
 */
public final class ProtoTypeDeserializer implements TypeDeserializer {
    public final ClientConfig2 context;
    public final ProtoTypeDeserializer parent;
    /** Own type parameters by proto id, in declaration order. */
    public final Map typeParameters;

    public ProtoTypeDeserializer(ClientConfig2 context, ProtoTypeDeserializer parent, List typeParameterProtos) {
        this.context = context;
        this.parent = parent;
        if (typeParameterProtos == null || typeParameterProtos.isEmpty()) {
            this.typeParameters = Collections.emptyMap();
        } else {
            LinkedHashMap byId = new LinkedHashMap();
            int index = 0;
            for (Object item : typeParameterProtos) {
                QueryRequest proto = (QueryRequest) item;
                byId.put(proto.offset, new TypeParameterImpl(context, proto, index));
                index++;
            }
            this.typeParameters = byId;
        }
    }

    /** The type parameters this context declares (not those of its parents). */
    public final List ownTypeParameters() {
        return new ArrayList(this.typeParameters.values());
    }

    @Override
    public final Object invoke(Object proto) {
        return type((ProtoClass) proto);
    }

    /**
     * The type of proto: with a flexible-type capabilities id (bit 2, visibility_) the flexible
     * type of it and its upper bound (a platform type, raw when the JVM isRaw extension says so);
     * else its simple type.
     */
    public final Element2 type(ProtoClass proto) {
        if ((proto.bitField0_ & 2) != 2) {
            return type(proto, true);
        }
        ConnectionFailedAdapter typeTable = (ConnectionFailedAdapter) this.context.typeTable;
        String id = ((ScreenContext) this.context.nameTable).getString(proto.visibility_);
        // Bit 4: embedded flexible upper bound (outerClass_); bit 8: its type-table id (typeFlags_).
        ProtoClass upperProto = (proto.bitField0_ & 4) == 4 ? proto.outerClass_
                : (proto.bitField0_ & 8) == 8 ? typeTable.getItem(proto.typeFlags_) : null;
        if (upperProto == null) {
            throw new IllegalStateException("Flexible type " + id + " has no upper bound");
        }
        AnnotatedKotlinType lower = type(proto, true);
        AnnotatedKotlinType upper = type(upperProto, true);
        if (!"kotlin.jvm.PlatformType".equals(id)) {
            return ErrorTypes.createErrorType(ErrorKind.ERROR_TYPE, "Error java flexible type with id " + id + ". (" + lower + ".." + upper + ")");
        }
        if (Boolean.TRUE.equals(proto.getExtension(ProtoNameTable.isRawKey))) {
            return new RawPairType(lower, upper, 0);
        }
        return EmptyObjectArrays.flexibleType(lower, upper);
    }

    /**
     * The simple type of proto: its constructor (class, type parameter, or an error type when
     * neither resolves) applied to the arguments of the type and its outer types, with its
     * nullability; an abbreviated type (the alias it was written as) is kept when expandTypeAliases.
     */
    public final AnnotatedKotlinType type(ProtoClass proto, boolean expandTypeAliases) {
        ConnectionFailedAdapter typeTable = (ConnectionFailedAdapter) this.context.typeTable;
        ScreenContext nameTable = (ScreenContext) this.context.nameTable;
        MethodDescriptor constructor = typeConstructor(proto);
        if (constructor == null) {
            return ErrorTypes.createErrorType(ErrorKind.ERROR_TYPE, describe(proto, nameTable));
        }
        List parameters = constructor.getParameters();
        ArrayList argumentProtos = new ArrayList();
        for (ProtoClass current = proto; current != null; current = CoroutineLauncher.outerType(current, typeTable)) {
            if (current.members_ != null) {
                argumentProtos.addAll(current.members_);
            }
        }
        ArrayList arguments = new ArrayList(argumentProtos.size());
        for (int i = 0; i < argumentProtos.size(); i++) {
            TypeVariableDescriptor parameter = i < parameters.size() ? (TypeVariableDescriptor) parameters.get(i) : null;
            arguments.add(typeArgument(parameter, (Options) argumentProtos.get(i)));
        }
        // Bit 1: the nullable field (isInner_).
        boolean nullable = (proto.bitField0_ & 1) == 1 && proto.isInner_;
        // The type's annotations, as the components' annotation loader reads them, make its one
        // annotations attribute (none: no attributes).
        FlowHandler annotationLoader = ((ClientOptions) this.context.options).formatter;
        List annotations = annotationLoader != null ? annotationLoader.getSuperSegments(proto, nameTable) : null;
        Annotations2 attributes = annotations == null || annotations.isEmpty() ? Annotations2.DEFAULT
                : Annotations2.fromList(Collections.singletonList(new AnnotationListImpl(annotations, (byte) 0)));
        AnnotatedKotlinType simple = EmptyObjectArrays.simpleType(attributes, constructor, arguments, nullable);
        ProtoClass abbreviated = null;
        if ((proto.bitField0_ & 1024) == 1024) {
            abbreviated = proto.superType_;
        } else if ((proto.bitField0_ & 2048) == 2048) {
            abbreviated = typeTable.getItem(proto.inlineFlag_);
        }
        if (abbreviated != null && expandTypeAliases) {
            return Features.withAbbreviation(simple, type(abbreviated, false));
        }
        return simple;
    }

    private MethodDescriptor typeConstructor(ProtoClass proto) {
        ScreenContext nameTable = (ScreenContext) this.context.nameTable;
        // Bit 16: class name (modality_); bit 32: type parameter id (classKind_); bit 64: type
        // parameter name (sealedCount_).
        if ((proto.bitField0_ & 16) == 16) {
            // A local class is deserialized from this module's metadata; any other is looked up
            // across the module's dependencies (the built-ins among them).
            ClientOptions options = (ClientOptions) this.context.options;
            ClassRef classId = ClassRef.readOffset(nameTable, proto.modality_);
            AbstractClassifier found = nameTable.isLocal(proto.modality_)
                    ? options.cookieJar.lookup(classId, null)
                    : ModuleClassLookup.findClassAcrossModuleDependencies(options.clock, classId);
            return found != null ? found.getViewport() : null;
        }
        if ((proto.bitField0_ & 32) == 32) {
            TypeVariableDescriptor parameter = loadTypeParameter(proto.classKind_);
            return parameter != null ? parameter.getViewport() : null;
        }
        if ((proto.bitField0_ & 64) == 64) {
            String name = nameTable.getString(proto.sealedCount_);
            for (Object item : ownTypeParameters()) {
                TypeParameterImpl parameter = (TypeParameterImpl) item;
                if (parameter.getName().toString().equals(name)) {
                    return parameter.getViewport();
                }
            }
            return null;
        }
        // Bit 128: type alias name (extraFlags_), a top-level alias of its package.
        if ((proto.bitField0_ & 128) == 128) {
            ClassRef aliasId = ClassRef.readOffset(nameTable, proto.extraFlags_);
            DataRepository module = ((ClientOptions) this.context.options).clock;
            NavigationContext alias = module.findEntry(aliasId.packageFqName).state
                    .select(aliasId.getPackage(), LookupLocation.FROM_DESERIALIZATION);
            return alias instanceof TypeAliasDescriptorImpl ? alias.getViewport() : null;
        }
        return null;
    }

    /** The type parameter with that proto id here or in an enclosing context; null if none. */
    public final TypeVariableDescriptor loadTypeParameter(int id) {
        TypeVariableDescriptor own = (TypeVariableDescriptor) this.typeParameters.get(id);
        if (own != null) {
            return own;
        }
        return this.parent != null ? this.parent.loadTypeParameter(id) : null;
    }

    private TypeProjection typeArgument(TypeVariableDescriptor parameter, Options argument) {
        if (argument.projection == ProjectionKind.STAR) {
            if (parameter != null) {
                return new StarProjection(parameter);
            }
            return new ProjectedType(Descriptors.resolveReturnType((DeclarationDescriptor) this.context.declaration).getNullableAnyType(),
                    VarianceKind.OUT_VARIANCE);
        }
        VarianceKind variance;
        switch (argument.projection) {
            case IN:
                variance = VarianceKind.IN_VARIANCE;
                break;
            case OUT:
                variance = VarianceKind.OUT_VARIANCE;
                break;
            default:
                variance = VarianceKind.INVARIANT;
                break;
        }
        ProtoClass typeProto = null;
        if ((argument.bitField & 2) == 2) {
            typeProto = argument.type;
        } else if ((argument.bitField & 4) == 4) {
            typeProto = ((ConnectionFailedAdapter) this.context.typeTable).getItem(argument.typeId);
        }
        if (typeProto == null) {
            return new ProjectedType(ErrorTypes.createErrorType(ErrorKind.ERROR_TYPE, "No type recorded"), variance);
        }
        return new ProjectedType(type(typeProto), variance);
    }

    private static String describe(ProtoClass proto, ScreenContext nameTable) {
        if ((proto.bitField0_ & 16) == 16) {
            return "Class not found: " + nameTable.getQualifiedName(proto.modality_);
        }
        if ((proto.bitField0_ & 32) == 32) {
            return "Unknown type parameter " + proto.classKind_;
        }
        if ((proto.bitField0_ & 64) == 64) {
            return "Unknown type parameter " + nameTable.getString(proto.sealedCount_);
        }
        if ((proto.bitField0_ & 128) == 128) {
            return "Type alias not found: " + nameTable.getQualifiedName(proto.extraFlags_);
        }
        return "Unknown type";
    }
}
