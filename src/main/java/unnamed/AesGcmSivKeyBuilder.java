package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Builder of AesGcmSivParameters: the key size in bytes (16 or 32) and the output-prefix variant,
 * both required by build(). The same class also carries the parts other users hand it: a typed
 * extractor (TypedWrapper2: the class it serves and the function that serves it) and the
 * preferences editor and key name a keyset is saved under (LocalMapConfig.saveToPreferences reads
 * them as editor and keysetName).
 */
public class AesGcmSivKeyBuilder {
    public Integer keySize;
    public AccessFlag variant;
    public final Class type;
    public final Object extractor;
    /** The SharedPreferences.Editor a keyset is written with. */
    public Object editor;
    /** The preference key a keyset is written under. */
    public Object keysetName;

    public AesGcmSivKeyBuilder() {
        this(null, null);
    }

    public AesGcmSivKeyBuilder(Class type, Object extractor) {
        this.type = type;
        this.extractor = extractor;
    }

    public final AesGcmSivKeyBuilder setKeySize(int keySizeBytes) throws GeneralSecurityException {
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new InvalidAlgorithmParameterException("Invalid key size " + keySizeBytes + "; only 16-byte and 32-byte AES keys are supported");
        }
        this.keySize = Integer.valueOf(keySizeBytes);
        return this;
    }

    public final AesGcmSivParameters build() throws GeneralSecurityException {
        if (this.keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new AesGcmSivParameters(this.keySize.intValue(), this.variant);
    }
}
