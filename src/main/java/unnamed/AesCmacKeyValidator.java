package unnamed;

import java.security.GeneralSecurityException;

/** Builds the MAC of an AES-CMAC key from its key bytes and output prefix. */
public abstract class AesCmacKeyValidator {
    public static Object validate(CaseLabel key) throws GeneralSecurityException {
        return new CmacKey(((ByteString2) key.owner.value).toByteArray(), key.type);
    }
}
