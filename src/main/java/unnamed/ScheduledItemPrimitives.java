package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM AEAD of an AES-GCM key: 12-byte random nonce and 16-byte tag, as the JCA cipher has. */
public abstract class ScheduledItemPrimitives {
    public static Cipher2 create(ScheduledItem key) throws GeneralSecurityException {
        byte[] keyBytes = ((ByteString2) key.value.value).toByteArray();
        return new JceAead("AES/GCM/NoPadding", new SecretKeySpec(keyBytes, "AES"), 12, key.source.toByteArray());
    }
}
