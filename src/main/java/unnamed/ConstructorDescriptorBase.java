package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A property of the descriptor model: owner, annotations, modality, visibility, name, how it came
 * to be in its owner (kind), source and flags are set when it is made; its type, type parameters,
 * receivers and context receivers by initialize; its accessors, backing and delegate fields and
 * overridden properties afterwards. The flags are isPrimary (a var), isNoInline (lateinit),
 * isInline (const), isFunction (expect), isActual, isExternal and isHidden (delegated).
 */
public class ConstructorDescriptorBase implements FunctionDescriptor, PropertyNode {
    public final DeclarationDescriptor containingDeclaration;
    public final FunctionDescriptor original;
    public final ReadContext annotations;
    public final ClassModifier modality;
    public EventFilter visibility;
    public final boolean isPrimary;
    public final Identifier name;
    public final int kind;
    public final ProtoDefaults source;
    public final boolean isNoInline;
    public final boolean isInline;
    public final boolean isFunction;
    public final boolean isActual;
    public final boolean isExternal;
    public final boolean isHidden;

    /** Its type. */
    public Element2 type;
    public List typeParameters = Collections.emptyList();
    public ReceiverDescriptor dispatchReceiver;
    public ReceiverDescriptor extensionReceiver;
    public List contextReceivers = Collections.emptyList();
    /** The getter and the setter. */
    public MemberReference primaryMember;
    public MemberReference secondaryMember;
    /** The backing field and the delegate field. */
    public CallKind callKind;
    public DescriptorScope scope;
    public Collection overridden = Collections.emptyList();
    public ValueHolder compileTimeInitializer;

    public ConstructorDescriptorBase(DeclarationDescriptor containingDeclaration, DeclarationDescriptor original, ReadContext annotations, ClassModifier modality, EventFilter visibility, boolean isVar, Identifier name, int kind, ProtoDefaults source, boolean isLateInit, boolean isConst, boolean isExpect, boolean isExternal, boolean isDelegated) {
        containingDeclaration.getClass();
        annotations.getClass();
        modality.getClass();
        visibility.getClass();
        name.getClass();
        source.getClass();
        this.containingDeclaration = containingDeclaration;
        this.original = original == null ? this : (FunctionDescriptor) original;
        this.annotations = annotations;
        this.modality = modality;
        this.visibility = visibility;
        this.isPrimary = isVar;
        this.name = name;
        this.kind = kind;
        this.source = source;
        this.isNoInline = isLateInit;
        this.isInline = isConst;
        this.isFunction = isExpect;
        this.isActual = false;
        this.isExternal = isExternal;
        this.isHidden = isDelegated;
    }

    /** A declared property without annotations, flags or original. */
    public static ConstructorDescriptorBase create(DeclarationDescriptor containingDeclaration, ClassModifier modality, EventFilter visibility, boolean isVar, Identifier name, int kind, ProtoDefaults source) {
        return new ConstructorDescriptorBase(containingDeclaration, null, ValuePolicies.uncheckedErrors, modality, visibility, isVar, name, kind, source, false, false, false, false, false);
    }

    /** Sets its type, type parameters, receivers and context receivers. */
    public void initialize(Element2 type, List typeParameters, ReceiverDescriptor dispatchReceiver, ReceiverDescriptor extensionReceiver, List contextReceivers) {
        type.getClass();
        this.type = type;
        this.typeParameters = new ArrayList(typeParameters);
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
        this.contextReceivers = contextReceivers;
    }

    /**
     * The bare copy in another owner (no type, accessors or overridden properties yet); subclasses
     * that carry more (DeserializedClassConstructor) copy it too.
     */
    public ConstructorDescriptorBase copyWith(DeclarationDescriptor newOwner, ClassModifier modifier, EventFilter visibility, DeclarationDescriptor original, int kind, Identifier name) {
        return new ConstructorDescriptorBase(newOwner, original, this.annotations, modifier, visibility, this.isPrimary, name, kind, this.source, this.isNoInline, this.isInline, this.isFunction, this.isExternal, this.isHidden);
    }

    @Override
    public ReadContext getAnnotations() {
        return this.annotations;
    }

    @Override
    public DeclarationDescriptor getOriginal() {
        return this.original;
    }

