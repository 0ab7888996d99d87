/*
 * Immutable 16-byte identifier. Equality and hashCode compare the byte contents, and toString
 * renders the bytes as five hyphen-joined groups.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Uuid implements UuidCompat {
    public static final Lazy lazyValue = LazyKt.lazy(new LazyProvider3((byte) 21));
    /**
     * Always exactly 16 bytes, enforced by the constructor. The array passed in is stored by
     * reference.
     */
    public final byte[] bytes;

    public Uuid(byte[] array) {
        if (array.length != 16) {
            Preconditions.fail(Strings.concatIntAndStrings(array.length, "Invalid 'bytes' size ", ", byte array size must be 16"));
            throw null;
        }
        this.bytes = array;
    }

    public final boolean equals(Object other) {
        // Any UuidCompat passes the instanceof test and is then cast to Uuid to reach its bytes.
        return (other instanceof UuidCompat) && Arrays.equals(((Uuid) ((UuidCompat) other)).bytes, this.bytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        byte[] bArr = this.bytes;
        String strSubstring = HexEncoder2.encode(bArr, 0, 4);
        String strSubstring2 = HexEncoder2.encode(bArr, 4, 6);
        String strSubstring3 = HexEncoder2.encode(bArr, 6, 8);
        String strSubstring4 = HexEncoder2.encode(bArr, 8, 10);
        String strSubstring5 = HexEncoder2.encode(bArr, 10, 16);
        // Byte ranges 0 to 4, 4 to 6, 6 to 8, 8 to 10 and 10 to 16 are joined with hyphens: the
        // first three through TextJoiner, then the last two.
        return Strings.concat(TextJoiner.join(strSubstring, "-", strSubstring2, "-", strSubstring3), "-", strSubstring4, "-", strSubstring5);
    }
}
