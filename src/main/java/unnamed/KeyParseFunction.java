package unnamed;

import java.security.GeneralSecurityException;

/** Key parsers, told apart by kind. Kind 7 is the AES-GCM-SIV key. */
public final class KeyParseFunction implements PrimitiveFactory {
    public final byte kind;

    public KeyParseFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final JobFactory createPrimitive(TaggedHolder serialized) throws GeneralSecurityException {
        switch (this.kind) {
            case 7:
                // Reading the key proto would import the key bytes; key material is not rebuilt
                // in this compile-only Tink copy.
                throw new GeneralSecurityException("AES-GCM-SIV key material is not parsed");
            default:
                throw new GeneralSecurityException("No key parser of kind " + this.kind);
        }
    }
}
