/*
 * Immutable settings for converting a Java type: usage mode, flexibility, raw flag,
 * annotation-parameter flag, visited type parameters and a default type. Every change goes through
 * copy, whose mask bits decide which fields are kept from the source, and the with methods and
 * addVisitedTypeParameter call copy with fixed masks. equals and hashCode leave out
 * visitedTypeParameters, so attributes that differ only in that set are equal.
 */
package unnamed;

import java.util.Set;

public final class JavaTypeAttributes {
	public final CommonSupertypeMode howThisTypeIsUsed;
	public final TypeFlexibility flexibility;
	public final boolean isRaw;
	public final boolean isForAnnotationParameter;
	public final Set visitedTypeParameters;
	public final AnnotatedKotlinType defaultType;

	// Each set bit of mask replaces the matching argument with its default value.
	public JavaTypeAttributes(CommonSupertypeMode howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter,
	                          Set visitedTypeParameters, int mask) {
		// Bit 4 clears isRaw, bit 8 clears isForAnnotationParameter and bit 16 nulls the visited
		// set, while flexibility is always INFLEXIBLE and defaultType is always null. For example,
		// mask 20 gives isRaw false and a null set and keeps the annotation flag.
		this(howThisTypeIsUsed, TypeFlexibility.INFLEXIBLE, (mask & 4) != 0 ? false : isRaw,
				(mask & 8) != 0 ? false : isForAnnotationParameter,
				(mask & 16) != 0 ? null : visitedTypeParameters, null);
	}

	public JavaTypeAttributes(CommonSupertypeMode howThisTypeIsUsed, TypeFlexibility flexibility, boolean isRaw,
	                          boolean isForAnnotationParameter, Set visitedTypeParameters,
	                          AnnotatedKotlinType defaultType) {
		this.howThisTypeIsUsed = howThisTypeIsUsed;
		this.flexibility = flexibility;
		this.isRaw = isRaw;
		this.isForAnnotationParameter = isForAnnotationParameter;
		this.visitedTypeParameters = visitedTypeParameters;
		this.defaultType = defaultType;
	}

	/**
	 * A set bit keeps the field from attr and a clear bit takes the argument: bit 2 for
	 * flexibility, 4 for isRaw, 16 for the visited set and 32 for defaultType. howThisTypeIsUsed
	 * and isForAnnotationParameter always come from attr.
	 */
	public static JavaTypeAttributes copy(JavaTypeAttributes attr, TypeFlexibility flexibility, boolean isRaw, Set visitedTypeParameters, AnnotatedKotlinType defaultType, int mask) {
		return new JavaTypeAttributes(
				attr.howThisTypeIsUsed,
				(mask & 2) != 0 ? attr.flexibility : flexibility,
				(mask & 4) != 0 ? attr.isRaw : isRaw,
				attr.isForAnnotationParameter,
				(mask & 16) != 0 ? attr.visitedTypeParameters : visitedTypeParameters,
				(mask & 32) != 0 ? attr.defaultType : defaultType);
	}

	public final CommonSupertypeMode getHowThisTypeIsUsed() {
		return this.howThisTypeIsUsed;
	}

	public final JavaTypeAttributes withFlexibility(TypeFlexibility flexibility) {
		// 61 is 32+16+8+4+1, so only bit 2 is clear and only flexibility is replaced.
		return copy(this, flexibility, false, null, null, 61);
	}

	public final JavaTypeAttributes withRaw(boolean isRaw) {
		// 59 is 32+16+8+2+1, so only bit 4 is clear and only isRaw changes.
		return copy(this, null, isRaw, null, null, 59);
	}

	public final JavaTypeAttributes addVisitedTypeParameter(TypeVariableDescriptor typeParameter) {
		Set visitedTypeParameters = this.visitedTypeParameters;
		// 47 is 32+8+4+2+1, so only bit 16 is clear and only the set changes: it becomes the old
		// set plus typeParameter, or a one-element set when there was none.
		return copy(this, null, false,
				visitedTypeParameters != null
						? Flags.plus(visitedTypeParameters, typeParameter)
						: AnimationVectors.setOf(typeParameter),
				null, 47);
	}

	public final Set getVisitedTypeParameters() {
		return this.visitedTypeParameters;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof JavaTypeAttributes)) {
			return false;
		} else {
			JavaTypeAttributes attributes = (JavaTypeAttributes) other;
			return ComposeParcelUtils.nullSafeEquals(attributes.defaultType, this.defaultType) &&
			       attributes.howThisTypeIsUsed == this.howThisTypeIsUsed &&
			       attributes.flexibility == this.flexibility &&
			       attributes.isRaw == this.isRaw &&
			       attributes.isForAnnotationParameter == this.isForAnnotationParameter;
		}
	}

	public final boolean getIsForAnnotationParameter() {
		return this.isForAnnotationParameter;
	}

	@Override
	public int hashCode() {
		Element2 value = this.defaultType;

		int result = value != null ? value.hashCode() : 0;
		// Each step computes result*31 + result + field, which is result*32 + field, over the same
		// fields that equals compares. Starting from 0 with no default type, the first step gives
		// the usage mode's hash.
		result = result * 31 + result + this.howThisTypeIsUsed.hashCode();
		result = result * 31 + result + this.flexibility.hashCode();
		result = result * 31 + (this.isRaw ? 1 : 0) + result;
		result = result * 31 + (this.isForAnnotationParameter ? 1 : 0) + result;
		return result;
	}

	public final AnnotatedKotlinType getDefaultType() {
		return this.defaultType;
	}

	public final boolean isRaw() {
		return this.isRaw;
	}

	@Override
	public String toString() {
		return "JavaTypeAttributes(howThisTypeIsUsed=" + howThisTypeIsUsed + ", flexibility=" + flexibility
				+ ", isRaw=" + isRaw + ", isForAnnotationParameter=" + isForAnnotationParameter
				+ ", visitedTypeParameters=" + visitedTypeParameters + ", defaultType=" + defaultType + ")";
	}

	public final TypeFlexibility getFlexibility() {
		return this.flexibility;
	}
}
