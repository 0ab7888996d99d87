package unnamed;

import java.util.Set;

public abstract class InlineClasses {
    /**
     * Fixed set of four descriptors that isKnownInlineClass accepts.
     */
    public static final Set inlineTypes = qr.P(new SerialDescriptorLike[]{sq8.new_, xq8.new_, kq8.new_, cr8.new_});

    /**
     * True only for an inline descriptor equal to INLINE_CLASS_ID. A null descriptor throws.
     */
    public static final boolean isInlineClass(SerialDescriptorLike serialDescriptorLike) {
        serialDescriptorLike.getClass();
        return serialDescriptorLike.isInline() && serialDescriptorLike.equals(InlineDescriptor.INLINE_CLASS_ID);
    }

    public static final boolean isKnownInlineClass(SerialDescriptorLike serialDescriptorLike) {
        serialDescriptorLike.getClass();
        return serialDescriptorLike.isInline() && inlineTypes.contains(serialDescriptorLike);
    }
}
