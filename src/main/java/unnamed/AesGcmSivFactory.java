/*
 * Builds an AesGcmSiv cipher from the start() of the CodeMappedResult's purchaseInfo value and of
 * its billingInfo, but only when AesGcmSiv.isCompatible accepts the current runtime cipher.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivFactory implements Cipher2 {
    public static final ThreadLocalValues kind;

    static {
        byte b = 6;
        kind = new ThreadLocalValues(b);
    }

    public static AesGcmSiv create(CodeMappedResult codeMappedResult) throws GeneralSecurityException {
        CipherProvider provider = new CipherProvider((byte) 17);
        byte[] bytes = AesGcmSiv.bytes;
        // Only build the cipher when the runtime one supports AES-GCM-SIV.
        if (AesGcmSiv.isCompatible(CipherProvider.currentCipher())) {
            return new AesGcmSiv(((ByteString2) codeMappedResult.purchaseInfo.value).start(), codeMappedResult.billingInfo.start(), provider);
        }
        // If report returns, the method yields null.
        Preconditions.report("Cipher does not implement AES GCM SIV.");
        return null;
    }
}
