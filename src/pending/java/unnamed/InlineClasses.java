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

    public static final boolean isKnownInlineClass(SerialDescriptorLike serialDescriptorLike) {
        serialDescriptorLike.getClass();
        return serialDescriptorLike.isInline() && inlineTypes.contains(serialDescriptorLike);
    }
}
