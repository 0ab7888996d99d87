/*
 * Immutable value object holding nine settings for a callable: an optional type substitutor,
 * modality, static flag, original container, the original type-parameter list and four force
 * flags. New variants come from copy$default, which mixes fields of an existing instance with
 * caller-supplied values by bitmask, while equals and hashCode cover every field. findOverride
 * merges the stored substitutor with one derived from the stored type parameters and a caller's
 * list, falling back to the stored one or TypeSubstitutor.EMPTY.
 */
package unnamed;

import java.util.List;

public final class CallableStorage {
    /**
     * Shared default with every nullable field null, the type-parameter list set to
     * EmptyList.INSTANCE rather than null, and all four force flags false.
     */
    public static final CallableStorage EMPTY = new CallableStorage(null, null, null, null, EmptyList.INSTANCE, false, false, false, false);

    public final TypeSubstitutor substitutor;

    public final Modality modality;

    /**
     * A nullable Boolean, so null is a third state distinct from false in equals and hashCode.
     */
    public final Boolean isStatic;

    public final DeclarationContainer originalContainer;

    /**
     * Must not be null: equals calls its equals method directly and copy$default rejects a null
     * list.
     */
    public final List originalTypeParameters;

    public final boolean forceIsExternal;

    public final boolean forceIsOperator;

    public final boolean forceIsInfix;

    public final boolean forceIsInline;

    public CallableStorage(TypeSubstitutor typeSubstitutor, Modality modality, Boolean pair, DeclarationContainer declarationContainer, List list, boolean z, boolean z2, boolean z3, boolean z4) {
        this.substitutor = typeSubstitutor;
        this.modality = modality;
        this.isStatic = pair;
        this.originalContainer = declarationContainer;
        this.originalTypeParameters = list;
        this.forceIsExternal = z;
        this.forceIsOperator = z2;
        this.forceIsInfix = z3;
        this.forceIsInline = z4;
    }

    /* Each set bit of the mask takes the corresponding value from the given instance. */
    public static /* synthetic */ CallableStorage copy$default(CallableStorage callableStorage, TypeSubstitutor typeSubstitutor, Modality modality, Boolean pair, DeclarationContainer declarationContainer, List list, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        // Bits follow field order, 1 for substitutor up to 256 for forceIsInline; a mask of 18 (2
        // + 16), for example, keeps this instance's modality and type-parameter list and takes the
        // other seven values from the arguments.
        if ((i & 1) != 0) {
            typeSubstitutor = callableStorage.substitutor;
        }
        if ((i & 2) != 0) {
            modality = callableStorage.modality;
        }
        if ((i & 4) != 0) {
            pair = callableStorage.isStatic;
        }
        if ((i & 8) != 0) {
            declarationContainer = callableStorage.originalContainer;
        }
        if ((i & 16) != 0) {
            list = callableStorage.originalTypeParameters;
        }
        if ((i & 32) != 0) {
            z = callableStorage.forceIsExternal;
        }
        if ((i & 64) != 0) {
            z2 = callableStorage.forceIsOperator;
        }
        if ((i & 128) != 0) {
            z3 = callableStorage.forceIsInfix;
        }
        if ((i & 256) != 0) {
            z4 = callableStorage.forceIsInline;
        }
        // Both checks throw NullPointerException: on a null source instance even when the mask is
        // zero, and on a null list after masking.
        callableStorage.getClass();
        list.getClass();
        return new CallableStorage(typeSubstitutor, modality, pair, declarationContainer, list, z, z2, z3, z4);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CallableStorage) {
                CallableStorage callableStorage = (CallableStorage) obj;
                // Modality is compared by reference, the list with its own equals, and the
                // nullable fields through ComposeParcelUtils.nullSafeEquals.
                if (ComposeParcelUtils.nullSafeEquals(this.substitutor, callableStorage.substitutor) && this.modality == callableStorage.modality && ComposeParcelUtils.nullSafeEquals(this.isStatic, callableStorage.isStatic) && ComposeParcelUtils.nullSafeEquals(this.originalContainer, callableStorage.originalContainer) && this.originalTypeParameters.equals(callableStorage.originalTypeParameters) && this.forceIsExternal == callableStorage.forceIsExternal && this.forceIsOperator == callableStorage.forceIsOperator && this.forceIsInfix == callableStorage.forceIsInfix && this.forceIsInline == callableStorage.forceIsInline) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        TypeSubstitutor typeSubstitutor = this.substitutor;
        int hashCode = typeSubstitutor == null ? 0 : typeSubstitutor.hashCode();
        Modality modality = this.modality;
        int hashCode2 = modality == null ? 0 : modality.hashCode();
        Boolean pair = this.isStatic;
        int hashCode3 = pair == null ? 0 : pair.hashCode();
        DeclarationContainer declarationContainer = this.originalContainer;
        int hashCode4 = declarationContainer == null ? 0 : declarationContainer.hashCode();
        // Fields are folded in declaration order with multiplier 31, null fields counting as 0;
        // forceIsInline is added last without a further multiply.
        return Boolean.hashCode(this.forceIsInline) + HashUtils.hashBooleanCombine(HashUtils.hashBooleanCombine(HashUtils.hashBooleanCombine(CommonUtils3.hashListCombine(this.originalTypeParameters, (((((((hashCode + 0) * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31, 31), 31, this.forceIsExternal), 31, this.forceIsOperator), 31, this.forceIsInfix);
    }

    public final TypeSubstitutor findOverride(String str, List list) {
        str.getClass();
        // The substitutor derived from the stored type parameters and the caller's list wins if
        // composing it with the stored substitutor (EMPTY when that is null) under the given name
        // gives a result; if none is found or composing yields null, the stored substitutor is
        // returned, again with EMPTY in place of null.
        TypeSubstitutor findSubstitutor = ErrorUtils.findSubstitutor(this.originalTypeParameters, list);
        TypeSubstitutor typeSubstitutor = this.substitutor;
        if (findSubstitutor != null) {
            TypeSubstitutor substitutorOrEmpty;
            if (typeSubstitutor == null) {
                TypeSubstitutor typeSubstitutor2 = TypeSubstitutor.EMPTY;
                substitutorOrEmpty = TypeSubstitutor.EMPTY;
            } else {
                substitutorOrEmpty = typeSubstitutor;
            }
            TypeSubstitutor compose = findSubstitutor.compose(substitutorOrEmpty, str);
            if (compose != null) {
                return compose;
            }
        }
        if (typeSubstitutor == null) {
            TypeSubstitutor typeSubstitutor3 = TypeSubstitutor.EMPTY;
            typeSubstitutor = TypeSubstitutor.EMPTY;
        }
        return typeSubstitutor;
    }

    public final String toString() {
        // Labels differ from the field names, for example classTypeParametersSubstitutor for
        // substitutor, so search logs by these labels.
        return "KCallableOverriddenStorage(classTypeParametersSubstitutor=" + this.substitutor + ", modality=" + this.modality + ", isStatic=" + this.isStatic + ", originalContainerIfFakeOverride=" + this.originalContainer + ", originalCallableTypeParameters=" + this.originalTypeParameters + ", forceIsExternal=" + this.forceIsExternal + ", forceIsOperator=" + this.forceIsOperator + ", forceIsInfix=" + this.forceIsInfix + ", forceIsInline=" + this.forceIsInline + ")";
    }
}
