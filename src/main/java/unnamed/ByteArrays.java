/*
 * Reads a ProtoInputStream to its end and returns the bytes as one exact-length array.
 * readAllBytes fills a deque with chunks that grow as they go, and concatChunks then joins them.
 * Total size is capped at 2147483639 bytes.
 */
package unnamed;

import com.google.common.io.ByteStreams;
import com.google.common.primitives.Ints;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteArrays {
    static {
        ByteStreams.nullOutputStream();
    }

    /**
     * Takes chunks off the front of the deque, so the deque is consumed, and copies exactly length
     * bytes. An empty deque gives an empty array whatever length says. Example: chunks of 128 and
     * 512 bytes with length 300. The first chunk is padded to 300, leaving 172, and 172 bytes of
     * the second chunk land at offset 128.
     */
    public static byte[] concatChunks(ArrayDeque arrayDeque, int length) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();
        if (bArr.length == length) {
            return bArr;
        }
        int length2 = length - bArr.length;
        byte[] copyOf = Arrays.copyOf(bArr, length);
        while (length2 > 0) {
            byte[] bArr2 = (byte[]) arrayDeque.remove();
            int min = Math.min(length2, bArr2.length);
            int length3 = length - length2;
            length2 -= min;
            System.arraycopy(bArr2, 0, copyOf, length3, min);
        }
        return copyOf;
    }

    public static byte[] readAllBytes(ProtoInputStream protoInputStream) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so this evaluates to min(8192, 128) and the first chunk is 128
        // bytes.
        int min = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int i = 0;
        while (i < 2147483639) {
            // Chunk sizes run 128, 512, 2048, 8192 and then double. Each chunk is trimmed so the
            // running total i cannot pass the cap.
            int min2 = Math.min(min, 2147483639 - i);
            byte[] bArr = new byte[min2];
            arrayDeque.add(bArr);
            int i3 = 0;
            while (i3 < min2) {
                int read = protoInputStream.read(bArr, i3, min2 - i3);
                // At end of stream, i is the true byte count, so any unused tail of the last chunk
                // is left out by concatChunks.
                if (read == -1) {
                    return concatChunks(arrayDeque, i);
                }
                i3 += read;
                i += read;
            }
            // grow the chunk size, faster while it is small
            min = Ints.saturatedCast((long) min * (min < 4096 ? 4 : 2));
        }
        // Once the cap is reached, one more single-byte read checks whether data remains. If it
        // does, the input cannot fit and an OutOfMemoryError is thrown.
        if (protoInputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(arrayDeque, 2147483639);
    }
}
