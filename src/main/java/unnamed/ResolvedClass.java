package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The descriptor of a Java class read through reflection, under its outer descriptor. Its name,
 * kind, modality and inner flag come from the Java class; it resolves in a child context of the
 * outer one, and its static scope reads the class's static members.
 */
public final class ResolvedClass extends ResultData {
    public final DeclarationDescriptor containingDeclaration;
    public final JavaClassWrapper jClass;
    /** A class added to the supertypes (its default type), or null. */
    public final AbstractClassifier additionalSupertypeClassDescriptor;
    public final SocketConnection c;
    public final ClassKind2 kind;
    public final ClassModifier modality;
    public final boolean isInner;
    public final LazyClassMemberScope staticScope;
    public final ReadContext annotations;
    public final ClassTypeConstructorImpl typeConstructor;
    // No Java member-scope engine or Java type resolver here: members, constructors, supertypes and type parameters are in the unresolved form ErrorClassDescriptor uses.
    public final SelectorIndex memberScope;
    private AnnotatedKotlinType defaultType;

    public ResolvedClass(SocketConnection outerContext, DeclarationDescriptor containingDeclaration, JavaClassWrapper jClass, AbstractClassifier additionalSupertypeClassDescriptor) {
        outerContext.getClass();
        containingDeclaration.getClass();
        jClass.getClass();
        this.containingDeclaration = containingDeclaration;
        this.jClass = jClass;
        this.additionalSupertypeClassDescriptor = additionalSupertypeClassDescriptor;
        // The class's own context: the outer components, a type-parameter resolver for this class
        // and the outer default qualifiers.
        this.c = new SocketConnection(outerContext.components, new RealmSetImpl(outerContext, this, jClass, 0), outerContext.lazyValue);
        Class clazz = jClass.clazz;
        int modifiers = clazz.getModifiers();
        if (clazz.isAnnotation()) {
            this.kind = ClassKind2.ANNOTATION_CLASS;
        } else if (clazz.isInterface()) {
            this.kind = ClassKind2.INTERFACE;
        } else {
            this.kind = clazz.isEnum() ? ClassKind2.ENUM_CLASS : ClassKind2.CLASS;
        }
        if (clazz.isAnnotation() || clazz.isEnum()) {
            this.modality = ClassModifier.FINAL;
        } else if (clazz.isInterface() || Modifier.isAbstract(modifiers)) {
            this.modality = ClassModifier.ABSTRACT;
        } else {
            this.modality = Modifier.isFinal(modifiers) ? ClassModifier.FINAL : ClassModifier.OPEN;
        }
        this.isInner = clazz.getDeclaringClass() != null && !Modifier.isStatic(modifiers);
        this.staticScope = new LazyClassMemberScope(this.c, jClass, this);
        this.annotations = new AnnotationResolver(this.c, jClass, false);
        List supertypes = additionalSupertypeClassDescriptor != null ? Collections.singletonList(additionalSupertypeClassDescriptor.getDefaultType()) : EmptyList.INSTANCE;
        this.typeConstructor = new ClassTypeConstructorImpl(this, EmptyList.INSTANCE, supertypes);
        this.memberScope = ErrorTypes.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, getName().asString(), "");
    }

    /** The class applied to its (no) type parameters, with its member scope; made once. */
    @Override
    public AnnotatedKotlinType getCamera() {
        AnnotatedKotlinType type = this.defaultType;
        if (type == null) {
            type = SimpleTypeWithEnhancement.create(Annotations2.EMPTY, this.typeConstructor, Collections.emptyList(), false, this.memberScope, null);
            this.defaultType = type;
        }
        return type;
    }

    @Override
    public SelectorIndex getScopeWithin(ProcessorBase substitution) {
        return getOrCreateScope(substitution, ObjectCaster.INSTANCE);
    }

    @Override
    public SelectorIndex getScopeFor(ObjectCaster kotlinTypeRefiner) {
        return this.memberScope;
    }

    @Override
    public SelectorIndex getMemberScope() {
        return this.memberScope;
    }

    @Override
    public SelectorIndex getEmptyScope() {
        return this.staticScope;
    }

    @Override
    public MethodDescriptor typeConstructor() {
        return this.typeConstructor;
    }

    @Override
    public MethodDescriptor getViewport() {
        return this.typeConstructor;
    }

    @Override
    public Collection constructors() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List declaredTypeParameters() {
        return this.typeConstructor.parameters;
    }

    @Override
    public Collection getSupertypes() {
        return this.typeConstructor.supertypes;
    }

    @Override
    public boolean isInner() {
        return this.isInner;
    }

    @Override
    public Object containingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public Identifier getName() {
        return this.jClass.getSimpleName();
    }

    @Override
    public ClassKind2 getClassKind() {
        return this.kind;
    }

    @Override
    public ClassModifier getClassId() {
        return this.modality;
    }

    /** A Java class is no value class. */
    @Override
    public ValueClassRepresentation getValueClassRepresentation() {
        return null;
    }

    @Override
    public NavigationContext copy() {
        return this;
    }

    @Override
    public DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public ReadContext getAnnotations() {
        return this.annotations;
    }

    @Override
    public ProtoDefaults getTable() {
        return SourceElements.sourceOf(this.jClass);
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean isExpect() {
        return false;
    }

    @Override
    public boolean isSuspend2() {
        return false;
    }

    @Override
    public Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    @Override
    public String toString() {
        return "Lazy Java class " + this.jClass.getPackageInfo();
    }
}
