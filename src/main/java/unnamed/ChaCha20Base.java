/*
 * Generates ChaCha20 keystream and XORs it over a buffer, leaving the state layout and nonce size
 * to subclasses. processBytes checks the nonce, then takes one 64-byte block per pass from
 * chachaBlock with a rising counter, and CacheUtils.xorBuffers combines each block with the input
 * into the output.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;

public abstract class ChaCha20Base {
    public Object dataHolder;
    public boolean useBlockOffset;

    public abstract int[] computeBlock(int[] state, int counter);

    public abstract int getNonceLength();

    /**
     * The subclass state is scrambled on a copy, then added back word by word, with int overflow
     * wrapping modulo 2^32; the 16 words are written little-endian into 64 bytes.
     */
    public ByteBuffer chachaBlock(byte[] nonce, int counter) {
        int[] bytesToInts = ChaCha20.bytesToInts(nonce);
        int[] computeBlock = computeBlock(bytesToInts, counter);
        int[] shuffled = (int[]) computeBlock.clone();
        ChaCha20.doubleRounds(shuffled);
        for (int index = 0; index < computeBlock.length; index++) {
            computeBlock[index] = computeBlock[index] + shuffled[index];
        }
        ByteBuffer block = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        block.asIntBuffer().put(computeBlock, 0, 16);
        return block;
    }

    public void processBytes(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        if (nonce.length != getNonceLength()) {
            throw new GeneralSecurityException(Strings.appendInt(getNonceLength(), "The nonce length (in bytes) must be "));
        }
        int remaining = input.remaining();
        int fullBlocks = remaining / 64;
        // One pass more than the full blocks covers the tail: 150 bytes gives fullBlocks 2 and
        // three passes, the last XORing 150 % 64 = 22 bytes; an exact multiple of 64 ends with a
        // zero-byte pass.
        int blockCount = fullBlocks + 1;
        for (int block = 0; block < blockCount; block++) {
            ByteBuffer chachaBlock = chachaBlock(nonce, (this.useBlockOffset ? 1 : 0) + block);
            if (block == fullBlocks) {
                CacheUtils.xorBuffers(output, input, chachaBlock, remaining % 64);
            } else {
                CacheUtils.xorBuffers(output, input, chachaBlock, 64);
            }
        }
    }
}
