package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A class descriptor read from class metadata (the deserialized class descriptor): name, kind,
 * modality and visibility from the proto's flags; its own deserialization context (context, a
 * child of the outer one with the class's type parameters and tables); its type constructor
 * (supertypes, read lazily from the proto), member scope, enum entries, and the lazily worked out
 * constructors, companion, sealed subclasses, value class representation and type parameters
 * (DescriptorLazyValue kinds 0-4 and 6).
 */
public final class LoadedClass extends ResultData {
    public final ClassProto proto;
    public final ScreenContext nameResolver;
    public final Version2 version;
    public final ProtoDefaults source;
    public final ClassRef classId;
    public final ClassModifier modality;
    public final EventFilter visibility;
    public final ClassKind2 kind;
    public final int flags;
    public final DeclarationDescriptor containingDeclaration;
    public final ClientConfig2 context;
    /** The type constructor: parameters and supertypes. */
    public final DeserializedTypeConstructor supertypes;
    public final ClassMemberScope memberScope;
    /** The enum entries of an enum class (LayoutStateHolder kind 6); null for other kinds. */
    public final LayoutStateHolder enumEntries;
    public final LazyValue primaryConstructor;
    public final LazyValue constructors;
    public final LazyValue companionObject;
    public final LazyValue sealedSubclasses;
    public final LazyValue valueClassRepresentation;
    public final LazyValue typeParameters;
    /** This class as the container the annotation loader reads (its proto with tables and outer class). */
    public final TypeDescriptorNode thisAsProtoContainer;
    public final ReadContext annotations;
    private AnnotatedKotlinType defaultType;

    public LoadedClass(ClientConfig2 outerContext, ClassProto proto, ScreenContext nameResolver, Version2 version, ProtoDefaults source) {
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.version = version;
        this.source = source;
        this.classId = ClassRef.readOffset(nameResolver, proto.fqName);
        // Bit 1 of the proto's field bits says the flags are set; else the default (public final class).
        int flags = (proto.flags & 1) == 1 ? proto.declarationFlags : ProtoFlags.flags;
        this.flags = flags;
        this.modality = modalityOf((flags >> 4) & 3);
        this.visibility = visibilityOf((flags >> 1) & 7);
        this.kind = kindOf((flags >> 6) & 7);
        this.containingDeclaration = (DeclarationDescriptor) outerContext.declaration;
        ConnectionFailedAdapter typeTable = proto.typeTable != null ? new ConnectionFailedAdapter(proto.typeTable)
                : (ConnectionFailedAdapter) outerContext.typeTable;
        this.context = DeserializerContext.create((ClientOptions) outerContext.options, nameResolver, this, typeTable,
                RequirementTables.fromProto(proto.typeProvider), version, outerContext.containerSource,
                (ProtoTypeDeserializer) outerContext.typeDeserializer, proto.typeParams);
        LockBasedStorageManager storage = ((ClientOptions) outerContext.options).codec;
        this.supertypes = new DeserializedTypeConstructor(this, storage);
        this.memberScope = new ClassMemberScope(this);
        this.enumEntries = this.kind == ClassKind2.ENUM_CLASS ? new LayoutStateHolder(this) : null;
        this.primaryConstructor = new LazyValue(storage, new DescriptorLazyValue(this, (byte) 0));
        this.constructors = new LazyValue(storage, new DescriptorLazyValue(this, (byte) 1));
        this.companionObject = new LazyValue(storage, new DescriptorLazyValue(this, (byte) 2));
        this.sealedSubclasses = new LazyValue(storage, new DescriptorLazyValue(this, (byte) 3));
        this.valueClassRepresentation = new LazyValue(storage, new DescriptorLazyValue(this, (byte) 4));
        this.typeParameters = new LazyValue(storage, new DescriptorLazyValue(this, (byte) 6));
        this.thisAsProtoContainer = new TypeDescriptorNode(proto, nameResolver, typeTable, source,
                this.containingDeclaration instanceof LoadedClass ? ((LoadedClass) this.containingDeclaration).thisAsProtoContainer : null);
        // Flag bit 0: the class has annotations (read by the annotation loader, kind 5).
        this.annotations = (flags & 1) == 1 ? new DeferredAnnotations(storage, new DescriptorLazyValue(this, (byte) 5))
                : ValuePolicies.uncheckedErrors;
    }

