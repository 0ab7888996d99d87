/*
 * Turns a key and a 16-byte nonce-and-counter into 32 output bytes. The bytes are read as
 * little-endian ints, and a 16-word state is built from the fixed constant words, eight key words
 * and four input words. Ten double rounds of add-xor-rotate quarter rounds mix that state, and
 * words 0–3 and 12–15 are written back out little-endian. All methods are static and share only
 * the constant words, which are set once when the class loads.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;

public abstract class ChaCha20 {
    public static final int[] constants;

    static {
        byte[] skey = {0x65, 0x78, 0x70, 0x61, 0x6E, 0x64, 0x20, 0x33, 0x32, 0x2D, 0x62, 0x79, 0x74, 0x65, 0x20, 0x6B};
        constants = bytesToInts(skey);
    }

    /**
     * Converts data in little-endian byte-order to a sequence of integers
     * Returns an empty sequence for empty data
     */
    public static int[] bytesToInts(byte[] bytes) {
        // The length must be a multiple of 4: 16 bytes give 4 ints, while 6 bytes go to
        // Checks.illegalArgument.
        if (bytes.length % 4 == 0) {
            IntBuffer result = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
            int[] r = new int[result.remaining()];
            result.get(r);
            return r;
        }
        Checks.illegalArgument("invalid input length");
        return null;
    }
    public static int[] chachaBlock(int[] key, int[] nonceAndCounter) {

        // State layout: words 0–3 hold the constants, words 4–11 the first eight key words, and
        // words 12–15 the input words. The key needs at least 8 ints and the input at least 4, or
        // an index exception is thrown.
        int[] state = new int[4*4];
        System.arraycopy(constants, 0, state, 0, constants.length);
        System.arraycopy(key, 0, state, constants.length, 8);

        state[12] = nonceAndCounter[0];
        state[13] = nonceAndCounter[1];
        state[14] = nonceAndCounter[2];
        state[15] = nonceAndCounter[3];

        doubleRounds(state);

        // The result is mixed words 0–3 and 12–15 with no input words added back. Words 12–15 are
        // moved into slots 4–7 so that Arrays.copyOf can return the first eight words.
        state[4] = state[12];
        state[5] = state[13];
        state[6] = state[14];
        state[7] = state[15];

        return Arrays.copyOf(state, 8);
    }

    /**
     * Mutates the four indexed words of v in place, rotating by 16, 12, 8 and 7. The int additions
     * wrap around, so every sum is taken modulo 2^32.
     */
    public static void quarterRound(int x, int y, int z, int w, int[] v) {
        v[x] += v[y]; v[w] = Integer.rotateLeft(v[w] ^ v[x],  16);
        v[z] += v[w]; v[y] = Integer.rotateLeft(v[y] ^ v[z],  12);
        v[x] += v[y]; v[w] = Integer.rotateLeft(v[w] ^ v[x],  8 );
        v[z] += v[w]; v[y] = Integer.rotateLeft(v[y] ^ v[z],  7 );
    }
    public static void doubleRounds(int[] in) {
        // Each pass runs four column quarter rounds and then four diagonal ones, so ten passes
        // make twenty rounds.
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, in);
            quarterRound(1, 5, 9, 13, in);
            quarterRound(2, 6, 10, 14, in);
            quarterRound(3, 7, 11, 15, in);
            quarterRound(0, 5, 10, 15, in);
            quarterRound(1, 6, 11, 12, in);
            quarterRound(2, 7, 8, 13, in);
            quarterRound(3, 4, 9, 14, in);
        }
    }

    public static byte[] keystream(byte[] key, byte[] nonce) {
        // The key must be at least 32 bytes and the nonce at least 16 bytes, each a multiple of 4;
        // the 8 result ints become 32 bytes.
        int[] hmm = chachaBlock(bytesToInts(key), bytesToInts(nonce));
        ByteBuffer  ret = ByteBuffer.allocate(hmm.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        ret.asIntBuffer().put(hmm);
        return ret.array();
    }
}
