package unnamed;

import java.io.IOException;

/**
 * An encoding over a power-of-two alphabet: each chunk of alphabet.bytesPerChunk bytes becomes
 * alphabet.charsPerChunk chars, and a short last chunk is filled out with paddingChar when there
 * is one.
 */
public class Base64Encoder {
    public final Base64Alphabet alphabet;
    public final Character paddingChar;

    public Base64Encoder(Base64Alphabet alphabet, Character paddingChar) {
        alphabet.getClass();
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public void encodeChunks(StringBuilder dst, byte[] src, int len) throws IOException {
        HtmlUtils.checkRange(0, len, src.length);
        for (int i = 0; i < len; i += this.alphabet.bytesPerChunk) {
            this.encodeRemaining(dst, src, i, Math.min(this.alphabet.bytesPerChunk, len - i));
        }
    }

    /** Encodes the len bytes at off (at most one chunk), padded when paddingChar is set. */
    public final void encodeRemaining(StringBuilder dst, byte[] src, int off, int len) throws IOException {
        HtmlUtils.checkRange(off, off + len, src.length);
        Base64Alphabet alphabet = this.alphabet;
        long bitBuffer = 0;
        for (int i = 0; i < len; i++) {
            bitBuffer |= src[off + i] & 255;
            bitBuffer <<= 8;
        }
        int bitOffset = (len + 1) * 8 - alphabet.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < len * 8) {
            dst.append(alphabet.chars[(int) (bitBuffer >>> (bitOffset - bitsProcessed)) & alphabet.mask]);
            bitsProcessed += alphabet.bitsPerChar;
        }
        if (this.paddingChar != null) {
            while (bitsProcessed < alphabet.bytesPerChunk * 8) {
                dst.append(this.paddingChar.charValue());
                bitsProcessed += alphabet.bitsPerChar;
            }
        }
    }
}
