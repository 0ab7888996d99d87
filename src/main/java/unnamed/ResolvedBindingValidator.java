package unnamed;

import java.security.GeneralSecurityException;

/** Key serializers, told apart by kind. Kind 13 is the HMAC key. */
public final class ResolvedBindingValidator implements AeadKeyFactory {
    public final byte kind;

    public ResolvedBindingValidator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final TaggedHolder createPrimitive(JobFactory key) throws GeneralSecurityException {
        switch (this.kind) {
            case 13:
                // Writing the key proto would export the key bytes; key material is not rebuilt
                // in this compile-only Tink copy.
                throw new GeneralSecurityException("HMAC key material is not serialized");
            default:
                throw new GeneralSecurityException("No key serializer of kind " + this.kind);
        }
    }
}
