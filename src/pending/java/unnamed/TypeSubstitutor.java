package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replaces types by their type constructor using the substitution map; approximateCapturedTypes
 * also passes each result type through a further rewrite.
 */
public final class TypeSubstitutor {
    public final boolean approximateCapturedTypes;
    /**
     * Shared empty instances, one per flag, reused by withApproximation.
     */
    public static final TypeSubstitutor EMPTY = new TypeSubstitutor(EmptyMaps.EMPTY, false);
    public static final TypeSubstitutor EMPTY_APPROXIMATING = new TypeSubstitutor(EmptyMaps.EMPTY, true);
    public final Map substitution;

    public TypeSubstitutor(Map map, boolean z) {
        map.getClass();
        this.substitution = map;
        this.approximateCapturedTypes = z;
    }

    public static TypeProjection substituteInvariant(TypeSubstitutor v, KotlinType o) {
        return v.substitute(o, Variance.INVARIANT);
    }

    public final TypeProjection substitute(KotlinType o, Variance w) {
        o.getClass();
        w.getClass();
        TypeProjection t = substituteInternal(o, w);
        if (this.approximateCapturedTypes) {
            KotlinType o2 = t.new_;
            return new TypeProjection(o2 != null ? CommonUtils.substituteType(o2, o2) : null, t.for_);
        }
        if (!this.approximateCapturedTypes) {
            return t;
        }
        WhenErrors.final_();
        return null;
    }

    public final TypeSubstitutor compose(TypeSubstitutor v, String s) {
        v.getClass();
        Map other = v.substitution;
        s.getClass();
        // The combined substitutor approximates if either input does.
        boolean z = this.approximateCapturedTypes || v.approximateCapturedTypes;
        // An empty side returns the other, with only the flag merged.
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
        for (Object next : keySet) {
            if (collection.contains(next)) {
                linkedHashSet.add(next);
            }
        }
        // Merging is allowed only for disjoint key sets; shared keys are reported with their names
        // and the member s.
        if (linkedHashSet.isEmpty()) {
            return new TypeSubstitutor(Checks3.j(map, other), z);
        }
        Failures.catch_(HashUtils.appendAll(new StringBuilder("Substitutors must not have intersecting keys: "),
                CollectionUtils.N(linkedHashSet, null, null, null, null, 63), ". Member: ", s));
        return null;
    }

