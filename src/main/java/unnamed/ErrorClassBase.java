package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A class descriptor made with all its parts given: owner, name, modality, kind, supertypes and
 * source when it is made; its member scope, constructors and primary constructor by initialize. It
 * has no type parameters and no annotations, and its type constructor lists the supertypes.
 */
public abstract class ErrorClassBase extends ResultData implements SubstitutableDescriptor {
    public final DeclarationDescriptor containingDeclaration;
    public final Identifier name;
    public final ClassModifier modality;
    public final ClassKind2 kind;
    public final ProtoDefaults source;
    public final ClassTypeConstructorImpl typeConstructor;
    public SelectorIndex memberScope;
    public Set constructors;
    public ClassConstructorDescriptorImpl primaryConstructor;
    private AnnotatedKotlinType defaultType;

    public ErrorClassBase(DeclarationDescriptor containingDeclaration, Identifier name, ClassModifier modality, ClassKind2 kind, Collection supertypes, ProtoDefaults source) {
        containingDeclaration.getClass();
        name.getClass();
        modality.getClass();
        kind.getClass();
        source.getClass();
        this.containingDeclaration = containingDeclaration;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.source = source;
        this.typeConstructor = new ClassTypeConstructorImpl(this, Collections.emptyList(), supertypes);
    }

    /** Sets the member scope, the constructors and the primary one among them. */
    public final void initialize(SelectorIndex memberScope, Set constructors, ClassConstructorDescriptorImpl primaryConstructor) {
        memberScope.getClass();
        constructors.getClass();
        this.memberScope = memberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }

    /** The copy with that substitution applied, as a classifier. */
    public abstract NavigationContext substituteClassifier(TypeSubstitutorImpl substitutor);

    /**
     * The member scope for the class applied to those type arguments; with no type parameters it
     * is the scope for the refiner.
     */
    public SelectorIndex getMemberScope(List typeArguments, ObjectCaster kotlinTypeRefiner) {
        typeArguments.getClass();
        return getScopeFor(kotlinTypeRefiner);
    }

    /** The class applied to its (no) type parameters, with its member scope; made once. */
    @Override
    public AnnotatedKotlinType getCamera() {
        AnnotatedKotlinType type = this.defaultType;
        if (type == null) {
            type = SimpleTypeWithEnhancement.create(Annotations2.EMPTY, this.typeConstructor, Collections.emptyList(), false, getMemberScope(), null);
            this.defaultType = type;
        }
        return type;
    }

    /** The member scope seen through that substitution. */
    @Override
    public SelectorIndex getScopeWithin(ProcessorBase substitution) {
        return getOrCreateScope(substitution, ObjectCaster.INSTANCE);
    }

    @Override
    public SelectorIndex getScopeFor(ObjectCaster kotlinTypeRefiner) {
        return getMemberScope();
    }

    @Override
    public SelectorIndex getMemberScope() {
        SelectorIndex scope = this.memberScope;
        if (scope == null) {
            throw new IllegalStateException("The member scope of " + this.name + " is read before initialize");
        }
        return scope;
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
        return this.constructors;
    }

    @Override
    public List declaredTypeParameters() {
        return Collections.emptyList();
    }

    @Override
    public boolean isInner() {
        return false;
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
        return this.name;
    }

    @Override
    public ClassKind2 getClassKind() {
        return this.kind;
    }

    /** A class made from given parts is no value class. */
    @Override
    public ValueClassRepresentation getValueClassRepresentation() {
        return null;
    }

    @Override
    public ClassModifier getClassId() {
        return this.modality;
    }

    @Override
    public Collection getSupertypes() {
        return this.typeConstructor.supertypes;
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
        return ValuePolicies.uncheckedErrors;
    }

    @Override
    public ProtoDefaults getTable() {
        return this.source;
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
        return "class " + this.name;
    }
}
