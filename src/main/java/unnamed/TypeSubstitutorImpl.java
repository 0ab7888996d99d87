package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Puts types in for type parameters throughout descriptor types, by a substitution (processor)
 * that gives the replacement of a type (the type of a type parameter), or null to keep it and go
 * into its arguments. Flexible types are substituted bound by bound. Variances combine: an
 * invariant use takes the replacement's, and "in" against "out" is a conflict, for which substitute
 * gives null and safeSubstitute keeps the use's variance.
 */
public final class TypeSubstitutorImpl {
    public static final TypeSubstitutorImpl EMPTY = new TypeSubstitutorImpl(ProcessorBase.EMPTY);
    private static final int MAX_DEPTH = 100;

    public final ProcessorBase processor;

    public TypeSubstitutorImpl(ProcessorBase processor) {
        processor.getClass();
        this.processor = processor;
    }

    /** The substitutor of a substitution. */
    public static TypeSubstitutorImpl create(ProcessorBase substitution) {
        return new TypeSubstitutorImpl(substitution);
    }

    /** The substitution that puts the arguments of type in for the type parameters of its class. */
    public static TypeSubstitutorImpl create(Element2 type) {
        List parameters = type.getConstructor().getParameters();
        List arguments = type.getArguments();
        HashMap substitution = new HashMap();
        int count = Math.min(parameters.size(), arguments.size());
        for (int i = 0; i < count; i++) {
            substitution.put(((TypeVariableDescriptor) parameters.get(i)).getViewport(), arguments.get(i));
        }
        return new TypeSubstitutorImpl(new LookupResolver(substitution, (byte) 1));
    }

    public final boolean isEmpty() {
        return this.processor.isEmptyState();
    }

    public final ProcessorBase getSubstitution() {
        return this.processor;
    }

    /** The substituted type, or null on a conflict of variances. */
    public final Element2 substitute(Element2 type, VarianceKind howThisTypeIsUsed) {
        TypeProjection result = substitute(new ProjectedType(type, howThisTypeIsUsed));
        return result == null ? null : result.getType();
    }

    /** The substituted projection, or null on a conflict of variances. */
    public final TypeProjection substitute(TypeProjection projection) {
        if (isEmpty()) {
            return projection;
        }
        return substituteProjection(projection, 0, true);
    }

    /** substitute with the result unwrapped, or null on a conflict of variances. */
    public final NodeHolder project(NodeHolder type, VarianceKind howThisTypeIsUsed) {
        Element2 result = substitute(type, howThisTypeIsUsed);
        return result == null ? null : result.unwrap();
    }

    /** The substituted type; a conflict of variances keeps the variance of the use. */
    public final Element2 safeSubstitute(Element2 type, VarianceKind howThisTypeIsUsed) {
        if (isEmpty()) {
            return type;
        }
        return substituteProjection(new ProjectedType(type, howThisTypeIsUsed), 0, false).getType();
    }

    private TypeProjection substituteProjection(TypeProjection original, int depth, boolean strict) {
        if (depth > MAX_DEPTH) {
            throw new IllegalStateException("Recursion too deep. Most likely infinite loop while substituting "
                    + original + "; substitution: " + this.processor);
        }
        if (original.isStarProjection()) {
            return original;
        }
        Element2 type = original.getType();
        ReplacingType unwrapped = type.unwrap();
        if (unwrapped instanceof BoundedType) {
            BoundedType flexible = (BoundedType) unwrapped;
            TypeProjection lower = substituteProjection(new ProjectedType(flexible.lower, original.getVariance()), depth + 1, strict);
            TypeProjection upper = substituteProjection(new ProjectedType(flexible.upper, original.getVariance()), depth + 1, strict);
            if (lower == null || upper == null) {
                return null;
            }
            ReplacingType lowerType = lower.getType().unwrap();
            ReplacingType upperType = upper.getType().unwrap();
            if (lowerType == flexible.lower && upperType == flexible.upper) {
                return original;
            }
            Element2 result = lowerType instanceof AnnotatedKotlinType && upperType instanceof AnnotatedKotlinType
                    ? EmptyObjectArrays.flexibleType((AnnotatedKotlinType) lowerType, (AnnotatedKotlinType) upperType)
                    : lowerType;
            return new ProjectedType(result, lower.getVariance());
        }
        TypeProjection replacement = this.processor.getDefaultHandler(type);
        if (replacement != null) {
            if (replacement.isStarProjection()) {
                return replacement;
            }
            VarianceKind variance = combine(original.getVariance(), replacement.getVariance());
            if (variance == null) {
                if (strict) {
                    return null;
                }
                variance = original.getVariance();
            }
            Element2 substituted = replacement.getType();
            if (type.isMarkedNullable()) {
                substituted = substituted.unwrap().makeNullableAsSpecified(true);
            }
            return new ProjectedType(substituted, variance);
        }
        List arguments = type.getArguments();
        if (arguments.isEmpty()) {
            return original;
        }
        List parameters = type.getConstructor().getParameters();
        ArrayList substitutedArguments = new ArrayList(arguments.size());
        boolean changed = false;
        for (int i = 0; i < arguments.size(); i++) {
            TypeProjection argument = (TypeProjection) arguments.get(i);
            TypeProjection substituted = substituteProjection(argument, depth + 1, strict);
            if (substituted == null) {
                // An argument whose variances conflict can only be a star projection.
                substituted = i < parameters.size()
                        ? new StarProjection((TypeVariableDescriptor) parameters.get(i))
                        : argument;
            } else if (i < parameters.size() && !substituted.isStarProjection()) {
                // A variance the parameter already declares is not repeated on the argument.
                VarianceKind declared = ((TypeVariableDescriptor) parameters.get(i)).getVariance();
                if (declared != VarianceKind.INVARIANT && declared == substituted.getVariance()) {
                    substituted = new ProjectedType(substituted.getType(), VarianceKind.INVARIANT);
                }
            }
            changed |= !substituted.equals(argument);
            substitutedArguments.add(substituted);
        }
        if (!changed) {
            return original;
        }
        return new ProjectedType(AppUtils2.copyWithTypeArgs(type, substitutedArguments, null, 2), original.getVariance());
    }

    /** The variance of a replacement used with use; null when one is "in" and the other "out". */
    private static VarianceKind combine(VarianceKind use, VarianceKind replacement) {
        if (use == VarianceKind.INVARIANT) {
            return replacement;
        }
        if (replacement == VarianceKind.INVARIANT || replacement == use) {
            return use;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "TypeSubstitutor(" + this.processor + ")";
    }
}