    public final TypeProjection substituteInternal(KotlinType o, Variance w) {
        Map map = this.substitution;
        // An empty map returns the type unchanged with the requested variance.
        if (map.isEmpty()) {
            return new TypeProjection(o, w);
        }
        boolean z = o instanceof AnnotatedType;
        AnnotatedType n = null;
        AnnotatedType flexible = z ? (AnnotatedType) o : null;
        AnnotatedType upper = flexible != null ? flexible.volatile_() : null;
        AnnotatedType flexible2 = z ? (AnnotatedType) o : null;
        AnnotatedType lower = flexible2 != null ? flexible2.transient_() : null;
        // A type with both bounds has each bound substituted separately, then rebuilt from the
        // upper of the new upper and the lower of the new lower, so a bounded replacement does not
        // nest.
        if (upper != null && lower != null) {
            TypeProjection upperProjection = substituteInternal(upper, w);
            KotlinType kotlinType = upperProjection.new_;
            AnnotatedType substitutedUpper = kotlinType instanceof AnnotatedType ? (AnnotatedType) kotlinType : null;
            if (substitutedUpper != null) {
                AnnotatedType bound = substitutedUpper.volatile_();
                if (bound != null) {
                    upperProjection = new TypeProjection(bound, upperProjection.for_);
                }
            }
            TypeProjection lowerProjection = substituteInternal(lower, w);
            KotlinType kotlinType2 = lowerProjection.new_;
            if (kotlinType2 instanceof AnnotatedType) {
                n = (AnnotatedType) kotlinType2;
            }
            if (n != null) {
                AnnotatedType bound = n.transient_();
                if (bound != null) {
                    lowerProjection = new TypeProjection(bound, lowerProjection.for_);
                }
            }
            KotlinType kotlinType3 = lowerProjection.new_;
            KotlinType kotlinType4 = upperProjection.new_;
            if (kotlinType3 != null && kotlinType4 != null) {
                return new TypeProjection(MapUtils.const_(kotlinType4, kotlinType3, ((AnnotatedType) o).continue_()), upperProjection.for_);
            }
            // If either substituted bound lost its type, the shared try_ projection is returned.
            return TypeProjection.try_;
        }
        HeaderInfo constructor = o.finally_();
        // A type without a constructor cannot match a key and is returned as is.
        if (constructor == null) {
            return new TypeProjection(o, w);
        }
        TypeProjection replacement = (TypeProjection) map.get(constructor);
        if (replacement != null) {
            KotlinType replacementType = replacement.new_;
            Variance replacementVariance = replacement.for_;
            if (replacementType != null && replacementVariance != null) {
                Variance invariant = Variance.INVARIANT;
                // An invariant replacement keeps the requested variance; otherwise that variance
                // must be invariant or equal, e.g. requesting in with an out replacement is a
                // conflict, and invariant with out yields out.
                if (replacementVariance != invariant) {
                    if (w != invariant && replacementVariance != w) {
                        Preconditions.import_("CONFLICTING_PROJECTION");
                        return null;
                    }
                    w = replacementVariance;
                }
                // Only TransportHandle originals without an upper bound reach the replacement; all
                // others end in the failure below.
                if (o instanceof TransportHandle) {
                    TransportHandle b = (TransportHandle) o;
                    // Only non-flexible originals may be replaced
                    if ((b instanceof AnnotatedType && ((AnnotatedType) b).volatile_() != null ? (BoundedType) b : null) == null) {
                        adjustNullability: {
                            if (replacementType instanceof AnnotatedType) {
                                AnnotatedType flexibleReplacement = (AnnotatedType) replacementType;
                                KotlinType upperBound = flexibleReplacement.volatile_();
                                Boolean upperMarked = upperBound != null ? Boolean.valueOf(upperBound.super_()) : null;
                                KotlinType lowerBound = flexibleReplacement.transient_();
                                // A bounded replacement whose bounds differ in nullability is used
                                // untouched unless the original is marked nullable.
                                if (!ComposeParcelUtils.nullSafeEquals(upperMarked, lowerBound != null ? Boolean.valueOf(lowerBound.super_()) : null) && !o.super_()) {
                                    break adjustNullability;
                                }
                            }
                            PlainType plain = (PlainType) replacementType;
                            boolean markedNullable = o.super_();
                            boolean nullabilityFlag = false;
                            // Nullability is OR-ed, e.g. a nullable original replaced by a
                            // non-nullable type gives a nullable result.
                            boolean nullable = markedNullable || replacementType.super_();
                            AnnotatedType adjusted = ((AnnotatedType) plain).protected_(nullable);
                            AnnotatedType original = o instanceof AnnotatedType ? (AnnotatedType) o : null;
                            // The second flag comes from the original's throws_(), or from the
                            // replacement's when the original is not marked nullable.
                            if (original == null || !original.throws_()) {
                                if (plain instanceof AnnotatedType) {
                                    n = (AnnotatedType) plain;
                                }
                                if (n != null && n.throws_() && !o.super_()) {
                                    nullabilityFlag = true;
                                }
                            } else {
                                nullabilityFlag = true;
                            }
                            replacementType = adjusted.interface_(nullabilityFlag);
                        }
                        return new TypeProjection(replacementType, w);
                    }
                }
                Failures.const_(o, "' must be non flexible", "'");
                return null;
            }
            // A replacement lacking its type or variance is returned exactly as stored.
            return replacement;
        }
        // Without a direct replacement, each type argument is substituted with its own variance;
        // arguments lacking either become try_.
        if (!o.extends_().isEmpty()) {
            Iterable arguments = o.extends_();
            ArrayList arrayList = new ArrayList(CollectionMath.r(arguments, 10));
            for (TypeProjection argument : (Iterable<TypeProjection>) arguments) {
                Variance variance = argument.for_;
                KotlinType argumentType = argument.new_;
                arrayList.add(argumentType != null && variance != null ? substituteInternal(argumentType, variance) : TypeProjection.try_);
            }
            boolean markedNullable = o.super_();
            List annotations = o.getAnnotations();
            AnnotatedType annotatedType = o instanceof AnnotatedType ? (AnnotatedType) o : null;
            // The rebuilt type keeps the original constructor, nullability and annotations.
            o = BaseHashFunction.final_(constructor, arrayList, markedNullable, annotations, annotatedType != null ? annotatedType.public_() : null);
        }
        return new TypeProjection(o, w);
    }

    public final TypeSubstitutor withApproximation(boolean z) {
        // The same flag returns this; empty maps reuse the shared constants instead of allocating.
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
