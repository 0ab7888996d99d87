/*
 * Turns an HPKE key proto into a PrimaryKey. Keys with a delegated KEM go to DelegatedHpkeFactory;
 * for all others the KEM, KDF and AEAD are checked before a new ParametersFactory is returned.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ParametersFactory implements PrimaryKey
{
    public static PrimaryKey create(HpkeKeyProto pb) throws GeneralSecurityException {
        final HpkeParams params = pb.params;
        final HpkeKem kem = params.kem;
        // This branch returns before any of the validation below runs.
        if (kem == HpkeKem.DELEGATED) {
            return DelegatedHpkeFactory.create(pb);
        }
        final ByteStringValue publicKeyBytes = pb.publicKeyBytes;
        HpkeValidation.validateKem(kem);
        HpkeValidation.validateKdf(params.kdf);
        HpkeValidation.validateAead(params.aead);
        final ByteStringValue privateKeyBytes = pb.privateKeyBytes;
        final ParametersFactory factory = new ParametersFactory();
        publicKeyBytes.toByteArray();
        privateKeyBytes.toByteArray();
        return factory;
    }
}
