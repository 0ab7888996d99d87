/*
 * Builds the initial 16-word block state for two cipher variants, chosen by a byte. Variant 0
 * builds the plain ChaCha20 state from a 32-byte key and a 96-bit nonce. Any other variant builds
 * the extended-nonce form, using key words derived from the stored key and the nonce. The
 * constructor converts the key to ints once and keeps them in the inherited dataHolder, which
 * computeBlock reads on every call. getNonceLength reports the nonce size that the chosen variant
 * expects.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends ChaCha20Base {
    public final byte variant;

    /**
     * A key that is not exactly 32 bytes raises InvalidKeyException, rethrown through sneakyThrow
     * so the constructor declares no checked exception. A nonzero initialCounter only sets the
     * useBlockOffset flag; the counter value itself is not kept.
     */
    public ChaCha20Cipher(byte[] key, int initialCounter, byte b) {
        this.variant = b;
        try {
            if (key.length != 32) {
                throw new InvalidKeyException("The key length in bytes must be 32.");
            }
            this.dataHolder = ChaCha20.bytesToInts(key);
            this.useBlockOffset = initialCounter != 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getNonceLength() {
        // Variant 0 expects 12 bytes (96 bits), and every other variant expects 24 bytes (192
        // bits).
        switch (this.variant) {
            case 0:
                return 12;
            default:
                return 24;
        }
    }

    @Override
    public final int[] computeBlock(int[] nonce, int counter) {
        byte b = this.variant;
        int[] state = null;
        switch (b) {
            case 0:
                // The state holds the constants first, then 8 key words right after them, the
                // counter in word 12, and the three nonce words in words 13 to 15.
                if (nonce.length == 3) {
                    state = new int[16];
                    int[] keyInts = (int[]) this.dataHolder;
                    int[] constants = ChaCha20.constants;
                    System.arraycopy(constants, 0, state, 0, constants.length);
                    System.arraycopy(keyInts, 0, state, constants.length, 8);
                    state[12] = counter;
                    System.arraycopy(nonce, 0, state, 13, nonce.length);
                } else {
                    // The nonce length is counted in ints, so length << 5 reports it in bits; for
                    // example, a 2-word nonce shows as 64 bits.
                    DispatchHelper.throwIllegalArgumentFormat("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(nonce.length << 5)});
                }
                return state;
            default:
                if (nonce.length == 6) {
                    state = new int[16];
                    // The 8 key words placed in the state come from chachaBlock over the stored
                    // key and the 6-word nonce, not from the key itself.
                    int[] subKey = ChaCha20.chachaBlock((int[]) this.dataHolder, nonce);
                    int[] constants = ChaCha20.constants;
                    System.arraycopy(constants, 0, state, 0, constants.length);
                    System.arraycopy(subKey, 0, state, constants.length, 8);
                    state[12] = counter;
                    // Word 13 is zeroed, and only nonce words 4 and 5 go into words 14 and 15.
                    state[13] = 0;
                    state[14] = nonce[4];
                    state[15] = nonce[5];
                } else {
                    DispatchHelper.throwIllegalArgumentFormat("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(nonce.length << 5)});
                }
                return state;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates with its own
        // type.
        throw (T) thrown;
    }
}
