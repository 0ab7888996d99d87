package unnamed;

import java.util.ArrayList;

/**
 * Rule at priority 1. compare only ever returns 2 or 3. Non-special pairs get 3 only when
 * JvmSignatures.hasIncompatibleParameterKinds rejects them.
 */
public final class OverrideChecker implements ValueResolver {
    /**
     * The type-constructor equivalence checkOverride compares signatures with; null for the rule
     * made with no arguments, which only answers compare.
     */
    public final EquivalenceCallback equivalence;

    public OverrideChecker() {
        this.equivalence = null;
    }

    public OverrideChecker(EquivalenceCallback equivalence) {
        this.equivalence = equivalence;
    }

    /**
     * Whether sub can override superMember (subClass, the class sub is looked at in, may be null):
     * both must be functions or both properties, with the same name, receiver presence and
     * numbers of type and value parameters, and equivalent receiver and value parameter types;
     * when checkReturnType is set, sub's result type must also be superMember's or a subtype of it
     * (else a conflict).
     */
    public final OverrideCompatibility checkOverride(CallableDecl superMember, CallableDecl sub, Object subClass, boolean checkReturnType) {
        if (superMember.isProperty() != sub.isProperty()) {
            return OverrideCompatibility.incompatible("Member kind mismatch");
        }
        if (!superMember.getName().equals(sub.getName())) {
            return OverrideCompatibility.incompatible("Name mismatch");
        }
        TypeConstructorRef superReceiver = superMember.receiverType();
        TypeConstructorRef subReceiver = sub.receiverType();
        if ((superReceiver == null) != (subReceiver == null)) {
            return OverrideCompatibility.incompatible("Receiver presence mismatch");
        }
        java.util.List<TypeConstructorRef> superParams = superMember.valueParameterTypes();
        java.util.List<TypeConstructorRef> subParams = sub.valueParameterTypes();
        if (superParams.size() != subParams.size()) {
            return OverrideCompatibility.incompatible("Value parameter number mismatch");
        }
        if (superMember.typeParameters().size() != sub.typeParameters().size()) {
            return OverrideCompatibility.incompatible("Type parameter number mismatch");
        }
        if (superReceiver != null && !this.equivalence.areEquivalent(superReceiver, subReceiver)) {
            return OverrideCompatibility.incompatible("Receiver type mismatch");
        }
        for (int i = 0; i < superParams.size(); i++) {
            if (!this.equivalence.areEquivalent(superParams.get(i), subParams.get(i))) {
                return OverrideCompatibility.incompatible("Value parameter type mismatch");
            }
        }
        if (checkReturnType) {
            TypeConstructorRef superReturn = superMember.returnType();
            TypeConstructorRef subReturn = sub.returnType();
            if (superReturn != null && subReturn != null && !this.isSubtype(subReturn, superReturn, new java.util.HashSet<>())) {
                return OverrideCompatibility.conflict("Return type mismatch");
            }
        }
        return OverrideCompatibility.OVERRIDABLE;
    }

    /** sub is superType, or one of its supertypes (followed transitively) is, up to equivalence. */
    private boolean isSubtype(TypeConstructorRef sub, TypeConstructorRef superType, java.util.Set<TypeConstructorRef> seen) {
        if (this.equivalence.areEquivalent(sub, superType)) {
            return true;
        }
        if (!seen.add(sub)) {
            return false;
        }
        for (TypeConstructorRef supertype : sub.supertypes()) {
            if (this.isSubtype(supertype, superType, seen)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int priority() {
        return 1;
    }

    @Override
    public final int compare(MemberDescriptor first, MemberDescriptor second, AbstractClassifier owner) {
        // The labelled block lets a name that fails both name tests skip the extra checks and fall
        // through to the signature comparison at the end.
        specialCheck:
        if (first instanceof ChainableCollection && (second instanceof FunctionSymbol) && !BuiltInsHolder.isBuiltIn(second)) {
            int state = Flags3.state;
            FunctionSymbol functionSymbol = (FunctionSymbol) second;
            NamedDeclaration namedDescriptor = (NamedDeclaration) functionSymbol;
            Identifier name = namedDescriptor.getName();
            // The name goes on to the checks below if either Flags3.isSpecial or
            // InAppMessageFactory.isKnownTrigger accepts it.
            if (!Flags3.isSpecial(name)) {
                ArrayList specialNames = (ArrayList) DescriptorNames.knownNames;
                if (!InAppMessageFactory.isKnownTrigger(namedDescriptor.getName())) {
                    break specialCheck;
                }
            }
            ChainableCollection findSpecialMapping = AppUtils2.findSpecialMapping((ChainableCollection) first);
            boolean firstIsFunction = first instanceof FunctionSymbol;
            FunctionSymbol functionSymbol2 = firstIsFunction ? (FunctionSymbol) first : null;
            // Returns 2 when first is not a FunctionSymbol or differs in isExpect2, unless a
            // special mapping exists and second is isExpect2.
            if ((functionSymbol2 == null || functionSymbol.isExpect2() != functionSymbol2.isExpect2()) && (findSpecialMapping == null || !functionSymbol.isExpect2())) {
                return 2;
            }
            if ((owner instanceof JavaClassNode) && functionSymbol.getOriginal3() == null && findSpecialMapping != null && !AppUtils2.isInheritedOutsideBuiltIns(owner, findSpecialMapping)) {
                if (!(findSpecialMapping instanceof FunctionSymbol) || !firstIsFunction || AppUtils2.findErasedParametersBuiltin((FunctionSymbol) findSpecialMapping) == null) {
                    return 2;
                }
                // Both JVM descriptors (no return type) are compared, first's through copyDefault. Only
                // an exact string match gets past this check.
                String formatSignature = JvmSignatures.computeJvmDescriptor(functionSymbol, false);
                FunctionSymbol copy = ((FunctionSymbol) first).copyDefault();
                if (!formatSignature.equals(JvmSignatures.computeJvmDescriptor(copy, false))) {
                    return 2;
                }
            }
        }
        return JvmSignatures.hasIncompatibleParameterKinds(first, second) ? 2 : 3;
    }
}
