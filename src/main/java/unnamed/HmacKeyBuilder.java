package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Builder of a serialization registry snapshot (KeyManagerRegistry): the key serializers (by key
 * class), key parsers (by type URL), parameters serializers (by parameters class) and parameters
 * parsers (by type URL). SerializerRegistry fills the maps and KeyManagerRegistry copies them.
 */
public final class HmacKeyBuilder {
    public Map keySerializers;
    public Map keyParsers;
    public Map parametersSerializers;
    public Map parametersParsers;
    /** The HMAC parameters ColumnSpec.builder() hands out are set here and checked by build(). */
    public Integer keySizeBytes;
    public Integer tagSizeBytes;
    public AccessFlag variant;
    public DigestAlgorithm hashType;

    public HmacKeyBuilder() {
    }

    /** Starts from copies of a snapshot's maps, so changing the builder leaves the snapshot as it was. */
    public HmacKeyBuilder(KeyManagerRegistry registry) {
        this.keySerializers = new HashMap(registry.keySerializers);
        this.keyParsers = new HashMap(registry.keyParsers);
        this.parametersSerializers = new HashMap(registry.parametersSerializers);
        this.parametersParsers = new HashMap(registry.parametersParsers);
    }

    /** Keys of at least 16 bytes; tags of at least 10 bytes and at most the hash's output. */
    public final ColumnSpec build() throws GeneralSecurityException {
        if (this.keySizeBytes == null || this.tagSizeBytes == null || this.hashType == null || this.variant == null) {
            throw new GeneralSecurityException("Key size, tag size, hash type and variant must all be set");
        }
        if (this.keySizeBytes < 16) {
            throw new GeneralSecurityException("Invalid key size in bytes " + this.keySizeBytes + "; must be at least 16 bytes");
        }
        DigestAlgorithm hash = this.hashType;
        int maxTagSize = hash == DigestAlgorithm.SHA1 ? 20 : hash == DigestAlgorithm.SHA224 ? 28 : hash == DigestAlgorithm.SHA256 ? 32 : hash == DigestAlgorithm.SHA384 ? 48 : hash == DigestAlgorithm.SHA512 ? 64 : 0;
        if (maxTagSize == 0) {
            throw new GeneralSecurityException("unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512");
        }
        if (this.tagSizeBytes < 10 || this.tagSizeBytes > maxTagSize) {
            throw new GeneralSecurityException("Invalid tag size in bytes " + this.tagSizeBytes + " for " + hash);
        }
        return new ColumnSpec(this.keySizeBytes, this.tagSizeBytes, this.variant, hash);
    }
}
