/*
 * Immutable captured type built from a projection, a constructor, a nullability flag and
 * attributes. Each modifying method returns a new instance with one component changed and the
 * others reused, while the nullability methods return this when the flag already matches.
 * Substitution passes only the projection through the caster and keeps the constructor, flag and
 * attributes. getDescriptor exposes the constructor, and toString prints the projection with a
 * trailing question mark when nullable.
 */
package unnamed;

public final class CapturedType2 extends AnnotatedKotlinType implements SerializableMarker, CapturedTypeRef {
    public final TypeProjection typeProjection;
    public final CapturedTypeConstructor typeConstructor;
    public final boolean markedNullable;
    public final Annotations2 attributes;

    public CapturedType2(TypeProjection typeProjection, CapturedTypeConstructor typeConstructor, boolean markedNullable, Annotations2 attributes) {
        super();
        // The getClass calls act as null checks, throwing NullPointerException before any field is
        // set; typeConstructor gets no such check.
        typeProjection.getClass();
        attributes.getClass();
        this.typeProjection = typeProjection;
        this.typeConstructor = typeConstructor;
        this.markedNullable = markedNullable;
        this.attributes = attributes;
    }

    @Override
    public final ReplacingType makeNullableAsSpecified(boolean nullable) {
        if (nullable == markedNullable) {
            return this;
        }
        // This is reached only when the flag changes, so the copy differs from this object in
        // nullability alone.
        return new CapturedType2(this.typeProjection, this.typeConstructor, nullable, this.attributes);
    }

    @Override
    public final ReplacingType substitute(ObjectCaster caster) {
        return new CapturedType2(this.typeProjection.substitute(caster), this.typeConstructor, this.markedNullable, this.attributes);
    }

    @Override
    public final ReplacingType replaceAnnotations(Annotations2 newAnnotations) {
        // Delegates to replaceAttributes, so the annotations replace the whole attribute set and
        // get the same null check.
        return replaceAttributes(newAnnotations);
    }

    @Override
    public final AnnotatedKotlinType makeNullableInternal(boolean nullable) {
        if (nullable == markedNullable) {
            return this;
        }
        // Same rule as makeNullableAsSpecified: no allocation when the requested flag equals the
        // current one.
        return new CapturedType2(this.typeProjection, this.typeConstructor, nullable, this.attributes);
    }

    @Override
    public final AnnotatedKotlinType replaceAttributes(Annotations2 attributes) {
        attributes.getClass();
        return new CapturedType2(this.typeProjection, this.typeConstructor, this.markedNullable, attributes);
    }

    public final String toString() {
        return "Captured(" + this.typeProjection + ')' + (this.markedNullable ? "?" : "");
    }

    @Override
    public final Annotations2 getAttributes() {
        return this.attributes;
    }

    @Override
    public final MethodDescriptor getDescriptor() {
        return this.typeConstructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final Element2 substituteElement(ObjectCaster caster) {
        // Gives the same result as substitute, returned through the element type.
        return new CapturedType2(this.typeProjection.substitute(caster), this.typeConstructor, this.markedNullable, this.attributes);
    }
}
