package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parameters serializers, told apart by kind. Kind 7 writes ChaCha20-Poly1305 parameters: their
 * key format message has no fields, so its serialized form is empty.
 */
public final class ChaCha20Poly1305Converter implements CryptoPrimitiveFactory {
    public final byte kind;

    public ChaCha20Poly1305Converter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ParametersBuilder create(BaseEntry parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 7:
                KeyPrefixInfo variant = ((ChaCha20Poly1305Params) parameters).variant;
                return ParametersBuilder.fromTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ByteFrameHeaders.EMPTY, ChaCha20Poly1305Keys.toOutputPrefixType(variant));
            default:
                throw new GeneralSecurityException("No parameters serializer of kind " + this.kind);
        }
    }
}
