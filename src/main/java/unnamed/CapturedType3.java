/*
 * Immutable captured type that carries a constructor, a projection, a delegate type, attributes
 * and two nullability flags. Every change, whether to nullability, attributes or by substitution,
 * builds a new instance and leaves the receiver untouched. Substitution rebuilds the projection
 * around the substituted inner projection and links it back to its root projection. The member
 * scope is always an error scope and the argument list is always empty.
 */
package unnamed;

import java.util.List;

public final class CapturedType3 extends AnnotatedKotlinType implements SerializableMarker, CapturedTypeRef {
    public final BoundKind constructor;
    public final boolean markedNullable;
    public final Annotations2 attributes;
    public final ReplacingType delegate;
    public final CapturedType4 projection;
    public final boolean definitelyNotNull;
    public CapturedType3(BoundKind constructor, CapturedType4 projection, ReplacingType delegate, Annotations2 attributes, boolean markedNullable, boolean definitelyNotNull) {
        super();
        this.constructor = constructor;
        this.projection = projection;
        this.delegate = delegate;
        this.attributes = attributes;
        this.markedNullable = markedNullable;
        this.definitelyNotNull = definitelyNotNull;
    }
    // Bit 8 of the mask selects the empty attributes, bit 0x10 drops the nullable flag
    public CapturedType3(BoundKind constructor, CapturedType4 projection, ReplacingType delegate, Annotations2 attributes, boolean markedNullable, int defaultsMask) {
        // Example: the callers here pass 0x20, so 0x20 & 8 and 0x20 & 0x10 are both 0 and the
        // given attributes and nullable flag pass through unchanged; definitelyNotNull is always
        // reset to false on this path.
        this(constructor, projection, delegate, (defaultsMask & 8) != 0 ? Annotations2.EMPTY : attributes, (defaultsMask & 0x10) != 0 ? false : markedNullable, false);
    }
    @Override
    public final ReplacingType makeNullableAsSpecified(boolean nullable) {
        // Copies with the requested nullability; going through the mask constructor drops
        // definitelyNotNull to false.
        return new CapturedType3(this.constructor, this.projection, this.delegate, this.attributes, nullable, 0x20);
    }

    @Override
    public final ReplacingType replaceAttributesWith(Annotations2 newAttributes) {
        // Delegates to replaceAttributes, so both nullability flags are kept.
        return this.replaceAttributes(newAttributes);
    }

    @Override
    public final AnnotatedKotlinType makeNullableInternal(boolean nullable) {
        return new CapturedType3(this.constructor, this.projection, this.delegate, this.attributes, nullable, 0x20);
    }

    @Override
    public final AnnotatedKotlinType replaceAttributes(Annotations2 newAttributes) {
        // Unlike the nullability copies, this keeps definitelyNotNull as it is.
        return new CapturedType3(this.constructor, this.projection, this.delegate, newAttributes, this.markedNullable, this.definitelyNotNull);
    }

    @Override
    public final CapturedType3 substitute(ObjectCaster caster) {
        CapturedType4 projection = this.projection;
        TypeProjection typeProjection = projection.projection.substitute(caster);
        // A new supplier is made only when the current projection has one; otherwise the copy has
        // none.
        Callback7 supplier = projection.supplier != null ? new Callback7(projection, caster, ((byte)13)) : null;
        CapturedType4 parent = projection.parent;
        // The substituted projection keeps pointing at the original one
        CapturedType4 original = parent == null ? projection : parent;
        TypeVariableDescriptor typeParameter = projection.typeParameter;
        CapturedType4 v = new CapturedType4(typeProjection, supplier, original, typeParameter);
        ReplacingType ktType = this.delegate;
        // Constructor and delegate are shared with the receiver; definitelyNotNull becomes false
        // because the mask constructor is used.
        return new CapturedType3(this.constructor, v, ktType, this.attributes, this.markedNullable, 0x20);
    }

    @Override
    public final SelectorIndex getMemberScope() {
        // Member lookups on a captured type resolve against an error scope of kind
        // CAPTURED_TYPE_SCOPE with no extra arguments.
        return ErrorTypes.createScopeError(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true, new String[0]);
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Annotations2 getAttributes() {
        return this.attributes;
    }

    @Override
    public final MethodDescriptor getDeclarationDescriptor() {
        // The projection itself serves as the declaration descriptor.
        return this.projection;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final Element2 substituteType(ObjectCaster caster) {
        return this.substitute(caster);
    }
}
