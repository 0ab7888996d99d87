package unnamed;

public final class ErrorClassDescriptor extends ErrorClassBase {
   public ErrorClassDescriptor(Identifier name) {
      ErrorTypes forOwner = ErrorTypes.INSTANCE;
      ErrorScope supertypes = ErrorTypes.ERROR_SCOPE;
      SourceElement sourceElement = SourceElements.NONE;
      Modality modality = Modality.OPEN;
      ClassKind kind = ClassKind.CLASS;
      Visibility visibility = Visibility.DEFAULT;
      super(supertypes, name, modality, kind, visibility, sourceElement);
      String[] scopeArguments = new String[2];
      Annotations annotations = ValuePolicies.ANNOTATIONS;
      ErrorModule module = ValueSupplier.MODULE;
      ErrorClassConstructor ctor = new ErrorClassConstructor(this, null, annotations, true, 1, module);
      ctor.configure(visibility, ConstructorKind.NONE);
      scopeArguments[0] = ctor.getName().text;
      scopeArguments[1] = "";
      ErrorClassScope scopeForConstructor = ErrorTypes.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, scopeArguments);
      ErrorTypeKind typeKind = ErrorTypeKind.ERROR_CLASS;
      ErrorTypeConstant errorType = ErrorTypes.createErrorType(typeKind, new String[0]);
      ctor.errorType = new ErrorTypeConstructor(errorType, scopeForConstructor, typeKind, visibility, false, new String[0]);
      this.initialize(scopeForConstructor, ErrorDescriptorScope.singletonOf(ctor), ctor);
   }

	@Override
   public final ClassifierDescriptor substituteClassifier(TypeSubstitutorImpl substitutor) {
      substitutor.getClass();
      return this;
   }

	@Override
   public final DeclarationDescriptor substitute(TypeSubstitutorImpl substitutor) {
      substitutor.getClass();
      return this;
   }

	@Override
   public final SelectorIndex getMemberScope(TypeArguments typeArguments, TypeRefiner kotlinTypeRefiner) {
      return ErrorTypes.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, new String[]{this.getName().text, typeArguments.toString()});
   }

	@Override
   public final String toString() {
      return this.getName().asString();
   }
}
