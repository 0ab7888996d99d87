package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A property of the descriptor model: its type, receivers, accessors (getter and setter), flags and
 * the properties it overrides. ConstructorDescriptorBase is the implementation and
 * DelegatingFunctionDescriptor (the error property) hands on to one. As a callable member its
 * modality, context receivers, value parameters and overridden members are these.
 */
public interface FunctionDescriptor extends DeclarationDescriptor, ChainableCollection, SubstitutableDescriptor {
    /** Its context receiver parameters. */
    List getParameters();

    /** Its getter, or null. */
    MemberReference getOwner();

    /** The properties it overrides. */
    Collection getExceptions();

    /** A property takes no value parameters. */
    List getValueParameters();

    /** Where it was declared. */
    ProtoDefaults getDefaults();

    /** Its setter, or null for a val. */
    MemberReference getAnnotations2();

    ReceiverDescriptor getDispatchReceiver();

    ClassModifier getModifier();

    /** Its backing field, or null. */
    CallKind getCallKind();

    ReceiverDescriptor getExtensionReceiver();

    /** The field that holds its delegate, or null. */
    DescriptorScope getScope();

    /** Its accessors: the getter, then the setter. */
    ArrayList getDeclarations();

    /** Its type. */
    Element2 getTypeOfReceiver();

    /** Its compile-time constant, when it has one. */
    ValueHolder getValueHolder();

    Element2 getReturnType();

    List getTypeParameters();

    EventFilter getVisibility();

    /** The copy in another owner with that modality and visibility. */
    ChainableCollection merge(DeclarationDescriptor newOwner, ClassModifier modality, EventFilter visibility);

    boolean isActual();

    boolean isExternal();

    /** Whether it is lateinit. */
    boolean isInfix();

    boolean isConst();

    boolean isSuspend2();

    /** Whether it is an expect declaration. */
    boolean isAbstract();

    /** Whether it is delegated. */
    boolean isPackage();

    boolean isVarargs();

    /** The declaration it was copied from, or itself. */
    FunctionDescriptor getBaseDescriptor();

    /** How it came to be in its owner (1: declared; 2: a fake override), as CallableMemberDescriptor.Kind numbers it. */
    int count();

    FunctionDescriptor substitute(TypeSubstitutorImpl substitutor);

    /** Sets the properties it overrides. */
    void addAll(Collection overridden);

    /** The value it keeps under that key, or null. */
    Object resolve(ResolveContext context);

    ChainableCollection copy();

    SubstitutableDescriptor withoutTypeArgs();

    @Override
    default ClassModifier modality() {
        return getModifier();
    }

    @Override
    default List contextReceivers() {
        return getParameters();
    }

    @Override
    default Collection overriddenDescriptors() {
        return getExceptions();
    }

    @Override
    default boolean isTailrec() {
        return false;
    }

    @Override
    default boolean isHiddenToOvercomeSignatureClash() {
        return false;
    }

    @Override
    default boolean isHiddenForResolutionEverywhereBesideSupercalls() {
        return false;
    }

    @Override
    default List valueParameters() {
        return Collections.emptyList();
    }

    @Override
    default boolean hasSynthesizedParameterNames() {
        return false;
    }

    @Override
    default TypeRef extensionReceiverType() {
        ReceiverDescriptor receiver = getExtensionReceiver();
        return receiver != null ? receiver.getType() : null;
    }
}
