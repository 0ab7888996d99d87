/*
 * Encodes a String as UTF-8 into a byte range and validates that a byte range is well-formed
 * UTF-8. encodeUtf8 writes into outBytes from offset up to offset + length and returns the index
 * just past the last byte written. For an unpaired surrogate, it re-encodes the whole string with
 * String.getBytes instead. isValidUtf8 checks bytes from index up to limit, rejecting stray
 * continuation bytes, overlong forms, encoded surrogates and code points above U+10FFFF.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Codec {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // reading the field makes DefaultSchema initialize with this class
        int schemaDefault = DefaultSchema.VERSION;
    }

    public static int encodeUtf8(String inputString, byte[] outBytes, int offset, int length) {
        int utf16Length = inputString.length();
        // outIndex is the exclusive end of the writable range.
        int outIndex = offset + length;

        // Fast-path scan for ASCII characters
        int i;
        char ch;

        // Copies one byte per character until the first non-ASCII character or the end of the
        // writable range.
        for (i = 0; i < utf16Length && i + offset < outIndex && inputString.charAt(i) < 128; ++i) {
            ch = inputString.charAt(i);
            outBytes[i + offset] = (byte) ch;
        }

        // The whole string was ASCII: return the position after the last written byte
        if (i == utf16Length) {
            return offset + utf16Length;
        }

        // j is the next output position; ASCII text already copied stays in place.
        int j = offset + i;
        for (; i < utf16Length; ++i) {
            ch = inputString.charAt(i);
            // An ASCII character with no room left fails every branch up to the room check below,
            // which then throws.
            if (ch < 128 && j < outIndex) {
                outBytes[j] = (byte) ch;
                ++j;
            } else if (ch < 2048 && j <= outIndex - 2) {
                // 960 is 0x3C0; the byte cast keeps only 0xC0, the two-byte lead marker, so U+00E9
                // becomes 0xC3 0xA9.
                outBytes[j] = (byte) (960 | ch >>> 6);
                outBytes[j + 1] = (byte) (128 | ch & 63);
                j += 2;
            } else if (ch >= '\ud800' && ch <= '\udfff' || j > outIndex - 3) {
                // Fewer than four bytes remain: only an unpaired surrogate is rescued by the
                // fallback; anything else throws.
                if (j > outIndex - 4) {
                    // An unpaired surrogate falls back to the platform encoder
                    if (ch >= '\ud800' && ch <= '\udfff') {
                        ++i;
                        if (i == inputString.length() || !Character.isSurrogatePair(ch, inputString.charAt(i))) {
                            // The fallback re-encodes the whole string from offset, overwriting
                            // any partial output; Java's UTF-8 encoder substitutes a replacement
                            // byte for the unpaired surrogate.
                            byte[] data = inputString.getBytes(StandardCharsets.UTF_8);
                            int dataLength = data.length;
                            if (dataLength > length) {
                                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                            }
                            System.arraycopy(data, 0, outBytes, offset, dataLength);
                            return offset + dataLength;
                        }
                    }

                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }

                // Reached only for a surrogate with at least four bytes of room; it must be
                // followed by its low half.
                ++i;
                if (i != inputString.length()) {
                    char low = inputString.charAt(i);
                    if (Character.isSurrogatePair(ch, low)) {
                        int codePoint = Character.toCodePoint(ch, low);
                        // For example U+1F600 becomes F0 9F 98 80.
                        outBytes[j] = (byte) (240 | codePoint >>> 18);
                        outBytes[j + 1] = (byte) (128 | codePoint >>> 12 & 63);
                        outBytes[j + 2] = (byte) (128 | codePoint >>> 6 & 63);
                        outBytes[j + 3] = (byte) (128 | codePoint & 63);
                        j += 4;
                        continue;
                    }
                }

                // An unpaired surrogate with room to spare takes the same whole-string fallback as
                // above.
                byte[] data = inputString.getBytes(StandardCharsets.UTF_8);
                int dataLength = data.length;
                if (dataLength > length) {
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                System.arraycopy(data, 0, outBytes, offset, dataLength);
                return offset + dataLength;
            } else {
                // 480 is 0x1E0; the byte cast leaves 0xE0, the three-byte lead marker.
                outBytes[j] = (byte) (480 | ch >>> 12);
                outBytes[j + 1] = (byte) (128 | ch >>> 6 & 63);
                outBytes[j + 2] = (byte) (128 | ch & 63);
                j += 3;
            }
        }

        // The exclusive end of the written bytes.
        return j;
    }

    /**
     * Bytes are signed, so values from -128 to -65 are continuation bytes 0x80 to 0xBF and
     * negative values below -64 are lead bytes.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Skip leading ASCII bytes
        for (; index < limit && bytes[index] >= 0; index++) {
        }

        // An all-ASCII range is valid, and so is an empty one.
        if (index >= limit) {
            return true;
        }

        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                if (first < -32) {
                    // two-byte sequence
                    if (next >= limit) {
                        return false;
                    }

                    // -62 is 0xC2; leads 0x80 to 0xC1 are rejected here, covering stray
                    // continuation bytes and overlong C0 and C1 forms.
                    if (first >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }

                    return false;
                }

                if (first < -16) {
                    // three-byte sequence
                    if (next >= limit - 1) {
                        return false;
                    }

                    int third = index + 2;
                    byte second = bytes[next];
                    if (second <= -65) {
                        // E0 followed by anything below A0 is an overlong encoding.
                        if (first == -32 && second < -96) {
                            return false;
                        }

                        // ED followed by A0 or above would encode a surrogate.
                        if (first == -19 && second >= -96) {
                            return false;
                        }

                        index += 3;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }

                    return false;
                }

                // four-byte sequence
                if (next >= limit - 2) {
                    return false;
                }

                int third = index + 2;
                int second = bytes[next];
                if (second <= -65) {
                    second += 112;
                    // One expression rejects F0 with a second byte below 0x90, F4 with a second
                    // byte above 0x8F, and any lead F5 or higher; for example F0 8F gives -1 and
                    // F4 90 gives 1, both non-zero.
                    if (second + (first << 28) >> 30 == 0) {
                        int fourth = index + 3;
                        if (bytes[third] <= -65) {
                            index += 4;
                            if (bytes[fourth] <= -65) {
                                continue;
                            }
                        }
                    }
                }

                return false;
            }

            // An ASCII byte inside the loop advances by one.
            index = next;
        }

        return true;
    }
}
