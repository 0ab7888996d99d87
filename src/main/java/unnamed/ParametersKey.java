package unnamed;

import java.security.GeneralSecurityException;

/** The parameters of an X-AES-GCM key: the salt size in bytes (8 to 12) and the output prefix variant. */
public final class ParametersKey {
    public final int saltSize;
    public final AccessFlag variant;

    private ParametersKey(int saltSize, AccessFlag variant) {
        this.saltSize = saltSize;
        this.variant = variant;
    }

    public static ParametersKey of(int saltSize, AccessFlag variant) throws GeneralSecurityException {
        if (saltSize < 8 || saltSize > 12) {
            throw new GeneralSecurityException("Salt size must be between 8 and 12 bytes, got " + saltSize);
        }
        return new ParametersKey(saltSize, variant);
    }
}
