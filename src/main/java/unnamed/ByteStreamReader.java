/*
 * Abstract base for a tag-based binary decoder. Subclasses supply reads of tags, varints,
 * fixed-width, signed, boolean, floating-point and string values, along with limit handling and
 * end detection. The base adds a byte-array factory, which relies on the subclass's parsePartial,
 * and the zigzag decoding step.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.io.IOException;

public abstract class ByteStreamReader {

    public int bufferLimit;
    public int bufferPosition;
    public ProtoFieldReader parseContext;

    /**
     * Builds a reader over length bytes starting at s and runs parsePartial(length) before
     * returning it. A zzamd from that call goes to DispatchHelper.throwIllegalArgument, so
     * callers see null only if that call returns.
     */
    public static ByteArrayStreamReader forBytes(byte[] buffer, int s, int length) {
        ByteArrayStreamReader result = new ByteArrayStreamReader(buffer, s, length);
        try {
            result.parsePartial(length);
            return result;
        } catch (zzamd e) {
            DispatchHelper.throwIllegalArgument(e);
            return null;
        }
    }

    /**
     * Zigzag decoding: the unsigned shift drops bit 0, which holds the sign, and XOR with 0 or -1
     * restores the sign. For n = 3, (3 >>> 1) = 1 and -(3 & 1) = -1, so 1 ^ -1 = -2; overall 0, 1,
     * 2, 3, 4 map to 0, -1, 1, -2, 2. Using >>> instead of >> keeps large encoded values from
     * sign-extending.
     */
    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    public abstract int readTag() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract void checkLastTagWas(int value) throws zzamd;

    public abstract long readSInt64() throws IOException;

    public abstract long readRawVarint64() throws IOException;

    public abstract int readUInt32Value() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract ByteArrayView readGroup() throws IOException;

    public abstract int parsePartial(int size) throws zzamd;

    public abstract boolean isAtEnd() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract void popLimit(int limit);

    public abstract int readRawByte() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract int getTotalBytesRead();

    public abstract int readUInt32() throws IOException;

    public abstract int readSignedInt32() throws IOException;

    public abstract int readSignedFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;
}
