/*
 * Returns the second argument when its contents equal the held byte array, otherwise the held
 * array, so equal contents keep the existing instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayDeduplicator implements BiFunction {

    public final byte[] bytes;

    public ByteArrayDeduplicator(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object apply(Object obj0, Object obj1) {
        byte[] bArr = (byte[]) obj1;
        byte[] bArr2 = this.bytes;
        return Arrays.equals(bArr, bArr2) ? bArr : bArr2;
    }
}
