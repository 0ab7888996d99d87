/*
 * Reads float and double fields through Unsafe by loading the raw int or long bits at the given
 * offset and reinterpreting them as floating-point values.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeFloatDoubleAccessor extends UnsafeAccessor {
    public UnsafeFloatDoubleAccessor(Unsafe unsafe) {
        super(unsafe, (byte) 3);
    }

    @Override
    public final float getFloatFallback(Object obj, long offset) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
    }

    @Override
    public final double getDoubleFallback(Object obj, long offset) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
    }
}
