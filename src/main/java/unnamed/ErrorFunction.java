package unnamed;

/**
 * The function an error scope gives for any name: an open, public function of the error class with
 * no parameters that returns an error type. Its copies are itself.
 */
public final class ErrorFunction extends SimpleFunctionDescriptor {
    public ErrorFunction(ErrorClassDescriptor containingDeclaration) {
        super(containingDeclaration, null, ValuePolicies.uncheckedErrors, Identifier.create("<ERROR FUNCTION>"), 1, ProtoDefaults.defaultInstance);
        initialize(null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE,
                ErrorTypes.createErrorType(ErrorKind.RETURN_TYPE_FOR_FUNCTION, new String[0]), ClassModifier.OPEN, VisibilityKinds.PUBLIC);
    }

    @Override
    public final BaseFunctionDescriptor createSubstitutedCopy(int kind, ReadContext annotations, DeclarationDescriptor newOwner, FunctionSymbol original, Identifier name, ProtoDefaults source) {
        return this;
    }
}
