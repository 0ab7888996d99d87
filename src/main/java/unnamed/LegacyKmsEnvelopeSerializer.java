package unnamed;

import java.security.GeneralSecurityException;

/** A KMS envelope AEAD key: its parameters and the id requirement. */
public final class LegacyKmsEnvelopeSerializer extends JobFactory {
    public final KmsEnvelopeKeyHandle parameters;
    public final Integer idRequirement;

    public LegacyKmsEnvelopeSerializer(KmsEnvelopeKeyHandle parameters, Integer idRequirement) {
        super((byte) 24);
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

    /** A TINK key needs an id and a NO_PREFIX key must have none. */
    public static LegacyKmsEnvelopeSerializer parseKey(KmsEnvelopeKeyHandle parameters, Integer idRequirement) throws GeneralSecurityException {
        if (parameters.hasIdRequirement() != (idRequirement != null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant " + parameters.variant);
        }
        return new LegacyKmsEnvelopeSerializer(parameters, idRequirement);
    }

    @Override
    public BaseEntry getDelegate() {
        return this.parameters;
    }

    @Override
    public String getDescription() {
        return "LegacyKmsEnvelopeAead key (id " + this.idRequirement + ")";
    }

    @Override
    public Integer getErrorCode() {
        return this.idRequirement;
    }
}
