/*
 * Measures and decodes UTF-8 text. encodedLength counts encoded bytes directly from UTF-16 chars.
 * The packing helpers combine the last byte and up to two following bytes into one int. decodeUtf8
 * hands a ByteBuffer to a processor that is chosen once, when the class loads, from the
 * unsafe-access checks.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public abstract class Utf8Codec2 {
    /**
     * Byte 0 is picked when ordered or unaligned unsafe access is missing or when running on an
     * Android device, and byte 1 otherwise.
     */
    public static final BaseHost processor = !UnsafeAccess.canAccessWithOrder || !UnsafeAccess.canAccessUnaligned || UnsafeAccess.isOnAndroidDevice() ? new UnsafeBaseHost((byte) 0) : new UnsafeBaseHost((byte) 1);

    // Returns the UTF-8 encoded length of the string, throwing on unpaired surrogates.
    public static int encodedLength(String sequence) {
        // The count starts at one byte per char and then adds the extra bytes of wider chars. The
        // first loop skips the ASCII prefix, which adds nothing.
        int length = sequence.length();
        int utf8Length = length;
        int index = 0;
        while (index < length && sequence.charAt(index) < 0x80) {
            index++;
        }
        while (true) {
            if (index < length) {
                char c = sequence.charAt(index);
                if (c < 0x800) {
                    // (0x7f - c) >>> 31 is 1 exactly when c is above 0x7f, which adds the second
                    // byte of a two-byte char without a branch.
                    utf8Length += (0x7f - c) >>> 31;
                    index++;
                } else {
                    // From the first char at or above 0x800, this loop handles the rest of the
                    // string. Such chars add 2, and a valid surrogate pair adds 2 while skipping
                    // its low half, giving 4 bytes for the two chars. Example: "aé€" counts 3 + 1
                    // + 2 = 6.
                    int sequenceLength = sequence.length();
                    int extra = 0;
                    while (index < sequenceLength) {
                        char c1 = sequence.charAt(index);
                        if (c1 < 0x800) {
                            extra += (0x7f - c1) >>> 31;
                        } else {
                            extra += 2;
                            if (0xd800 <= c1 && c1 <= 0xdfff) {
                                // codePointAt returns the lone surrogate itself, which is below
                                // 65536, when no matching partner follows, so that case counts as
                                // unpaired.
                                if (Character.codePointAt(sequence, index) < 65536) {
                                    throw new UnpairedSurrogateException(index, sequenceLength);
                                }
                                index++;
                            }
                        }
                        index++;
                    }
                    utf8Length += extra;
                    break;
                }
            } else {
                break;
            }
        }
        // A string long enough to wrap the int count leaves it below length. Adding 2^32 to the
        // wrapped value restores the real count as a long for the overflow error.
        if (utf8Length >= length) {
            return utf8Length;
        }
        FirestoreErrorMapper.throwUtf8LengthOverflow(utf8Length + 4294967296L);
        return 0;
    }

    public static int incompleteSequence(byte[] bytes, int index, int limit) {
        // limit - index must be 0, 1 or 2, the number of bytes still available after bytes[index -
        // 1]. Any other gap raises AssertionError.
        byte lastByte = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            if (lastByte > -12) {
                return -1;
            }
            return lastByte;
        }
        if (remaining != 1) {
            if (remaining == 2) {
                return threeByteSequence(lastByte, bytes[index], bytes[index + 1]);
            }
            throw new AssertionError();
        }
        return twoByteSequence(lastByte, bytes[index]);
    }

    /**
     * Packs the bytes from low to high into one int when each passes its bound check, and
     * otherwise returns -1.
     */
    public static int threeByteSequence(int byte1, int byte2, int byte3) {
        if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
            return ((byte3 << 16) ^ byte1) ^ (byte2 << 8);
        }
        return -1;
    }

    public static int twoByteSequence(int byte1, int byte2) {
        if (byte1 <= -12 && byte2 <= -65) {
            return byte1 ^ (byte2 << 8);
        }
        return -1;
    }

    public static String decodeUtf8(ByteBuffer buffer, int index, int length) throws InvalidProtocolBufferException {
        BaseHost host = processor;
        host.getClass();
        // An array-backed buffer decodes from its backing array, with arrayOffset added so that
        // index counts from the buffer's start. Direct and other buffers take their own paths.
        if (buffer.hasArray()) {
            int arrayOffset = buffer.arrayOffset();
            byte[] array = buffer.array();
            return host.decodeArray(array, arrayOffset + index, length);
        }
        if (buffer.isDirect()) {
            return host.decodeDirect(buffer, index, length);
        }
        return BaseHost.decodeHeap(buffer, index, length);
    }
}
