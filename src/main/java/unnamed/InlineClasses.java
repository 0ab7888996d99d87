package unnamed;

import java.util.Set;

public abstract class InlineClasses {
    /**
     * Fixed set of four descriptors that isKnownInlineClass accepts.
     */
    public static final Set inlineTypes = CollectionUtils3.setOf(new SerialDescriptorLike[]{UIntCodec.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});

    /**
     * True only for an inline descriptor equal to INLINE_CLASS_ID. A null descriptor throws.
     */
    public static final boolean isInlineClass(SerialDescriptorLike serialDescriptorLike) {
        serialDescriptorLike.getClass();
        return serialDescriptorLike.isInline() && serialDescriptorLike.equals(InlineDescriptor.INLINE_CLASS_ID);
    }

    /** Whether a declaration is an inline class: a class with one underlying property. */
    public static final boolean isInlineClass(DeclarationDescriptor descriptor) {
        return descriptor instanceof AbstractClassifier
                && ((AbstractClassifier) descriptor).getValueClassRepresentation() instanceof InlineClassRepresentation;
    }

    /**
     * The type an inline class type stands for on the JVM: its underlying type, unwrapped again
     * while that is an inline class too; a type parameter goes by its representative upper bound.
     * A nullable inline class over a primitive or nullable type stays boxed (the type itself), over
     * another type the underlying type becomes nullable. visited stops a class that contains itself
     * (null then).
     */
    public static final Element2 unwrapInlineType(Element2 type, java.util.HashSet visited) {
        NavigationContext classifier = type.getConstructor().getVisibility();
        if (classifier == null) {
            throw new IllegalStateException("Type with a declaration expected: " + type);
        }
        if (!visited.add(classifier)) {
            return null;
        }
        if (classifier instanceof TypeVariableDescriptor) {
            Element2 bound = unwrapInlineType(CommonUtils2.getRepresentativeUpperBound((TypeVariableDescriptor) classifier), visited);
            if (bound == null || CommonUtils2.isNullableType(bound) || !type.isMarkedNullable()) {
                return bound;
            }
            return TypeNullability.makeNullableIfNeeded(bound, true);
        }
        if (!isInlineClass(classifier)) {
            return type;
        }
        ValueClassRepresentation representation = ((AbstractClassifier) classifier).getValueClassRepresentation();
        Element2 underlying = (Element2) ((InlineClassRepresentation) representation).underlyingType;
        Element2 expanded = underlying == null ? null : unwrapInlineType(underlying, visited);
        if (expanded == null || !CommonUtils2.isNullableType(type)) {
            return expanded;
        }
        if (CommonUtils2.isNullableType(expanded) || BuiltInsHolder.isPrimitiveType(expanded)) {
            return type;
        }
        return TypeNullability.makeNullableIfNeeded(expanded, true);
    }

    public static final boolean isKnownInlineClass(SerialDescriptorLike serialDescriptorLike) {
        serialDescriptorLike.getClass();
        return serialDescriptorLike.isInline() && inlineTypes.contains(serialDescriptorLike);
    }
}
