package unnamed;

import java.security.GeneralSecurityException;

/** Checks AES-GCM parameters and turns their variant into the proto's output prefix type. */
public abstract class AesGcmProtoHelper {
    /** Only 16, 24 and 32 byte AES keys have a proto form. */
    public static void validate(AesGcmKeyProto parameters) throws GeneralSecurityException {
        int keySize = parameters.keySize;
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySize + " for AesGcmParameters");
        }
    }

    public static OutputPrefixType toOutputPrefixType(KeyPrefixInfo variant) throws GeneralSecurityException {
        if (variant == KeyPrefixInfo.TINK_2) {
            return OutputPrefixType.tink;
        }
        if (variant == KeyPrefixInfo.CRUNCHY_2) {
            return OutputPrefixType.crunchy;
        }
        if (variant == KeyPrefixInfo.NO_PREFIX_2) {
            return OutputPrefixType.raw;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
