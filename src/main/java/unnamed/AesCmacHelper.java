package unnamed;

import java.security.GeneralSecurityException;

/** The proto output prefix type of an AES-CMAC variant; LEGACY keys keep their own type. */
public abstract class AesCmacHelper {
    public static OutputPrefixType toOutputPrefixType(KeyPrefixInfo variant) throws GeneralSecurityException {
        if (variant == KeyPrefixInfo.TINK_5) {
            return OutputPrefixType.tink;
        }
        if (variant == KeyPrefixInfo.CRUNCHY_5) {
            return OutputPrefixType.crunchy;
        }
        if (variant == KeyPrefixInfo.LEGACY_5) {
            return OutputPrefixType.legacy;
        }
        if (variant == KeyPrefixInfo.NO_PREFIX_5) {
            return OutputPrefixType.raw;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
