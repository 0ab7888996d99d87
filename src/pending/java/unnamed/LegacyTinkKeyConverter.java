package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parameters parsers, told apart by kind. Kind 7 reads ChaCha20-Poly1305 parameters, whose only
 * setting is the variant the output prefix type gives.
 */
public final class LegacyTinkKeyConverter implements AeadEncrypter {
    public final byte kind;

    public LegacyTinkKeyConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final BaseEntry create(ParametersBuilder serialized) throws GeneralSecurityException {
        switch (this.kind) {
            case 7:
                if (!"type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key".equals(serialized.keyBytes)) {
                    throw new GeneralSecurityException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: " + serialized.keyBytes);
                }
                return new ChaCha20Poly1305Params(ChaCha20Poly1305Keys.fromOutputPrefixType((OutputPrefixType) serialized.params));
            default:
                throw new GeneralSecurityException("No parameters parser of kind " + this.kind);
        }
    }
}
