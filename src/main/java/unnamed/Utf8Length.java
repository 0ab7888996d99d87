/*
 * Counts the bytes a String needs in UTF-8 without encoding it, and holds a shared Utf8Coder
 * strategy chosen once at class load. encodedLength counts one byte for ASCII chars, two for chars
 * below 0x800, three for other chars and four for a surrogate pair. It throws on a surrogate that
 * does not form a pair.
 */
package unnamed;

public abstract class Utf8Length {
    public static final ComposeHelpers2 strategy;

    static {
        boolean z = false;
        // The variant built with 1 is used only when UnsafeAccess reports both capabilities and
        // the code is not on an Android device; otherwise the 0 variant is used.
        if (UnsafeAccess.canAccessWithOrder && UnsafeAccess.canAccessUnaligned && !UnsafeAccess.isOnAndroidDevice()) {
            z = true;
        }
        strategy = z ? new Utf8Coder((byte) 1) : new Utf8Coder((byte) 0);
    }

    public static int encodedLength(String str) {
        int utf16Length = str.length();
        int index = 0;
        // Skip the leading ASCII run, which encodes one byte per char.
        while (index < utf16Length && str.charAt(index) < 0x80) {
            index++;
        }
        // Starts at one byte per UTF-16 unit and then adds each unit's extra bytes.
        int utf8Length = utf16Length;
        while (index < utf16Length) {
            char c = str.charAt(index);
            if (c < 0x800) {
                // Adds one extra byte for chars outside the ASCII range.
                utf8Length += (0x7f - c) >>> 31;
                index++;
                continue;
            }
            // The first char at or above 0x800 hands the rest of the string to this inner loop,
            // which also handles surrogates. The outer loop then ends through break.
            int length = str.length();
            int extra = 0;
            for (; index < length; index++) {
                char ch = str.charAt(index);
                if (ch < 0x800) {
                    extra += (0x7f - ch) >>> 31;
                } else {
                    extra += 2;
                    if (Character.MIN_SURROGATE <= ch && ch <= Character.MAX_SURROGATE) {
                        // A surrogate that does not pair decodes to a code point below 0x10000, so
                        // it throws with its index and the string length.
                        if (Character.codePointAt(str, index) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                            throw new UnpairedSurrogateException(index, length);
                        }
                        // Skips the low surrogate. The pair's two units already counted 2 bytes,
                        // and 2 extra makes 4. For example, "aé€" is 3 units and 1 + 2 + 3 = 6
                        // bytes.
                        index++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }
        // A sum that overflows int wraps negative and falls below utf16Length. Adding 2^32 to the
        // wrapped value recovers the true length for the error.
        if (utf8Length >= utf16Length) {
            return utf8Length;
        }
        // The encoded length no longer fits in an int.
        FirestoreErrorMapper.throwUtf8LengthOverflow(utf8Length + 4294967296L);
        return 0;
    }
}
