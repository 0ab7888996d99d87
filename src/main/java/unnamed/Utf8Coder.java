/*
 * Encodes strings to UTF-8 into byte arrays and decodes UTF-8 ranges to strings; the mode byte
 * fixed at construction picks the path. Both encoders copy a leading run of ASCII one byte per
 * char, then fall into a general loop writing one to four bytes per code point. Both return the
 * offset just past the last byte written. The mode-0 decoder checks each multi-byte sequence
 * through the trailLevel helpers. The other decoder relies on the String constructor and a
 * re-encoding check.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

/**
 * UTF-8 encoder and decoder; mode 0 indexes arrays directly, any other mode writes through
 * UnsafeMemory and decodes with the String constructor.
 */
public final class Utf8Coder extends ComposeHelpers2{

    public final byte mode;

    public Utf8Coder(byte mode) {
        this.mode = mode;
    }

@Override
    public final int encode(String in, byte[] outArray, int offset, int length) {
        switch (mode) {
            default:
                // The long overload writes through UnsafeMemory; its long result is narrowed back
                // to an int offset.
                return (int) encodeUtf8Array(in, outArray, (long) offset, length);
            case 0:
                // Example: encoding "aé" at offset 0 with length 3 writes 61 C3 A9 and returns 3.
                return encodeUtf8Array(in, outArray, offset, length);
        }
    }

@Override
    public final String decode(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        switch (mode) {
            default:
                // The String constructor never throws on malformed bytes; it substitutes U+FFFD,
                // which the following check looks for.
                String resultString = new String(bytes, index, size, Charsets.UTF_8);
                if (!resultString.contains("\uFFFD")) {
                    return resultString;
                }

                // A replacement character may also stand in the input itself, so the range only
                // counts as invalid when re-encoding the result does not give back the same bytes.
                byte[] badRangeCopy = Arrays.copyOfRange(bytes, index, index + size);
                if (!Arrays.equals(resultString.getBytes(Charsets.UTF_8), badRangeCopy)) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                return resultString;
            case 0:
                return decodeUtf8(bytes, index, size);
        }
    }

