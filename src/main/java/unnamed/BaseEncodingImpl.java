package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * A binary-to-text encoding over a power-of-two alphabet (the project's copy of Guava's standard
 * base encoding): each chunk of alphabet.bytesPerChunk bytes becomes alphabet.charsPerChunk chars,
 * and a last partial chunk is filled out with the padding char (value) when there is one.
 */
public class BaseEncodingImpl {
    public final BaseEncodingAlphabet alphabet;
    /** The padding char, or null for an encoding without padding. */
    public final Character value;

    public BaseEncodingImpl(BaseEncodingAlphabet alphabet, Character paddingChar) {
        if (alphabet == null) {
            throw new NullPointerException("alphabet");
        }
        this.alphabet = alphabet;
        this.value = paddingChar;
    }

    /** The text form of bytes. */
    public final String encodeBinary(byte[] bytes) {
        int chunks = (bytes.length + alphabet.bytesPerChunk - 1) / alphabet.bytesPerChunk;
        StringBuilder result = new StringBuilder(chunks * alphabet.charsPerChunk);
        try {
            encodeTo(result, bytes, bytes.length);
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
        return result.toString();
    }

    public void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException {
        if (length < 0 || length > bytes.length) {
            throw new IndexOutOfBoundsException("length " + length + " of " + bytes.length);
        }
        for (int i = 0; i < length; i += alphabet.bytesPerChunk) {
            encodeChunkTo(target, bytes, i, Math.min(alphabet.bytesPerChunk, length - i));
        }
    }

    private void encodeChunkTo(StringBuilder target, byte[] bytes, int offset, int length) {
        int bitsPerChar = alphabet.alphabetSize;
        long bitBuffer = 0;
        for (int i = 0; i < length; i++) {
            bitBuffer |= bytes[offset + i] & 0xFF;
            bitBuffer <<= 8;
        }
        // The first char takes the top bitsPerChar bits of the chunk.
        int bitOffset = (length + 1) * 8 - bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < length * 8) {
            int charIndex = (int) (bitBuffer >>> (bitOffset - bitsProcessed)) & alphabet.mask;
            target.append(alphabet.chars[charIndex]);
            bitsProcessed += bitsPerChar;
        }
        if (value != null) {
            while (bitsProcessed < alphabet.bytesPerChunk * 8) {
                target.append(value.charValue());
                bitsProcessed += bitsPerChar;
            }
        }
    }

    /** The same kind of encoding over another alphabet and padding char. */
    public BaseEncodingImpl withPadChar(BaseEncodingAlphabet alphabet, Character paddingChar) {
        return new BaseEncodingImpl(alphabet, paddingChar);
    }

    /** The bytes that chars encode, trailing padding included; malformed text throws IllegalArgumentException. */
    public final byte[] decodeToBytes(CharSequence chars) {
        int length = chars.length();
        while (value != null && length > 0 && chars.charAt(length - 1) == value.charValue()) {
            length--;
        }
        byte[] bytes = new byte[(int) (((long) alphabet.alphabetSize * length + 7) / 8)];
        try {
            return Arrays.copyOf(bytes, decodeTo(bytes, chars.subSequence(0, length)));
        } catch (BaseEncoding$DecodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Decodes chars (padding already removed) into bytes; returns the number of bytes written. */
    public int decodeTo(byte[] bytes, CharSequence chars) throws BaseEncoding$DecodingException {
        int bitsPerChar = alphabet.alphabetSize;
        int bytesWritten = 0;
        for (int charIdx = 0; charIdx < chars.length(); charIdx += alphabet.charsPerChunk) {
            long chunk = 0;
            int charsProcessed = 0;
            for (int i = 0; i < alphabet.charsPerChunk; i++) {
                chunk <<= bitsPerChar;
                if (charIdx + i < chars.length()) {
                    chunk |= alphabet.decode(chars.charAt(charIdx + charsProcessed++));
                }
            }
            if (!alphabet.validPadding[charsProcessed % alphabet.charsPerChunk]) {
                throw new BaseEncoding$DecodingException("Invalid input length " + chars.length());
            }
            int minOffset = alphabet.bytesPerChunk * 8 - charsProcessed * bitsPerChar;
            for (int offset = (alphabet.bytesPerChunk - 1) * 8; offset >= minOffset; offset -= 8) {
                bytes[bytesWritten++] = (byte) ((chunk >>> offset) & 0xFF);
            }
        }
        return bytesWritten;
    }
}
