/*
 * Replaces type constructors inside types with mapped type arguments, recursing through flexible
 * bounds and type arguments. Replacements must agree with the requested variance, and they take on
 * the original's nullability. An optional approximation step erases type parameters from each
 * result. compose joins two substitutors only when their key sets are disjoint. withApproximation
 * reuses this instance or the two shared empty instances whenever it can.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KVariance;

public final class TypeSubstitutor {
    /**
     * When true, substitute passes each result type through CommonUtils.eraseTypeParameters.
     */
    public final boolean approximateCapturedTypes;
    public static final TypeSubstitutor EMPTY = new TypeSubstitutor(EmptyMaps.EMPTY, false);
    public static final TypeSubstitutor EMPTY_APPROXIMATING = new TypeSubstitutor(EmptyMaps.EMPTY, true);
    /**
     * Keyed by the HeaderInfo from a type's getHeader(); values are TypeArgument replacements.
     */
    public final Map substitution;

    public TypeSubstitutor(Map map, boolean z) {
        map.getClass();
        this.substitution = map;
        this.approximateCapturedTypes = z;
    }

    public static TypeArgument substituteInvariant(TypeSubstitutor v, ListHolder2 o) {
        // Shorthand for substituting with INVARIANT as the requested variance.
        return v.substitute(o, KVariance.INVARIANT);
    }

    public final TypeArgument substitute(ListHolder2 o, KVariance w) {
        o.getClass();
        w.getClass();
        TypeArgument t = substituteInternal(o, w);
        if (this.approximateCapturedTypes) {
            ListHolder2 o2 = t.type;
            // The result type is erased against itself, a null type stays null, and the variance
            // is kept unchanged.
            return new TypeArgument(o2 != null ? CommonUtils.eraseTypeParameters(o2, o2) : null, t.variance);
        }
        if (!this.approximateCapturedTypes) {
            return t;
        }
        WhenErrors.failNoBranch();
        return null;
    }

    public final TypeSubstitutor compose(TypeSubstitutor v, String s) {
        v.getClass();
        Map other = v.substitution;
        s.getClass();
        // The result approximates if either side does; for example, false with true gives true.
        boolean z = this.approximateCapturedTypes || v.approximateCapturedTypes;
        // If either map is empty, the other substitutor is reused with the combined flag, and no
        // map is built.
        if (this.substitution.isEmpty()) {
            return v.withApproximation(z);
        }
        if (other.isEmpty()) {
            return withApproximation(z);
        }
        Map map = this.substitution;
        Set keySet = map.keySet();
        Set keySet2 = other.keySet();
        keySet.getClass();
        keySet2.getClass();
        Collection collection = keySet2 instanceof Collection ? (Collection) keySet2 : CollectionUtils.l0(keySet2);
        Set linkedHashSet = new LinkedHashSet();
        // Collects this map's keys that also occur in the other map, in this map's iteration
        // order.
        for (Object next : keySet) {
            if (collection.contains(next)) {
                linkedHashSet.add(next);
            }
        }
        if (linkedHashSet.isEmpty()) {
            // Disjoint keys: the two maps are combined by Checks3.j into a new substitutor.
            return new TypeSubstitutor(Checks3.j(map, other), z);
        }
        // Any shared key, such as both sides mapping the same constructor, fails with the
        // overlapping keys and the member name s.
        Failures.illegalState(HashUtils.appendAll(new StringBuilder("Substitutors must not have intersecting keys: "),
                CollectionUtils.N(linkedHashSet, null, null, null, null, 63), ". Member: ", s));
        return null;
    }

    public final TypeArgument substituteInternal(ListHolder2 o, KVariance w) {
        Map map = this.substitution;
        // An empty map returns the type unchanged with the requested variance, with no traversal.
        if (map.isEmpty()) {
            return new TypeArgument(o, w);
        }
        boolean z = o instanceof AnnotatedType;
        AnnotatedType n = null;
        AnnotatedType flexible = z ? (AnnotatedType) o : null;
        AnnotatedType upper = flexible != null ? flexible.volatileVariant() : null;
        AnnotatedType flexible2 = z ? (AnnotatedType) o : null;
        AnnotatedType lower = flexible2 != null ? flexible2.transientVariant() : null;
        // For a flexible type, its volatileVariant and transientVariant bounds are substituted
        // separately with the same variance. If a substituted bound is itself flexible, only the
        // matching bound of it is kept. The bounds are then rejoined with the original's
        // neverInlined value and the upper projection's variance.
        if (upper != null && lower != null) {
            TypeArgument upperProjection = substituteInternal(upper, w);
            ListHolder2 kotlinType = upperProjection.type;
            AnnotatedType substitutedUpper = kotlinType instanceof AnnotatedType ? (AnnotatedType) kotlinType : null;
            if (substitutedUpper != null) {
                AnnotatedType bound = substitutedUpper.volatileVariant();
                if (bound != null) {
                    upperProjection = new TypeArgument(bound, upperProjection.variance);
                }
            }
            TypeArgument lowerProjection = substituteInternal(lower, w);
            ListHolder2 kotlinType2 = lowerProjection.type;
            if (kotlinType2 instanceof AnnotatedType) {
                n = (AnnotatedType) kotlinType2;
            }
            if (n != null) {
                AnnotatedType bound = n.transientVariant();
                if (bound != null) {
                    lowerProjection = new TypeArgument(bound, lowerProjection.variance);
                }
            }
            ListHolder2 kotlinType3 = lowerProjection.type;
            ListHolder2 kotlinType4 = upperProjection.type;
            if (kotlinType3 != null && kotlinType4 != null) {
                return new TypeArgument(AppUtils.coalesce((AnnotatedType) kotlinType4, (AnnotatedType) kotlinType3, ((AnnotatedType) o).neverInlined(), null), upperProjection.variance);
            }
            // If either substituted bound lost its type, the shared STAR projection is returned.
            return TypeArgument.STAR;
        }
        HeaderInfo constructor = o.getHeader();
        // Types without a header have nothing to look up and come back unchanged.
        if (constructor == null) {
            return new TypeArgument(o, w);
        }
        TypeArgument replacement = (TypeArgument) map.get(constructor);
        if (replacement != null) {
            ListHolder2 replacementType = replacement.type;
            KVariance replacementVariance = replacement.variance;
            // A replacement with a null type or variance is returned as is.
            if (replacementType != null && replacementVariance != null) {
                KVariance invariant = KVariance.INVARIANT;
                // An INVARIANT replacement keeps the requested variance. Any other replacement
                // requires the request to be INVARIANT or equal to it: OUT requested as INVARIANT
                // becomes OUT, while OUT requested as IN fails.
                if (replacementVariance != invariant) {
                    if (w != invariant && replacementVariance != w) {
                        Preconditions.fail("CONFLICTING_PROJECTION");
                        return null;
                    }
                    w = replacementVariance;
                }
                // Only reflected types (AnnotatedType) that are not flexible reach the replacement; all
                // others end in the failure below.
                if (o instanceof AnnotatedType) {
                    AnnotatedType b = (AnnotatedType) o;
                    // Only non-flexible originals may be replaced
                    if ((b instanceof AnnotatedType && ((AnnotatedType) b).volatileVariant() != null ? (CompositeDescriptor) b : null) == null) {
                        // A flexible replacement whose bounds disagree on isLoading, used where
                        // the original is not isLoading, is kept unchanged. Otherwise nullable is
                        // true if either the original or the replacement isLoading; for example, a
                        // marked original with an unmarked replacement gives nullable.
                        adjustNullability: {
                            if (replacementType instanceof AnnotatedType) {
                                AnnotatedType flexibleReplacement = (AnnotatedType) replacementType;
                                ListHolder2 upperBound = flexibleReplacement.volatileVariant();
                                Boolean upperMarked = upperBound != null ? Boolean.valueOf(upperBound.isLoading()) : null;
                                ListHolder2 lowerBound = flexibleReplacement.transientVariant();
                                if (!ComposeParcelUtils.nullSafeEquals(upperMarked, lowerBound != null ? Boolean.valueOf(lowerBound.isLoading()) : null) && !o.isLoading()) {
                                    break adjustNullability;
                                }
                            }
                            AnnotatedType plain = (AnnotatedType) replacementType;
                            boolean markedNullable = o.isLoading();
                            boolean nullabilityFlag = false;
                            boolean nullable = markedNullable || replacementType.isLoading();
                            AnnotatedType adjusted = ((AnnotatedType) plain).withNullable(nullable);
                            AnnotatedType original = o instanceof AnnotatedType ? (AnnotatedType) o : null;
                            // The definitely-not-null flag comes from the original, or from the
                            // replacement's when the original is not marked nullable.
                            if (original == null || !original.isStatic()) {
                                if (plain instanceof AnnotatedType) {
                                    n = (AnnotatedType) plain;
                                }
                                if (n != null && n.isStatic() && !o.isLoading()) {
                                    nullabilityFlag = true;
                                }
                            } else {
                                nullabilityFlag = true;
                            }
                            // The static flag is applied to the copy that already has its
                            // nullability adjusted.
                            replacementType = adjusted.withStatic(nullabilityFlag);
                        }
                        return new TypeArgument(replacementType, w);
                    }
                }
                // Reached when the original is not an AnnotatedType or is flexible, that is, it
                // has a volatileVariant.
                Failures.throwIllegalArgument(o, "' must be non flexible", "'");
                return null;
            }
            return replacement;
        }
        // Without a direct replacement, each type argument is substituted with its own variance;
        // arguments lacking either become STAR.
        if (!o.getItems().isEmpty()) {
            Iterable arguments = o.getItems();
            ArrayList arrayList = new ArrayList(CollectionMath.r(arguments, 10));
            for (TypeArgument argument : (Iterable<TypeArgument>) arguments) {
                KVariance variance = argument.variance;
                ListHolder2 argumentType = argument.type;
                arrayList.add(argumentType != null && variance != null ? substituteInternal(argumentType, variance) : TypeArgument.STAR);
            }
            boolean markedNullable = o.isLoading();
            List annotations = o.getAnnotations();
            AnnotatedType annotatedType = o instanceof AnnotatedType ? (AnnotatedType) o : null;
            // The type is rebuilt with the same constructor, nullability and annotations, plus the
            // original's source when it is an AnnotatedType.
            o = BaseHashFunction.createType(constructor, arrayList, markedNullable, annotations, annotatedType != null ? annotatedType.getSource() : null);
        }
        return new TypeArgument(o, w);
    }

    public final TypeSubstitutor withApproximation(boolean z) {
        // An unchanged flag returns this; empty maps map to the two shared constants, so new empty
        // instances are not created.
        if (z == this.approximateCapturedTypes) {
            return this;
        }
        Map map = this.substitution;
        if (map.isEmpty() && !z) {
            return EMPTY;
        }
        if (map.isEmpty() && z) {
            return EMPTY_APPROXIMATING;
        }
        return new TypeSubstitutor(map, z);
    }
}
