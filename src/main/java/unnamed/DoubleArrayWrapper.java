/*
 * Wraps a double array so it acts as a value with content-based equality and hashing; the
 * constructor copies the incoming array and getValues returns a copy of the held one.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayWrapper {
    public final double[] values;

    public DoubleArrayWrapper(double[] values) {
        this.values = (double[]) values.clone();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal, and then equality is element by
        // element through Arrays.equals, so two wrappers over different arrays with the same
        // contents are equal.
        if (obj != null && getClass() == obj.getClass()) {
            return Arrays.equals(this.values, ((DoubleArrayWrapper) obj).values);
        }
        return false;
    }

    public final double[] getValues() {
        return (double[]) this.values.clone();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }
}