    /**
     * Writes in the window from offset to offset + length and returns the position after the last
     * byte.
     */
    private static long encodeUtf8Array(String in, byte[] buffer, long offset, int length) {
        long position = offset;
        long limit = offset + length;
        int len = in.length();
        // A string with more chars than length bytes cannot fit, because every char needs at least
        // one byte. The second test requires offset + length not to exceed the buffer length.
        if (len > length || buffer.length - length < position) {
            // Reports the index that would be needed in order to encode the whole input.
            throw new ArrayIndexOutOfBoundsException(
                    "Failed writing " + in.charAt(len - 1) + " at index " + ((int) offset + length));
        }

        char ch = 0;
        int indexCounter = 0;

        // Copies the leading ASCII characters one byte each.
        while (indexCounter < len) {
            ch = in.charAt(indexCounter);

            if (ch < 0x80) {
                // This loop needs no limit test: the check above guarantees length is at least the
                // char count, so the ASCII prefix always fits.
                UnsafeMemory.putByte(buffer, position, (byte) ch);
                position++;
            } else break;

            indexCounter++;
        }

        if (indexCounter == len) {
            // The whole input was ASCII.
            offset += len;
            return offset;
        }

        // From the first non-ASCII character on, each code point takes one to four bytes.

        for (; indexCounter < len; indexCounter++) {
            ch = in.charAt(indexCounter);

            // A one-byte char with no room left fails every later branch too, since each needs
            // more room, and so ends in the final else.
            if (ch < 0x80 && position < limit){
                UnsafeMemory.putByte(buffer, position++, (byte) ch);
            } else if (ch < 0x800 && position <= limit - 2) { // 11 bits, two UTF-8 bytes
                // (0xF << 6) narrowed to a byte is 0xC0, the two-byte lead marker. For 'é' (0xE9)
                // this writes C3, then A9.
                UnsafeMemory.putByte(buffer, position++, (byte) ((0xF << 6) | (ch >>> 6)));
                UnsafeMemory.putByte(buffer, position++, (byte) (0x80 | (0x3F & ch)));
            } else if ((ch < Character.MIN_SURROGATE || Character.MAX_SURROGATE < ch)
                    && position <= limit - 3) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                UnsafeMemory.putByte(buffer, position++, (byte) ((0xF << 5) | (ch >>> 12)));
                // The lead just written is 0xE0 plus the top four bits, since (0xF << 5) narrows
                // to 0xE0. This byte and the next carry six bits each.
                UnsafeMemory.putByte(buffer, position++, (byte) (0x80 | (0x3F & (ch >>> 6))));
                UnsafeMemory.putByte(buffer, position++, (byte) (0x80 | (0x3F & ch)));
            } else if (position <= limit - 4) { // 4 bytes
                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                // four UTF-8 bytes
                final char low;

                // Every surrogate reaches this branch because the previous one excludes them. A
                // valid high surrogate consumes its low half here, and the loop's increment then
                // steps past that half.
                if (indexCounter + 1 == in.length() || !Character.isSurrogatePair(ch, (low = in.charAt(++indexCounter)))) {
                    throw new UnpairedSurrogateException(indexCounter - 1, len);
                }
                int codePoint = Character.toCodePoint(ch, low);
                // (0xF << 4) narrows to 0xF0; U+1F600 encodes as F0 9F 98 80.
                UnsafeMemory.putByte(buffer, position++, (byte) ((0xF << 4) | (codePoint >>> 18)));
                UnsafeMemory.putByte(buffer, position++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
                UnsafeMemory.putByte(buffer, position++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
                UnsafeMemory.putByte(buffer, position++, (byte) (0x80 | (0x3F & codePoint)));
            } else {

                // If we are surrogates and we're not a surrogate pair, always throw an
                // UnpairedSurrogateException instead of an ArrayOutOfBoundsException.
                if ((Character.MIN_SURROGATE <= ch && ch <= Character.MAX_SURROGATE)
                        && ((indexCounter + 1 == in.length())
                        || !Character.isSurrogatePair(ch, in.charAt(indexCounter + 1)))) {
                    throw new UnpairedSurrogateException(indexCounter, len);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + position);
            }
        }

        return position;
    }

    /**
     * Same encoding as the long overload but indexing the array directly. It has no upfront length
     * check, so an offset past the array end fails with Java's own array bounds check.
     */
    private static int encodeUtf8Array(String in, byte[] utf8Input, int offset, int length) {

        int charPos = 0;

        int outPos = offset;

        int outIFinal = outPos + length;

        int isflag = in.length();

        // charPos + offset < outIFinal is the same as charPos < length, so the ASCII prefix never
        // writes past the window.
        for (char charCode; charPos < isflag && charPos + offset < outIFinal && (charCode = in.charAt(charPos)) < '\u0080'; charPos++) {
            utf8Input[outPos + charPos] = (byte) charCode;
        }

        // Equal only when every char was ASCII and fitted; the result is then offset plus the char
        // count.
        if (charPos == isflag) {
            offset += isflag;
            return offset;
        }

        // The ASCII loop indexed with outPos + charPos without moving outPos, so outPos catches up
        // here.
        outPos += charPos;

        while (charPos < isflag) {
            char charCode = in.charAt(charPos);

            if (charCode < 0x80 && outPos < outIFinal) {
                utf8Input[outPos++] = (byte) charCode;
            } else if (charCode < 0x800 && outPos <= outIFinal - 2) { // 11 bits, two UTF-8 bytes
                utf8Input[outPos++] = (byte) ((0xF << 6) | (charCode >>> 6));
                utf8Input[outPos++] = (byte) (0x80 | (0x3F & charCode));
            } else if ((charCode < Character.MIN_SURROGATE || Character.MAX_SURROGATE < charCode)
                    && outPos <= outIFinal - 3) { // maximum of 16 bits for 3 UTF-8 bytes
                utf8Input[outPos++] = (byte) ((0xF << 5) | (charCode >>> 12));
                utf8Input[outPos++] = (byte) (0x80 | (0x3F & (charCode >>> 6)));
                utf8Input[outPos++] = (byte) (0x80 | (0x3F & charCode));
            } else if (outPos <= outIFinal - 4) { // 4 bytes
                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                // four UTF-8 bytes
                final char low;
                // A high surrogate at the very end, or one followed by a non-low surrogate, throws
                // before any of its bytes is written.
                if (charPos + 1 == in.length()
                        || !Character.isSurrogatePair(charCode, (low = in.charAt(++charPos)))) {
                    throw new UnpairedSurrogateException(charPos - 1, isflag);
                }
                int codePoint = Character.toCodePoint(charCode, low);
                utf8Input[outPos++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                utf8Input[outPos++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                utf8Input[outPos++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                utf8Input[outPos++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                if ((Character.MIN_SURROGATE <= charCode && charCode <= Character.MAX_SURROGATE)
                        && ((charPos + 1 == in.length()) ||
                        !Character.isSurrogatePair(charCode, in.charAt(charPos + 1)))) {
                    throw new UnpairedSurrogateException(charPos, isflag);
                }
                // The output array has no room left for this character.
                FirestoreErrorMapper.throwWriteFailure(charCode, outPos);
                return 0;
            }
            // For a surrogate pair the four-byte branch already moved to the low half, so this
            // increment steps past it.
            charPos++;
        }

        return outPos;
    }

    /**
     * Checks the range, copies ASCII bytes straight to chars, then decodes each multi-byte
     * sequence. Malformed or truncated input throws InvalidProtocolBufferException.
     */
    private static String decodeUtf8(byte[] buffer, int offset, int length) throws InvalidProtocolBufferException {

        // The OR of ints is negative exactly when one of them is. For example, buffer length 6,
        // offset 2 and size 5 give 6 - 2 - 5 = -1, so the call throws.
        if ((offset | length | buffer.length - offset - length) < 0) {
            throw new ArrayIndexOutOfBoundsException(String
                    .format("buffer length=%d, index=%d, size=%d", buffer.length, offset, length));
        }
        int offsetMax = offset + length;

        // length chars always suffice: each sequence of n bytes yields at most n chars, and the
        // four-byte form yields two.
        char[] resultChars = new char[length];

        int countNumber = 0;
        // As signed values, bytes are non-negative exactly for 0x00 to 0x7F, so this loop takes
        // the ASCII prefix.
        while (offset < offsetMax && buffer[offset] >= 0) {
            resultChars[countNumber++] = (char) buffer[offset++];
        }

        while (offset < offsetMax) {
            // Leads are compared as signed bytes. Below (byte) 0xE0 covers 0x80 to 0xDF, and
            // trailLevel1 rejects 0x80 to 0xC1 among them. Below (byte) 0xF0 covers 0xE0 to 0xEF,
            // and everything above goes to the four-byte path.
            byte bytesData1 = buffer[offset++];
            if (bytesData1 >= 0) {
                resultChars[countNumber++] = (char) bytesData1;
            } else if (bytesData1 < (byte) 0xE0) {
                // UTF-8 byte 2 to decode
                if (offset >= offsetMax) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                resultChars[countNumber++] = trailLevel1(bytesData1, buffer[offset++]);
            } else if (bytesData1 < (byte) 0xF0) {
                // UTF-8 byte 3 to decode
                if (offset >= offsetMax - 1) {
                    // Fewer than the two needed continuation bytes remain, so the sequence is
                    // truncated and is rejected rather than read past offsetMax.
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                byte bytesData2 = buffer[offset++];
                byte bytesData3 = buffer[offset++];
                resultChars[countNumber++] = trailLevel2(bytesData1, bytesData2, bytesData3);
            } else {
                // UTF-8 byte 4 to decode
                if (offset >= offsetMax - 2) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                byte bytesData2 = buffer[offset++];
                byte bytesData3 = buffer[offset++];
                byte bytesData4 = buffer[offset++];
                // 0xD7C0 equals 0xD800 minus (0x10000 >>> 10), so subtracting 0x10000 first is
                // unnecessary. For U+1F600 the high half is 0xD7C0 + 0x7D = 0xD83D and the low
                // half is 0xDC00 + 0x200 = 0xDE00.
                int codePint = trailLevel3(bytesData1, bytesData2, bytesData3, bytesData4);
                // Splits the code point into a high and a low surrogate.
                resultChars[countNumber++] = (char) (0xD7C0 + (codePint >>> 10));
                resultChars[countNumber++] = (char) (0xDC00 + (codePint & 0x3ff));
            }
        }

        // The array is filled exactly only when every byte was ASCII. Otherwise only the first
        // countNumber chars are used.
        return resultChars.length == countNumber ? new String(resultChars) : new String(resultChars, 0, countNumber);
    }

    private static char trailLevel1(byte b1, byte b2) throws InvalidProtocolBufferException {
        // Signed lead bytes below (byte) 0xC2 are continuation bytes or the overlong leads 0xC0
        // and 0xC1.
        if(b1 < (byte) 0xC2 || ProtoBytes.isInvalidTrailingByte(b2)){
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // Five bits come from the lead and six from the trail; C3 A9 gives (3 << 6) | 0x29 = 0xE9.
        return (char) (((b1 & 0x1F) << 6) | (b2 & 0x3F));
    }

    private static char trailLevel2(byte byte1, byte byte2, byte byte3) throws InvalidProtocolBufferException{
        // E0 with a second byte below A0 would be an overlong form, and ED with A0 or above would
        // decode to a surrogate; both are rejected.
        if(ProtoBytes.isInvalidTrailingByte(byte2) || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || ProtoBytes.isInvalidTrailingByte(byte3)){
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        return (char) (((byte1 & 0x0F) << 12)
                | ((byte2 & 0x3F) << 6)
                | (byte3 & 0x3F));
    }

    private static int trailLevel3(byte byte1, byte byte2, byte byte3, byte byte4) throws InvalidProtocolBufferException {
        // The shift test rejects leads above F4, F0 with a second byte below 90, and F4 with a
        // second byte above 8F. F0 90 gives 0 + 0 = 0, which passes. F0 8F gives -1, which shifts
        // to -1 and fails. F4 90 gives 0x40000000, which shifts to 1 and fails.
        if(ProtoBytes.isInvalidTrailingByte(byte2) ||
                (((byte1 << 28) + (byte2 + 0x70))>> 30) != 0
                || ProtoBytes.isInvalidTrailingByte(byte3)
                || ProtoBytes.isInvalidTrailingByte(byte4)){
            throw InvalidProtocolBufferException.invalidUtf8();
        }

        // Three bits come from the lead and six from each continuation byte, giving up to 21 bits.
        return ((byte1 & 0x07) << 18)
                | ((byte2 & 0x3F) << 12)
                | ((byte3 & 0x3F) << 6)
                | (byte4 & 0x3F);
    }



}
