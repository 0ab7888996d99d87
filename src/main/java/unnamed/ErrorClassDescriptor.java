/*
 * Builds an open class descriptor in the error scope that carries exactly one constructor, whose
 * return type is an error type of kind ERROR_CLASS. One error scope, keyed by the constructor's
 * name, is built in the constructor and serves both the class and the constructor. Substitution
 * hands back the same instance. Each member-scope request makes a fresh error scope from the class
 * name and the type arguments, and toString is the class name.
 */
package unnamed;

import java.util.List;

public final class ErrorClassDescriptor extends ErrorClassBase {
   public ErrorClassDescriptor(Identifier name) {
      // The class belongs to the error module, is open, has no supertypes and no source.
      super(ErrorTypes.ERROR_SCOPE, name, ClassModifier.OPEN, ClassKind2.CLASS, EmptyList.INSTANCE, ProtoDefaults.defaultInstance);
      String[] scopeArguments = new String[2];
      ReadContext annotations = ValuePolicies.uncheckedErrors;
      ProtoDefaults module = ProtoDefaults.defaultInstance;
      // The new constructor is owned by this descriptor and is then initialized with no value
      // parameters and INTERNAL visibility.
      ClassConstructorDescriptorImpl ctor = new ClassConstructorDescriptorImpl(this, null, annotations, true, 1, module);
      ctor.initialize(EmptyList.INSTANCE, VisibilityKinds.INTERNAL);
      // The scope arguments are the constructor's name followed by an empty string.
      scopeArguments[0] = ctor.getName().name;
      scopeArguments[1] = "";
      ErrorScope scopeForConstructor = ErrorTypes.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, scopeArguments);
      ErrorKind typeKind = ErrorKind.ERROR_CLASS;
      ErrorTypeConstant errorType = ErrorTypes.createErrorTypeAlias(typeKind, new String[0]);
      ctor.returnType = new ErrorTypeNode(errorType, scopeForConstructor, typeKind, EmptyList.INSTANCE, false, new String[0]);
      // The same error scope becomes the class's scope. ctor is passed both inside a one-element
      // collection and on its own.
      this.initialize(scopeForConstructor, ColorFactory.singleton(ctor), ctor);
   }

	@Override
   public final NavigationContext substituteClassifier(TypeSubstitutorImpl substitutor) {
      // getClass only forces a null check on substitutor. The descriptor is returned unchanged
      // whatever the substitutor holds.
      substitutor.getClass();
      return this;
   }

	@Override
   public final DeclarationDescriptor substitute(TypeSubstitutorImpl substitutor) {
      // Same as substituteClassifier: a null check, then this instance unchanged.
      substitutor.getClass();
      return this;
   }

	@Override
   public final SelectorIndex getMemberScope(List typeArguments, ObjectCaster kotlinTypeRefiner) {
      // Every call builds a new error scope from the class name and the list's toString, e.g.
      // {"Foo", "[Int]"}. The type refiner is not consulted.
      return ErrorTypes.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, new String[]{this.getName().name, typeArguments.toString()});
   }

	@Override
   public final String toString() {
      return this.getName().asString();
   }
}
