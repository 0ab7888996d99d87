package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A property accessor of the descriptor model: the getter (isGetter) or the setter of
 * correspondingProperty, with its own annotations, modality, visibility and flags (isDefault,
 * external, inline). It is named "<get-name>" or "<set-name>" after its property, takes the
 * property's type parameters and receivers, and is copied only by copying its property. A getter
 * returns the property's type; a setter takes one value of that type and returns Unit.
 */
public final class FunctionFlags implements AccessorNode, MemberReference, ErrorInfo, CallableNode {
    public final FunctionDescriptor correspondingProperty;
    public final boolean isGetter;
    public final ReadContext annotations;
    public final ClassModifier modality;
    public final EventFilter visibility;
    public final boolean isDefault;
    public final boolean external;
    public final boolean inline;
    public final int kind;
    public final ProtoDefaults source;
    /** A getter's return type (the property's type unless initialize was given another). */
    public Element2 returnType;
    /** A setter's one value parameter. */
    public List valueParameters = Collections.emptyList();

    public FunctionFlags(FunctionDescriptor correspondingProperty, boolean isGetter, ReadContext annotations, ClassModifier modality, EventFilter visibility, boolean isDefault, boolean isExternal, boolean isInline, int kind, ProtoDefaults source) {
        correspondingProperty.getClass();
        this.correspondingProperty = correspondingProperty;
        this.isGetter = isGetter;
        this.annotations = annotations;
        this.modality = modality;
        this.visibility = visibility;
        this.isDefault = isDefault;
        this.external = isExternal;
        this.inline = isInline;
        this.kind = kind;
        this.source = source;
    }

    /** The default getter of a property, as a property without a declared getter has. */
    public static FunctionFlags createDefaultGetter(FunctionDescriptor property, ReadContext annotations) {
        return new FunctionFlags(property, true, annotations, property.getModifier(), property.getVisibility(), true, false, false, 1, property.getDefaults());
    }

    /** The default setter of a var, taking one value ("<set-?>") of the property's type. */
    public static FunctionFlags createDefaultSetter(FunctionDescriptor property, ReadContext annotations) {
        FunctionFlags setter = new FunctionFlags(property, false, annotations, property.getModifier(), property.getVisibility(), true, false, false, 1, property.getDefaults());
        setter.initializeSetter(new IndexedParameter(setter, null, 0, annotations, Identifier.create("<set-?>"), property.getReturnType(), false, false, false, null, property.getDefaults()));
        return setter;
    }

    /** Sets a getter's return type; null keeps the property's type. */
    public void initialize(Element2 type) {
        this.returnType = type == null ? this.correspondingProperty.getReturnType() : type;
    }

    /** Sets a setter's value parameter. */
    public void initializeSetter(IndexedParameter parameter) {
        this.valueParameters = Collections.singletonList(parameter);
    }

    @Override
    public PropertyNode correspondingProperty() {
        return (PropertyNode) this.correspondingProperty;
    }

    @Override
    public ReadContext getAnnotations() {
        return this.annotations;
    }

    @Override
    public DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public FunctionSymbol getOriginal3() {
        return this;
    }

    @Override
    public Identifier getName() {
        return Identifier.create((this.isGetter ? "<get-" : "<set-") + this.correspondingProperty.getName().asString() + '>');
    }

    /** An accessor lives where its property does. */
    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.correspondingProperty.getContainingDeclaration();
    }

    @Override
    public Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    @Override
    public EventFilter getVisibility() {
        return this.visibility;
    }

    @Override
    public ClassModifier modality() {
        return this.modality;
    }

    @Override
    public List contextReceivers() {
        return this.correspondingProperty.contextReceivers();
    }

    /** The matching accessors of the properties its property overrides. */
    @Override
    public Collection overriddenDescriptors() {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object overridden : this.correspondingProperty.getExceptions()) {
            FunctionDescriptor property = (FunctionDescriptor) overridden;
            MemberReference accessor = this.isGetter ? property.getOwner() : property.getAnnotations2();
            if (accessor != null) {
                result.add(accessor);
            }
        }
        return result;
    }

    @Override
    public Collection getExceptions() {
        return overriddenDescriptors();
    }

    @Override
    public boolean isTailrec() {
        return false;
    }

    @Override
    public boolean isHiddenToOvercomeSignatureClash() {
        return false;
    }

    @Override
    public boolean isHiddenForResolutionEverywhereBesideSupercalls() {
        return false;
    }

    @Override
    public List getTypeParameters() {
        return this.correspondingProperty.getTypeParameters();
    }

    @Override
    public List valueParameters() {
        return this.valueParameters;
    }

    @Override
    public List getValueParameters() {
        return this.valueParameters;
    }

    @Override
    public boolean hasSynthesizedParameterNames() {
        return false;
    }

    @Override
    public TypeRef extensionReceiverType() {
        return this.correspondingProperty.extensionReceiverType();
    }

    /** A getter returns the property's type, a setter Unit. */
    @Override
    public Element2 getReturnType() {
        if (!this.isGetter) {
            return Descriptors.resolveReturnType(this).getUnitType();
        }
        return this.returnType != null ? this.returnType : this.correspondingProperty.getReturnType();
    }

    @Override
    public boolean isExternal() {
        return this.external;
    }

    @Override
    public boolean isInline() {
        return this.inline;
    }

    @Override
    public boolean isInfix() {
        return false;
    }

    @Override
    public boolean isOperator() {
        return false;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public boolean isExpect2() {
        return false;
    }

    @Override
    public boolean isActual() {
        return false;
    }

    @Override
    public int count() {
        return this.kind;
    }

    @Override
    public CallableNode withoutTypeArgs() {
        return this;
    }

    @Override
    public FunctionSymbol copyDefault() {
        throw new UnsupportedOperationException("Accessors must be copied by the corresponding property");
    }

    @Override
    public ModifierBuilder newCopyBuilder() {
        throw new UnsupportedOperationException("Accessors must be copied by the corresponding property");
    }

    @Override
    public FunctionSymbol substitute(TypeSubstitutorImpl substitutor) {
        throw new UnsupportedOperationException("Accessors must be substituted by the corresponding property");
    }
}
