package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization functions the serialization registry holds, told apart by kind:
 * - kind 10: a legacy proto key (KeyFormatAdapter) or legacy proto parameters (KeyTemplateWrapper),
 *   which already hold their serialized form and hand it on.
 */
public final class KeySerializeFunction implements AeadKeyFactory, CryptoPrimitiveFactory {
    public final byte kind;

    public KeySerializeFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final TaggedHolder createPrimitive(JobFactory key) throws GeneralSecurityException {
        switch (this.kind) {
            case 10:
                return ((KeyFormatAdapter) key).config;
            default:
                throw new GeneralSecurityException("No key serializer of kind " + this.kind);
        }
    }

    @Override
    public final ParametersBuilder create(BaseEntry parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 10:
                return ((KeyTemplateWrapper) parameters).entry;
            default:
                throw new GeneralSecurityException("No parameters serializer of kind " + this.kind);
        }
    }
}
