/*
 * Tests whether a double is a whole number; NaN and the infinities have exponent 1024, so they
 * give false.
 */
package unnamed;

public abstract class DoubleMath {

    static {
        Math.log(2.0);
    }

    public static boolean isWholeNumber(double value) {
        if (Math.getExponent(value) <= 1023) {
            if (value != 0.0) {
                CoreUtils.checkCondition("not a normal value", Math.getExponent(value) <= 1023);
                int exponent = Math.getExponent(value);
                long significand = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
                // The lowest set significand bit must sit at or above the binary point. For 2.5,
                // 52 - 50 = 2, which is above exponent 1, so the result is false. For 3.0 the
                // difference is 1, so the result is true.
                if (52 - Long.numberOfTrailingZeros(exponent == -1023 ? significand << 1 : significand | 0x10000000000000L)
                        > Math.getExponent(value)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
