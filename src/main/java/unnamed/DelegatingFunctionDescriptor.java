/*
 * Stands in as a function descriptor for an error property by wrapping one descriptor created per
 * instance. Most calls read a field of that delegate or call its matching method, but
 * getValueParameters yields an empty list, isSuspend2 and isVarargs return false, and resolve
 * returns null. Copy-like operations and the containing declaration all resolve to the delegate's
 * base descriptor, and visitors are handed the delegate rather than this wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Function descriptor that forwards every call to an error-property descriptor built in its constructor. */
public final class DelegatingFunctionDescriptor implements FunctionDescriptor {
	/**
	 * Assigned once in the constructor; addAll is the only method here that changes its state.
	 */
	public final ConstructorDescriptorBase delegate;

	/**
	 * Builds the delegate over the shared error class type with open modality, public visibility
	 * and the name "<Error property>", then initializes it with the error-property type, the
	 * shared empty list for both list arguments and null for the two others.
	 */
	public DelegatingFunctionDescriptor() {
		ErrorTypes errorTypes = ErrorTypes.INSTANCE;
		ErrorClassDescriptor errorClassType = ErrorTypes.ERROR_CLASS_TYPE;
		Identifier name = Identifier.of("<Error property>");
		PurchaseVerificationLogger logger = ProtoDefaults.defaultInstance;
		ConstructorDescriptorBase base = ConstructorDescriptorBase.create(
			errorClassType,
			ClassModifier.OPEN,
			VisibilityKinds.PUBLIC,
			true,
			name,
			1,
			logger
		);
		EmptyList emptyList3 = EmptyList.INSTANCE;
		base.initialize(ErrorTypes.ERROR_PROPERTY, emptyList3, null, null, emptyList3);
		this.delegate = base;
	}

	@Override
	public final DeclarationDescriptor getOriginal() {
		DeclarationDescriptor original = this.delegate.getOriginal();
		return original;
	}

	@Override
	public final List getParameters() {
		List valueParameters = this.delegate.getParameters();
		return valueParameters;
	}

	@Override
	public final MemberReference getOwner() {
		// Reads the delegate's primaryMember field directly; getAnnotations2 does the same with
		// secondaryMember.
		return this.delegate.primaryMember;
	}

	@Override
	public final Collection getExceptions() {
		Collection exceptions = this.delegate.getExceptions();
		return exceptions;
	}

	@Override
	public final List getValueParameters() {
		// Returns an immutable empty list whatever the delegate's getValueParameters returns.
		this.delegate.getValueParameters();
		List emptyList = Collections.emptyList();
		return emptyList;
	}

	@Override
	public final ProtoDefaults getDefaults() {
		ProtoDefaults defaults = this.delegate.getDefaults();
		return defaults;
	}

	@Override
	public final MemberReference getAnnotations2() {
		return this.delegate.secondaryMember;
	}

	@Override
	public final ReadContext getAnnotations() {
		ReadContext annotations = this.delegate.getAnnotations();
		return annotations;
	}

	@Override
	public final ReceiverDescriptor getDispatchReceiver() {
		return this.delegate.dispatchReceiver;
	}

	@Override
	public final ClassModifier getModifier() {
		ClassModifier modifier = this.delegate.getModifier();
		return modifier;
	}

	@Override
	public final CallKind getCallKind() {
		return this.delegate.callKind;
	}

	@Override
	public final ReceiverDescriptor getExtensionReceiver() {
		return this.delegate.extensionReceiver;
	}

	@Override
	public final DescriptorScope getScope() {
		return this.delegate.scope;
	}

	@Override
	public final ArrayList getDeclarations() {
		return this.delegate.getDeclarations();
	}

	@Override
	public final Element2 getTypeOfReceiver() {
		Element2 x = this.delegate.getTypeOfReceiver();
		return x;
	}

	@Override
	public final ValueHolder getValueHolder() {
		return this.delegate.getValueHolder();
	}

	@Override
	public final Identifier getName() {
		Identifier name = this.delegate.getName();
		return name;
	}

	@Override
	public final Element2 getReturnType() {
		return this.delegate.getReturnType();
	}

	@Override
	public final List getTypeParameters() {
		return this.delegate.getTypeParameters();
	}

	@Override
	public final EventFilter getVisibility() {
		EventFilter visibility = this.delegate.getVisibility();
		return visibility;
	}

	@Override
	public final ChainableCollection merge(
		DeclarationDescriptor newOwner,
		ClassModifier modality,
		EventFilter visibility
	) {
		return this.delegate.merge(newOwner, modality, visibility);
	}

	@Override
	public final Object accept(DescriptorVisitor visitor, Object d) {
		// The visitor receives the delegate, not this wrapper, so visit implementations see the
		// delegate's own type.
		Object o = visitor.visit(this.delegate, d);
		return o;
	}

	@Override
	public final boolean isActual() {
		return this.delegate.isActual;
	}

	@Override
	public final boolean isExternal() {
		return this.delegate.isExternal;
	}

	@Override
	public final boolean isInfix() {
		return this.delegate.isInfix();
	}

	@Override
	public final boolean isConst() {
		return this.delegate.isConst();
	}

	@Override
	public final boolean isSuspend2() {
		// Fixed false; the delegate is not consulted, and isVarargs behaves the same way.
		return false;
	}

	@Override
	public final boolean isAbstract() {
		return this.delegate.isAbstract();
	}

	@Override
	public final boolean isPackage() {
		return this.delegate.isPackage();
	}

	@Override
	public final boolean isVarargs() {
		return false;
	}

	@Override
	public final FunctionDescriptor getBaseDescriptor() {
		FunctionDescriptor base = this.delegate.getBaseDescriptor();
		return base;
	}

	@Override
	public final int count() {
		int count = this.delegate.count();
		// The delegate's count is passed through HashUtils.verify before being returned unchanged.
		HashUtils.verify(count);
		return count;
	}

	@Override
	public final FunctionDescriptor substitute(TypeSubstitutorImpl substitutor) {
		return this.delegate.substitute(substitutor);
	}

	@Override
	public final void addAll(Collection overridden) {
		// Replaces the delegate's overridden collection with the argument instead of adding to it,
		// so a second call drops the first collection.
		this.delegate.overridden = overridden;
	}

	@Override
	public final Object resolve(ResolveContext context) {
		// Always null; the context is not read.
		return null;
	}

	@Override
	public final ChainableCollection copy() {
		// copy, withoutTypeArgs and getContainingDeclaration all return the delegate's base
		// descriptor.
		return getBaseDescriptor();
	}

	@Override
	public final SubstitutableDescriptor withoutTypeArgs() {
		return getBaseDescriptor();
	}

	@Override
	public final DeclarationDescriptor getContainingDeclaration() {
		return getBaseDescriptor();
	}
}
