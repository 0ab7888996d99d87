package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of the function descriptors (simple functions, constructors, accessors): the
 * declaration it belongs to, its original (itself unless it is a copy), annotations, name, kind
 * (1 declared, 2 fake override, 3 delegation, 4 synthesized) and source; initialize sets the
 * receivers, type and value parameters, return type, modality and visibility once.
 * Copies are made through a CopyConfiguration (newCopyBuilder): a subclass makes the bare copy
 * (createSubstitutedCopy) and substitute(CopyConfiguration) fills it.
 */
public abstract class BaseFunctionDescriptor implements FunctionSymbol, ErrorInfo, CallableNode, MemberDescriptor, VisibilityDescriptor {
    public final DeclarationDescriptor containingDeclaration;
    public final FunctionSymbol original;
    public final ReadContext annotations;
    public final Identifier name;
    public final int kind;
    public final ProtoDefaults source;

    public List typeParameters;
    public List valueParameters;
    public Element2 returnType;
    public List contextReceivers = Collections.emptyList();
    public ReceiverDescriptor extensionReceiver;
    public ReceiverDescriptor dispatchReceiver;
    public ClassModifier modality;
    public EventFilter visibility;

    public boolean isOperator;
    public boolean isInfix;
    public boolean isExternal;
    public boolean isInline;
    public boolean isTailrec;
    public boolean isExpect;
    public boolean isActual;
    public boolean isHiddenToOvercomeSignatureClash;
    public boolean isHiddenForResolutionEverywhereBesideSupercalls;
    public boolean isSuspend;
    public boolean hasStableParameterNames = true;
    public boolean hasSynthesizedParameterNames;

    /** The functions this one overrides; null until set. */
    public Collection overriddenFunctions;
    /** The function whose signature this one was made from by a signature change, or null. */
    public FunctionSymbol initialSignatureDescriptor;
    /** Data other parts of the reflection keep on the function; null until some is put. */
    public Map userData;

    public BaseFunctionDescriptor(int kind, ReadContext annotations, DeclarationDescriptor containingDeclaration, FunctionSymbol original, Identifier name, ProtoDefaults source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.source = source;
        this.original = original == null ? this : original;
        this.kind = kind;
    }

    /** A bare copy of this function (not initialized) with the given kind, owner, original and name. */
    public abstract BaseFunctionDescriptor createSubstitutedCopy(int kind, ReadContext annotations, DeclarationDescriptor newOwner, FunctionSymbol original, Identifier name, ProtoDefaults source);

    public void initialize(ReceiverDescriptor extensionReceiver, ReceiverDescriptor dispatchReceiver, List contextReceivers, List typeParameters, List valueParameters, Element2 returnType, ClassModifier modality, EventFilter visibility) {
        this.typeParameters = new ArrayList(typeParameters);
        this.valueParameters = new ArrayList(valueParameters);
        this.contextReceivers = contextReceivers;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        // Each parameter must stand at the position its index names.
        for (int i = 0; i < typeParameters.size(); i++) {
            Object parameter = typeParameters.get(i);
            if (parameter instanceof TypeVariableDescriptor && ((TypeVariableDescriptor) parameter).getIndex() != i) {
                throw new IllegalStateException(parameter + " index is " + ((TypeVariableDescriptor) parameter).getIndex() + " but position is " + i);
            }
        }
        for (int i = 0; i < valueParameters.size(); i++) {
            Object parameter = valueParameters.get(i);
            if (parameter instanceof IndexedParameter && ((IndexedParameter) parameter).index != i) {
                throw new IllegalStateException(parameter + "index is " + ((IndexedParameter) parameter).index + " but position is " + i);
            }
        }
    }

    @Override
    public Identifier getName() {
        return this.name;
    }

    @Override
    public ReadContext getAnnotations() {
        return this.annotations;
    }

