package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of an ECIES key, by kind: 26 the encrypting one of a public key (KeyProto),
 * 27 the decrypting one of a private key (EciesPrivateKeyData).
 */
public final class KeyFunction implements KeyValidator {
    public final byte kind;

    public KeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object decodeKey(JobFactory key) throws GeneralSecurityException {
        if (this.kind == 26) {
            return new EciesEncrypter((KeyProto) key);
        }
        return EciesHkdfCipher.fromProto((EciesPrivateKeyData) key);
    }
}
