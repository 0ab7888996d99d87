package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * One object for several callers, picked by kind: 12 is the HPKE ChaCha20-Poly1305 AEAD (32-byte
 * key, 12-byte nonce, 16-byte tag); 19 reads the settings a Phenotype call answered with; 24 is
 * the converter of ProtoMessage6's enum list, whose conversion EnumList does itself.
 */
public final class FallbackPrimitiveHolder extends MessageInfo implements AeadPrimitive, Continuation {
    public final byte kind;

    public FallbackPrimitiveHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isInitialized() {
        // Holds no required fields.
        return true;
    }

    @Override
    public final byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        ByteBuffer output = ByteBuffer.allocate(plaintext.length + 16);
        new ChaCha20Poly1305Aead((byte) 0, key).encrypt(output, nonce, plaintext, aad);
        return output.array();
    }

    @Override
    public final byte[] open(byte[] key, byte[] nonce, byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
        return new ChaCha20Poly1305Aead((byte) 0, key).decrypt(ByteBuffer.wrap(ciphertext), nonce, aad);
    }

    /** Kind 19: the settings the call's task answered with; a failed call fails here too. */
    @Override
    public final Object then(Task task) {
        return (SettingsMessage7) task.getResult();
    }
}