    @Override
    public FunctionDescriptor getBaseDescriptor() {
        return this.original;
    }

    @Override
    public Identifier getName() {
        return this.name;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    @Override
    public List getParameters() {
        return this.contextReceivers;
    }

    @Override
    public MemberReference getOwner() {
        return this.primaryMember;
    }

    @Override
    public MemberReference getAnnotations2() {
        return this.secondaryMember;
    }

    @Override
    public Collection getExceptions() {
        return this.overridden;
    }

    @Override
    public void addAll(Collection overridden) {
        this.overridden = overridden;
    }

    @Override
    public List getValueParameters() {
        return Collections.emptyList();
    }

    @Override
    public ProtoDefaults getDefaults() {
        return this.source;
    }

    /** Where it was declared. */
    public ProtoDefaults getTable() {
        return this.source;
    }

    @Override
    public ReceiverDescriptor getDispatchReceiver() {
        return this.dispatchReceiver;
    }

    @Override
    public ReceiverDescriptor getExtensionReceiver() {
        return this.extensionReceiver;
    }

    @Override
    public ClassModifier getModifier() {
        return this.modality;
    }

    /** Its modality. */
    public ClassModifier getClassId() {
        return this.modality;
    }

    @Override
    public CallKind getCallKind() {
        return this.callKind;
    }

    @Override
    public DescriptorScope getScope() {
        return this.scope;
    }

    @Override
    public ArrayList getDeclarations() {
        ArrayList accessors = new ArrayList(2);
        if (this.primaryMember != null) {
            accessors.add(this.primaryMember);
        }
        if (this.secondaryMember != null) {
            accessors.add(this.secondaryMember);
        }
        return accessors;
    }

    @Override
    public Element2 getTypeOfReceiver() {
        return this.type;
    }

    @Override
    public Element2 getReturnType() {
        return getTypeOfReceiver();
    }

    @Override
    public ValueHolder getValueHolder() {
        return this.compileTimeInitializer;
    }

    @Override
    public List getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public EventFilter getVisibility() {
        return this.visibility;
    }

    @Override
    public ChainableCollection merge(DeclarationDescriptor newOwner, ClassModifier modality, EventFilter visibility) {
        ConstructorDescriptorBase copy = copyWith(newOwner, modality, visibility, null, this.kind, this.name);
        copy.initialize(this.type, this.typeParameters, this.dispatchReceiver, this.extensionReceiver, this.contextReceivers);
        return copy;
    }

    /**
     * The copy with its type substituted (as an out-projection, a property being read); this
     * property when there is nothing to substitute, null when its type cannot be substituted.
     */
    @Override
    public FunctionDescriptor substitute(TypeSubstitutorImpl substitutor) {
        if (substitutor.isEmpty()) {
            return this;
        }
        Element2 substituted = substitutor.substitute(getTypeOfReceiver(), VarianceKind.OUT_VARIANCE);
        if (substituted == null) {
            return null;
        }
        ConstructorDescriptorBase copy = copyWith(this.containingDeclaration, this.modality, this.visibility, this.original, this.kind, this.name);
        copy.initialize(substituted, this.typeParameters, this.dispatchReceiver, this.extensionReceiver, this.contextReceivers);
        return copy;
    }

    @Override
    public ChainableCollection copy() {
        return this.original;
    }

    @Override
    public SubstitutableDescriptor withoutTypeArgs() {
        return this.original;
    }

    @Override
    public boolean isActual() {
        return this.isActual;
    }

    @Override
    public boolean isExternal() {
        return this.isExternal;
    }

    @Override
    public boolean isInfix() {
        return this.isNoInline;
    }

    @Override
    public boolean isConst() {
        return this.isInline;
    }

    @Override
    public boolean isSuspend2() {
        return false;
    }

    @Override
    public boolean isAbstract() {
        return this.isFunction;
    }

    /** Whether it is an expect declaration. */
    public boolean isExpect() {
        return this.isFunction;
    }

    @Override
    public boolean isPackage() {
        return this.isHidden;
    }

    @Override
    public boolean isVarargs() {
        return false;
    }

    @Override
    public int count() {
        return this.kind;
    }

    /** A property keeps no values under keys of its own. */
    @Override
    public Object resolve(ResolveContext context) {
        context.getClass();
        return null;
    }
}
