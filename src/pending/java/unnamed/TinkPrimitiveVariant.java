/*
 * Selects one of three primitive kinds by a variant byte: 0 maps to Cipher2, 1 to RawPrimitive,
 * and any other value to HandlerPrimitive. createPrimitive builds the primitive set through the
 * matching helper. Two static bindings tie KeyFormatAdapter to Cipher2 and to HandlerPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class TinkPrimitiveVariant implements TypeConverter {
    public static final TinkPrimitiveVariant VARIANT_0 = new TinkPrimitiveVariant((byte) 0);
    public final byte variant;

    public TinkPrimitiveVariant(byte variant) {
        this.variant = variant;
    }

    @Override
    public Class getPrimitiveClass() {
        switch (this.variant) {
            case 0:
                return Cipher2.class;
            case 1:
                return RawPrimitive.class;
            default:
                return HandlerPrimitive.class;
        }
    }

    @Override
    public Class getKeyClass() {
        switch (this.variant) {
            case 0:
                return Cipher2.class;
            case 1:
                return RawPrimitive.class;
            default:
                return HandlerPrimitive.class;
        }
    }

    @Override
    public Object createPrimitive(KeysetRegistry2 registry, KeyTemplateBuilder template) throws GeneralSecurityException {
        switch (variant) {
            case 0:
                return CoreUtils.buildPrimitiveSet(registry, template);
            // Variant 1 and the default share Preconditions2.buildPrimitiveSet, and only variant 0
            // uses CoreUtils.
            case 1:
                return Preconditions2.buildPrimitiveSet(registry, template);
            default:
                return Preconditions2.buildPrimitiveSet(registry, template);
        }
    }

    static {
        // VARIANT_0 is set first by its own initializer, since it appears above this block. The
        // four fields declared below are assigned here, which Java allows before their
        // declaration.
        Class<KeyFormatAdapter> keyClass = KeyFormatAdapter.class;
        Class<Cipher2> primitiveClass = Cipher2.class;
        TaggedDispatcher handler = new TaggedDispatcher((byte)29);
        CIPHER_BINDING = new ClassBinding(keyClass, primitiveClass, handler);

        VARIANT_1 = new TinkPrimitiveVariant((byte) 1);
        VARIANT_2 = new TinkPrimitiveVariant((byte) 2);
        Class<KeyFormatAdapter> keyClass2 = KeyFormatAdapter.class;
        Class<HandlerPrimitive> primitiveClass2 = HandlerPrimitive.class;
        HandlerFactory handler2 = new HandlerFactory((byte)11);
        HANDLER_BINDING = new ClassBinding(keyClass2, primitiveClass2, handler2);
    }

    public static final ClassBinding CIPHER_BINDING;
    public static final TinkPrimitiveVariant VARIANT_1;
    public static final TinkPrimitiveVariant VARIANT_2;
    public static final ClassBinding HANDLER_BINDING;
}
