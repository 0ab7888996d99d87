package unnamed;

import java.security.GeneralSecurityException;

/** Turns AES-CTR-HMAC AEAD parameters into the fields of their proto form. */
public abstract class AesCtrHmacProtoHelper {
    public static OutputPrefixType toOutputPrefixType(AccessFlag variant) throws GeneralSecurityException {
        if (variant == AccessFlag.TINK) {
            return OutputPrefixType.tink;
        }
        if (variant == AccessFlag.CRUNCHY) {
            return OutputPrefixType.crunchy;
        }
        if (variant == AccessFlag.NO_PREFIX) {
            return OutputPrefixType.raw;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    /** The HMAC part of the parameters: its hash and tag size. */
    public static VersionedMessage toHmacParams(AesCtrHmacAeadKeyProto parameters) throws GeneralSecurityException {
        AuthException builder = VersionedMessage.newBuilder();
        builder.ensureCopied();
        VersionedMessage.setStatus((VersionedMessage) builder.message, toHashType(parameters.hashType));
        builder.ensureCopied();
        VersionedMessage.setVersion((VersionedMessage) builder.message, parameters.tagSize);
        return (VersionedMessage) builder.build();
    }

    private static HashType toHashType(KeyPrefixInfo hash) throws GeneralSecurityException {
        if (hash == KeyPrefixInfo.SHA1) {
            return HashType.SHA1;
        }
        if (hash == KeyPrefixInfo.SHA224) {
            return HashType.SHA224;
        }
        if (hash == KeyPrefixInfo.SHA256) {
            return HashType.SHA256;
        }
        if (hash == KeyPrefixInfo.SHA384) {
            return HashType.SHA384;
        }
        if (hash == KeyPrefixInfo.SHA512) {
            return HashType.SHA512;
        }
        throw new GeneralSecurityException("Unable to serialize HashType " + hash);
    }
}
