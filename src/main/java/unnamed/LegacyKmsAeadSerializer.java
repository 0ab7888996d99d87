package unnamed;

import java.security.GeneralSecurityException;

/** A KMS AEAD key: its parameters (the remote key's URI) and the id requirement. */
public final class LegacyKmsAeadSerializer extends JobFactory {
    public final KmsAeadKeyHandle parameters;
    public final Integer idRequirement;

    public LegacyKmsAeadSerializer(KmsAeadKeyHandle parameters, Integer idRequirement) {
        super((byte) 24);
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

    /** A TINK key needs an id and a NO_PREFIX key must have none. */
    public static LegacyKmsAeadSerializer parseKey(KmsAeadKeyHandle parameters, Integer idRequirement) throws GeneralSecurityException {
        if (parameters.hasIdRequirement() != (idRequirement != null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant " + parameters.variant);
        }
        return new LegacyKmsAeadSerializer(parameters, idRequirement);
    }

    @Override
    public BaseEntry getDelegate() {
        return this.parameters;
    }

    @Override
    public String getDescription() {
        return "LegacyKmsAead key (" + this.parameters.keyUri + ", id " + this.idRequirement + ")";
    }

    @Override
    public Integer getErrorCode() {
        return this.idRequirement;
    }
}
