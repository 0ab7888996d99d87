/*
 * Normalizes Kotlin types by rewriting captured types and nullable intersection types, including
 * both bounds of a flexible type. normalize unwraps the input, branches on simple versus bounded
 * form, and carries any enhancement over from the original through inheritEnhancement, using a
 * callback that calls back into this normalizer. normalizeType builds a captured constructor's
 * type parameter lazily and caches it on the constructor before wrapping.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeNormalizer extends Preconditions5 {
	public static final TypeNormalizer INSTANCE = new TypeNormalizer();

	@Override
	public final ReplacingType normalize(TransportHandle kt) {
		// getClass acts as a null check, so a null kt throws NullPointerException here.
		kt.getClass();
		if (kt instanceof Element2) {
			ReplacingType original = ((Element2) kt).unwrap();
			ReplacingType normalized;
			if (original instanceof AnnotatedKotlinType) {
				AnnotatedKotlinType annotatedKotlinType = (AnnotatedKotlinType) original;
				normalized = normalizeType(annotatedKotlinType);
			} else {
				if (!(original instanceof BoundedType)) {
					DispatchHelper.throwNoWhenBranchMatched();
					return null;
				}
				BoundedType boundedType = (BoundedType) original;
				AnnotatedKotlinType lower = boundedType.getLower();
				AnnotatedKotlinType lower2 = normalizeType(lower);
				AnnotatedKotlinType upper = boundedType.getUpper();
				AnnotatedKotlinType upper2 = normalizeType(upper);
				// When neither bound changed by reference, the original flexible type is kept. If
				// only the upper bound changed, for example, a new pair is built from lower2 and
				// upper2.
				normalized = lower2 == boundedType.getLower() && upper2 == boundedType.getUpper() ? original : EmptyObjectArrays.flexibleType(lower2, upper2);
			}
			return AbstractKeyWriter.inheritEnhancement(normalized, original, new NormalizerCallback(this));
		} else {
			Preconditions.throwIllegalArgument("Failed requirement.");
			return null;
		}
	}


	/**
	 * Returns the type unchanged unless its constructor is captured, or it is a nullable
	 * intersection. A captured type becomes a CapturedType3 for subtyping that keeps the
	 * attributes and nullability. A nullable intersection has every member made nullable and its
	 * scope recreated.
	 */
	public static AnnotatedKotlinType normalizeType(AnnotatedKotlinType type) {
		MethodDescriptor constructor = type.getConstructor();
		ReplacingType alternative = null;
		IntersectionType intersectionType = null;
		if (constructor instanceof CapturedTypeConstructor) {
			CapturedTypeConstructor capturedTypeConstructor = (CapturedTypeConstructor) constructor;
			TypeProjection typeProjection = capturedTypeConstructor.getTypeProjection();
			// Only an IN-variance projection supplies the alternative type; other variances leave
			// alternative null.
			TypeProjection typeProjection2 = typeProjection.getVariance() == VarianceKind.IN_VARIANCE ? typeProjection : null;
			if (typeProjection2 != null) {
				Element2 projectedType = typeProjection2.getType();
				if (projectedType != null) {
					alternative = projectedType.unwrap();
				}
			}
			// The parameter is built once and stored on the constructor, so later normalizations
			// of the same constructor reuse it.
			if (capturedTypeConstructor.getTypeParameter() == null) {
				TypeProjection typeProjection3 = capturedTypeConstructor.getTypeProjection();
				Iterable<Element2> annotations = (Iterable<Element2>) capturedTypeConstructor.getAnnotations();
				// The destination list is presized from the annotations, with 10 as the default.
				ArrayList destination = new ArrayList(CollectionMath.collectionSizeOrDefault(annotations, 10));
				for (Element2 element : annotations) {
					destination.add(element.unwrap());
				}

				capturedTypeConstructor.setTypeParameter(new CapturedType4(typeProjection3, destination));
			}

			CapturedType4 capturedType = capturedTypeConstructor.getTypeParameter();
			capturedType.getClass();
			return new CapturedType3(BoundKind.FOR_SUBTYPING, capturedType, alternative, type.getAttributes(), type.isMarkedNullable(), 32);
		} else if (constructor instanceof IntersectionType && type.isMarkedNullable()) {
			IntersectionType intersectionType2 = (IntersectionType) constructor;
			Iterable iterable = intersectionType2.getAnnotations();
			ArrayList destination = new ArrayList(CollectionMath.collectionSizeOrDefault(iterable, 10));
			// Every member is rewritten, so any non-empty intersection counts as changed.
			boolean changed = false;

			for (Object o : iterable) {
				destination.add(TypeNullability.withNullability((Element2) o, true));
				changed = true;
			}

			if (changed) {
				Element2 alternative2 = intersectionType2.getAlternative();
				// A member-supplied alternative is made nullable as well; otherwise the earlier
				// alternative is kept.
				ReplacingType alternative3 = alternative2 != null ? TypeNullability.withNullability(alternative2, true) : alternative;
				intersectionType = (new IntersectionType(destination)).withAlternative(alternative3);
			}

			// An empty intersection leaves intersectionType null, so the scope is created from the
			// original constructor.
			type = (intersectionType != null ? intersectionType : intersectionType2).createScope();
		}

		return type;
	}
}