    private static ClassModifier modalityOf(int code) {
        switch (code) {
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

    private static EventFilter visibilityOf(int code) {
        switch (code) {
            case 0:
                return VisibilityKinds.INTERNAL;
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

    /** Class kind codes: CLASS 0, INTERFACE 1, ENUM_CLASS 2, ENUM_ENTRY 3, ANNOTATION_CLASS 4, OBJECT 5, COMPANION_OBJECT 6. */
    private static ClassKind2 kindOf(int code) {
        switch (code) {
            case 1:
                return ClassKind2.INTERFACE;
            case 2:
                return ClassKind2.ENUM_CLASS;
            case 3:
                return ClassKind2.ENUM_ENTRY;
            case 4:
                return ClassKind2.ANNOTATION_CLASS;
            case 5:
            case 6:
                return ClassKind2.OBJECT;
            default:
                return ClassKind2.CLASS;
        }
    }

    public final boolean isSingleton() {
        return this.kind == ClassKind2.OBJECT || this.kind == ClassKind2.ENUM_ENTRY;
    }

    public final boolean isCompanionObject() {
        return ((this.flags >> 6) & 7) == 6;
    }

    /** The member scope (nested classes, functions, properties) of this class. */
    public final ClassMemberScope getClassScope() {
        return this.memberScope;
    }

    public final ClassMemberScope getScope() {
        return this.memberScope;
    }

    /**
     * The declared type of this class's non-extension property of that name (a value class's
     * underlying property); null when there is none.
     */
    public final AnnotatedKotlinType findPropertyType(Identifier name) {
        for (Object property : this.memberScope.getContributedVariables(name, LookupLocation.FROM_DESERIALIZATION)) {
            FunctionDescriptor descriptor = (FunctionDescriptor) property;
            if (descriptor.getExtensionReceiver() == null) {
                return (AnnotatedKotlinType) descriptor.getReturnType();
            }
        }
        return null;
    }

    public final ClassConstructorDescriptorImpl getPrimaryConstructor() {
        return (ClassConstructorDescriptorImpl) this.primaryConstructor.invoke();
    }

    @Override
    public final AbstractClassifier getCompanionObject() {
        Object companion = this.companionObject.invoke();
        return companion instanceof AbstractClassifier ? (AbstractClassifier) companion : null;
    }

    @Override
    public final AnnotatedKotlinType getCamera() {
        AnnotatedKotlinType type = this.defaultType;
        if (type == null) {
            List arguments = TypeUtils.copyParameters(this.supertypes.getParameters());
            type = SimpleTypeWithEnhancement.create(Annotations2.EMPTY, this.supertypes, arguments, false, this.memberScope, null);
            this.defaultType = type;
        }
        return type;
    }

    @Override
    public final SelectorIndex getScopeWithin(ProcessorBase substitution) {
        return getOrCreateScope(substitution, ObjectCaster.INSTANCE);
    }

    @Override
    public final SelectorIndex getScopeFor(ObjectCaster kotlinTypeRefiner) {
        return this.memberScope;
    }

    @Override
    public final SelectorIndex getMemberScope() {
        return this.memberScope;
    }

    @Override
    public final SelectorIndex getEmptyScope() {
        return EmptyLookupScope.INSTANCE;
    }

    @Override
    public final MethodDescriptor typeConstructor() {
        return this.supertypes;
    }

    @Override
    public final MethodDescriptor getViewport() {
        return this.supertypes;
    }

    @Override
    public final Collection constructors() {
        return (Collection) this.constructors.invoke();
    }

    @Override
    public final ClassKind2 getClassKind() {
        return this.kind;
    }

    @Override
    public final ValueClassRepresentation getValueClassRepresentation() {
        Object representation = this.valueClassRepresentation.invoke();
        return representation instanceof ValueClassRepresentation ? (ValueClassRepresentation) representation : null;
    }

    @Override
    public final Collection getSupertypes() {
        return this.supertypes.getSupertypes();
    }

    @Override
    public final List getSealedSubclasses() {
        return (List) this.sealedSubclasses.invoke();
    }

    /** The type parameters the class declares itself. */
    @Override
    public final List getMembers() {
        return ((ProtoTypeDeserializer) this.context.typeDeserializer).ownTypeParameters();
    }

    @Override
    public final List declaredTypeParameters() {
        return getMembers();
    }

    /** Flag bit 9. */
    @Override
    public final boolean isInner() {
        return ((this.flags >> 9) & 1) == 1;
    }

    /** Flag bit 10. */
    @Override
    public final boolean isData() {
        return ((this.flags >> 10) & 1) == 1;
    }

    /** Flag bit 11. */
    @Override
    public final boolean isExternal() {
        return ((this.flags >> 11) & 1) == 1;
    }

    /** Flag bit 12. */
    @Override
    public final boolean isExpect() {
        return ((this.flags >> 12) & 1) == 1;
    }

    /** Flag bit 13 (value class) with metadata up to 1.4.1 meaning an inline class, from 1.4.2 a value class. */
    @Override
    public final boolean isInline() {
        return ((this.flags >> 13) & 1) == 1 && !this.version.isAtLeast(1, 4, 2);
    }

    @Override
    public final boolean isValue() {
        return ((this.flags >> 13) & 1) == 1 && this.version.isAtLeast(1, 4, 2);
    }

    /** Flag bit 14. */
    @Override
    public final boolean isFun() {
        return ((this.flags >> 14) & 1) == 1;
    }

    @Override
    public final boolean isSuspend2() {
        return false;
    }

    @Override
    public final ClassModifier getClassId() {
        return this.modality;
    }

    @Override
    public final EventFilter getVisibility() {
        return this.visibility;
    }

    @Override
    public final Object containingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final Identifier getName() {
        return this.classId.getPackage();
    }

    @Override
    public final NavigationContext copy() {
        return this;
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public final ReadContext getAnnotations() {
        return this.annotations;
    }

    @Override
    public final ProtoDefaults getTable() {
        return this.source;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    @Override
    public final String toString() {
        return "deserialized " + (isExpect() ? "expect " : "") + "class " + getName();
    }
}