    /** The source the function was read from. */
    @Override
    public ProtoDefaults getTable() {
        return this.source;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    /** The function this one was copied from, followed to the first; this one if it is no copy. */
    public FunctionSymbol getOriginalFunction() {
        FunctionSymbol original = this.original;
        return original == this ? this : original.copyDefault();
    }

    @Override
    public FunctionSymbol copyDefault() {
        return getOriginalFunction();
    }

    @Override
    public DeclarationDescriptor getOriginal() {
        return (DeclarationDescriptor) getOriginalFunction();
    }

    @Override
    public CallableNode withoutTypeArgs() {
        return (CallableNode) getOriginalFunction();
    }

    public MemberDescriptor getOriginalMember() {
        return (MemberDescriptor) getOriginalFunction();
    }

    public ChainableCollection copy() {
        return getOriginalFunction();
    }

    @Override
    public final FunctionSymbol getOriginal3() {
        return this.initialSignatureDescriptor;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final int count() {
        return this.kind;
    }

    @Override
    public Collection getOverriddenDescriptors() {
        Collection overridden = this.overriddenFunctions;
        return overridden != null ? overridden : Collections.emptyList();
    }

    @Override
    public final Collection overriddenDescriptors() {
        return getOverriddenDescriptors();
    }

    @Override
    public final Collection getExceptions() {
        return getOverriddenDescriptors();
    }

    public void setOverriddenDescriptors(Collection overridden) {
        this.overriddenFunctions = overridden;
        // Overriding a function hidden everywhere but in super calls hides this one too.
        for (Object function : overridden) {
            if (((ChainableCollection) function).isHiddenForResolutionEverywhereBesideSupercalls()) {
                this.isHiddenForResolutionEverywhereBesideSupercalls = true;
                break;
            }
        }
    }

    @Override
    public List getTypeParameters() {
        return this.typeParameters;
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
    public final List contextReceivers() {
        return this.contextReceivers;
    }

    @Override
    public Element2 getReturnType() {
        return this.returnType;
    }

    @Override
    public final TypeRef extensionReceiverType() {
        ReceiverDescriptor receiver = this.extensionReceiver;
        return receiver == null ? null : receiver.getType();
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
    public final ClassModifier getClassId() {
        return modality();
    }

    @Override
    public boolean isOperator() {
        // An operator overrides only operators: an override of one is one too.
        if (this.isOperator) {
            return true;
        }
        for (Object overridden : getOriginalMember().getOverriddenDescriptors()) {
            if (((FunctionSymbol) overridden).isOperator()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isInfix() {
        if (this.isInfix) {
            return true;
        }
        for (Object overridden : getOriginalMember().getOverriddenDescriptors()) {
            if (((FunctionSymbol) overridden).isInfix()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isExternal() {
        return this.isExternal;
    }

    @Override
    public boolean isInline() {
        return this.isInline;
    }

    @Override
    public boolean isTailrec() {
        return this.isTailrec;
    }

    @Override
    public boolean isSuspend() {
        return this.isSuspend;
    }

    @Override
    public boolean isExpect() {
        return this.isExpect;
    }

    @Override
    public final boolean isExpect2() {
        return isExpect();
    }

    @Override
    public boolean isActual() {
        return this.isActual;
    }

    @Override
    public final boolean isSuspend2() {
        return isActual();
    }

    @Override
    public final boolean isHiddenToOvercomeSignatureClash() {
        return this.isHiddenToOvercomeSignatureClash;
    }

    @Override
    public final boolean isHiddenForResolutionEverywhereBesideSupercalls() {
        return this.isHiddenForResolutionEverywhereBesideSupercalls;
    }

    @Override
    public boolean hasSynthesizedParameterNames() {
        return this.hasSynthesizedParameterNames;
    }

    @Override
    public Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    @Override
    public ModifierBuilder newCopyBuilder() {
        return newCopyBuilder(TypeSubstitutorImpl.EMPTY);
    }

    public CopyConfiguration newCopyBuilder(TypeSubstitutorImpl substitutor) {
        return new CopyConfiguration(this, substitutor);
    }

    @Override
    public FunctionSymbol substitute(TypeSubstitutorImpl substitutor) {
        if (substitutor.isEmpty()) {
            return this;
        }
        CopyConfiguration configuration = newCopyBuilder(substitutor);
        configuration.original = getOriginalFunction();
        configuration.preserveSourceElement = true;
        configuration.justForTypeSubstitution = true;
        return substitute(configuration);
    }

    public ChainableCollection copyTo(DeclarationDescriptor newOwner, ClassModifier modality, EventFilter visibility) {
        return doCopy(newOwner, modality, visibility);
    }

    /** The fake override of this function in another class: its overrides are not copied. */
    public final BaseFunctionDescriptor doCopy(DeclarationDescriptor newOwner, ClassModifier modality, EventFilter visibility) {
        CopyConfiguration configuration = newCopyBuilder(TypeSubstitutorImpl.EMPTY);
        configuration.newOwner = newOwner;
        configuration.newModifier = modality;
        configuration.newFilter = visibility;
        configuration.copyKind = 2;
        configuration.withTypeArgs = false;
        return configuration.owner.substitute(configuration);
    }

    /**
     * The value parameters of substitutedDescriptor: each of unsubstituted with its type and vararg
     * element type put through the substitutor; null when a type does not substitute. A copy keeps
     * its original unless dropOriginal and its source only with preserveSource; wereChanged[0]
     * (when given) is set once a type changes.
     */
    public static ArrayList getSubstitutedValueParameters(CallableNode substitutedDescriptor, List unsubstituted, TypeSubstitutorImpl substitutor, boolean dropOriginal, boolean preserveSource, boolean[] wereChanged) {
        ArrayList result = new ArrayList(unsubstituted.size());
        for (Object item : unsubstituted) {
            IndexedParameter parameter = (IndexedParameter) item;
            Element2 type = substitutor.substitute(parameter.getType(), VarianceKind.IN_VARIANCE);
            Element2 varargElementType = parameter.returnType != null ? substitutor.substitute(parameter.returnType, VarianceKind.IN_VARIANCE) : null;
            if (type == null) {
                return null;
            }
            if (wereChanged != null && (type != parameter.getType() || varargElementType != parameter.returnType)) {
                wereChanged[0] = true;
            }
            result.add(new IndexedParameter(substitutedDescriptor, dropOriginal ? null : parameter, parameter.index, parameter.getAnnotations(), parameter.getName(), type, parameter.isPrivate, parameter.isAbstract, parameter.isInner, varargElementType, preserveSource ? parameter.getTable() : ProtoDefaults.defaultInstance));
        }
        return result;
    }

    private static Element2 substituteType(TypeSubstitutorImpl substitutor, Element2 type) {
        if (type == null || substitutor.isEmpty()) {
            return type;
        }
        // The descriptor types take no substitution here, as the value parameters do not
        // (IndexedParameter.substitute).
        throw new UnsupportedOperationException("Substitution of descriptor types is not supported: " + type);
    }

    /** The copy the configuration describes, initialized; null when a type does not substitute. */
    public BaseFunctionDescriptor substitute(CopyConfiguration configuration) {
        ReadContext annotations = getAnnotations();
        if (configuration.additionalAnnotations != null) {
            annotations = new MatcherList(new ReadContext[]{annotations, configuration.additionalAnnotations});
        }
        ProtoDefaults source;
        if (!configuration.preserveSourceElement) {
            source = ProtoDefaults.defaultInstance;
        } else {
            FunctionSymbol sourceOwner = configuration.original != null ? configuration.original : getOriginalFunction();
            source = sourceOwner instanceof BaseFunctionDescriptor ? ((BaseFunctionDescriptor) sourceOwner).source : this.source;
        }
        BaseFunctionDescriptor copy = createSubstitutedCopy(configuration.copyKind, annotations, configuration.newOwner, configuration.original, configuration.name, source);
        TypeSubstitutorImpl substitutor = configuration.substitutor;
        boolean changed = false;

        List typeParameters = configuration.typeParameters != null ? configuration.typeParameters : getTypeParameters();
        if (typeParameters == null) {
            typeParameters = Collections.emptyList();
        }
        changed |= !typeParameters.isEmpty();

        ArrayList receivers = new ArrayList();
        for (Object receiver : configuration.contextReceivers) {
            Element2 type = ((ReceiverDescriptor) receiver).getType();
            changed |= substituteType(substitutor, type) != type;
            receivers.add(receiver);
        }

        ReceiverDescriptor extensionReceiver = configuration.extensionReceiver;
        if (extensionReceiver != null) {
            Element2 type = extensionReceiver.getType();
            changed |= substituteType(substitutor, type) != type;
        }
        ReceiverDescriptor dispatchReceiver = configuration.dispatchReceiver;
        if (dispatchReceiver != null) {
            Element2 type = dispatchReceiver.getType();
            changed |= substituteType(substitutor, type) != type;
        }

        ArrayList valueParameters = new ArrayList();
        List unsubstitutedParameters = configuration.valueParameters != null ? configuration.valueParameters : Collections.emptyList();
        for (Object item : unsubstitutedParameters) {
            IndexedParameter parameter = (IndexedParameter) item;
            Element2 type = substituteType(substitutor, parameter.getType());
            Element2 varargElementType = substituteType(substitutor, parameter.returnType);
            if (type != parameter.getType() || varargElementType != parameter.returnType) {
                changed = true;
            }
            valueParameters.add(new IndexedParameter(copy, configuration.dropOriginalInContainingParts ? null : parameter, parameter.index, parameter.getAnnotations(), parameter.getName(), type, parameter.isPrivate, parameter.isAbstract, parameter.isInner, varargElementType, configuration.preserveSourceElement ? parameter.getTable() : ProtoDefaults.defaultInstance));
        }

        Element2 returnType = substituteType(substitutor, configuration.returnType);
        changed |= returnType != configuration.returnType;
        if (!changed && configuration.justForTypeSubstitution) {
            return this;
        }

        copy.initialize(extensionReceiver, dispatchReceiver, receivers, typeParameters, valueParameters, returnType, configuration.newModifier, configuration.newFilter);
        copy.isOperator = this.isOperator;
        copy.isInfix = this.isInfix;
        copy.isExternal = this.isExternal;
        copy.isInline = this.isInline;
        copy.isTailrec = this.isTailrec;
        copy.isSuspend = this.isSuspend;
        copy.isExpect = this.isExpect;
        copy.isActual = this.isActual;
        copy.hasStableParameterNames = this.hasStableParameterNames;
        copy.isHiddenToOvercomeSignatureClash = configuration.hiddenToOvercomeSignatureClash;
        copy.isHiddenForResolutionEverywhereBesideSupercalls = configuration.hiddenForResolutionEverywhereBesideSupercalls;
        copy.hasSynthesizedParameterNames = configuration.hasUnnamedParameters != null ? configuration.hasUnnamedParameters.booleanValue() : this.hasSynthesizedParameterNames;

        if (!configuration.userData.isEmpty() || this.userData != null) {
            LinkedHashMap data = new LinkedHashMap();
            if (this.userData != null) {
                data.putAll(this.userData);
            }
            data.putAll(configuration.userData);
            copy.userData = data.size() == 1 ? Collections.singletonMap(data.keySet().iterator().next(), data.values().iterator().next()) : data;
        }

        if (configuration.signatureChange || this.initialSignatureDescriptor != null) {
            FunctionSymbol initialSignature = this.initialSignatureDescriptor != null ? this.initialSignatureDescriptor : this;
            copy.initialSignatureDescriptor = initialSignature.substitute(substitutor);
        }

        if (configuration.withTypeArgs && !getOriginalMember().getOverriddenDescriptors().isEmpty()) {
            Collection overridden = getOverriddenDescriptors();
            if (substitutor.isEmpty()) {
                copy.setOverriddenDescriptors(overridden);
            } else {
                ArrayList substituted = new ArrayList(overridden.size());
                for (Object function : overridden) {
                    substituted.add(((FunctionSymbol) function).substitute(substitutor));
                }
                copy.setOverriddenDescriptors(substituted);
            }
        }
        return copy;
    }

    /**
     * What a copy of a function changes: its owner, modality, visibility, kind, parameters,
     * receivers, return type, name and flags, and the substitution its types go through. Each
     * setter returns the configuration; build makes the copy.
     */
    public static class CopyConfiguration implements ModifierBuilder {
        /** The function being copied. */
        public final BaseFunctionDescriptor owner;
        public TypeSubstitutorImpl substitutor;
        public DeclarationDescriptor newOwner;
        public ClassModifier newModifier;
        public EventFilter newFilter;
        public FunctionSymbol original;
        public int copyKind;
        public List valueParameters;
        public List contextReceivers;
        public ReceiverDescriptor extensionReceiver;
        public ReceiverDescriptor dispatchReceiver;
        public Element2 returnType;
        public Identifier name;
        /** Whether the copy takes the overridden functions along. */
        public boolean withTypeArgs = true;
        public boolean signatureChange;
        public boolean preserveSourceElement;
        public boolean dropOriginalInContainingParts;
        public boolean hiddenToOvercomeSignatureClash;
        public boolean hiddenForResolutionEverywhereBesideSupercalls;
        public List typeParameters;
        public ReadContext additionalAnnotations;
        public final Map userData = new LinkedHashMap();
        /** Whether the copy's parameter names are synthesized; null keeps the function's. */
        public Boolean hasUnnamedParameters;
        /** Whether the copy is only wanted when a type changes (the function itself otherwise). */
        public boolean justForTypeSubstitution;

        public CopyConfiguration(BaseFunctionDescriptor owner, TypeSubstitutorImpl substitutor) {
            this.owner = owner;
            this.substitutor = substitutor;
            this.newOwner = owner.getContainingDeclaration();
            this.newModifier = owner.modality();
            this.newFilter = owner.getVisibility();
            this.copyKind = owner.kind;
            this.valueParameters = owner.getValueParameters();
            this.contextReceivers = owner.contextReceivers;
            this.extensionReceiver = owner.extensionReceiver;
            this.dispatchReceiver = owner.dispatchReceiver;
            this.returnType = owner.getReturnType();
            this.name = owner.getName();
            this.hiddenToOvercomeSignatureClash = owner.isHiddenToOvercomeSignatureClash();
            this.hiddenForResolutionEverywhereBesideSupercalls = owner.isHiddenForResolutionEverywhereBesideSupercalls();
        }

        @Override
        public final CopyConfiguration setDeclaration(DeclarationDescriptor newOwner) {
            this.newOwner = newOwner;
            return this;
        }

        @Override
        public final CopyConfiguration setIdentifier(Identifier name) {
            this.name = name;
            return this;
        }

        @Override
        public final CopyConfiguration setClassModifier(ClassModifier modality) {
            this.newModifier = modality;
            return this;
        }

        @Override
        public final CopyConfiguration setNode(NodeHolder returnType) {
            this.returnType = returnType;
            return this;
        }

        @Override
        public final CopyConfiguration setLevel(int kind) {
            this.copyKind = kind;
            return this;
        }

        @Override
        public final CopyConfiguration setTarget(ReceiverDescriptor dispatchReceiver) {
            this.dispatchReceiver = dispatchReceiver;
            return this;
        }

        @Override
        public final CopyConfiguration enable() {
            this.signatureChange = true;
            return this;
        }

        @Override
        public final CopyConfiguration inherit() {
            this.preserveSourceElement = true;
            return this;
        }

        @Override
        public final CopyConfiguration disable() {
            this.withTypeArgs = false;
            return this;
        }

        @Override
        public final CopyConfiguration reverse() {
            this.dropOriginalInContainingParts = true;
            return this;
        }

        @Override
        public final CopyConfiguration clear() {
            this.hiddenToOvercomeSignatureClash = true;
            return this;
        }

        @Override
        public final CopyConfiguration setFilter(EventFilter visibility) {
            this.newFilter = visibility;
            return this;
        }

        @Override
        public final CopyConfiguration freeze() {
            this.hiddenForResolutionEverywhereBesideSupercalls = true;
            return this;
        }

        @Override
        public final CopyConfiguration setReadContext(ReadContext annotations) {
            this.additionalAnnotations = annotations;
            return this;
        }

        @Override
        public final CopyConfiguration setItems(List valueParameters) {
            this.valueParameters = valueParameters;
            return this;
        }

        @Override
        public final CopyConfiguration finish() {
            this.justForTypeSubstitution = true;
            return this;
        }

        @Override
        public final FunctionSymbol build() {
            return this.owner.substitute(this);
        }
    }
}
