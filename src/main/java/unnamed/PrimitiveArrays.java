/*
 * Boxes primitive float, int, boolean, long, byte and double arrays into arrays of their wrapper
 * types. Each method allocates a result of the same length and copies element by element in index
 * order, so an empty input yields an empty array and a null input throws NullPointerException when
 * its length is read.
 */
package unnamed;

public abstract class PrimitiveArrays {
    public static final int DEFAULT_VALUE = 0;

    static {
        // Runs once when the class is first initialised, before any conversion method can execute.
        ValuePolicies.workerTag("Data");
    }

    public static final Float[] toFloatObjectArray(float[] values) {
        int size = values.length;
        Float[] boxed = new Float[size];
        for (int i = 0; i < size; i++) {
            // Autoboxing here is equivalent to Float.valueOf, matching the explicit valueOf calls
            // in the other methods.
            boxed[i] = values[i];
        }
        return boxed;
    }

    public static final Integer[] toIntegerObjectArray(int[] array) {
        int size = array.length;
        Integer[] numbers = new Integer[size];
        for (int i = 0; i < size; i++) {
            numbers[i] = array[i];
        }
        return numbers;
    }

    public static final Boolean[] toBooleanObjectArray(boolean[] values) {
        int size = values.length;
        Boolean[] boxed = new Boolean[size];
        for (int i = 0; i < size; i++) {
            boxed[i] = Boolean.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Long[] toLongObjectArray(long[] values) {
        int size = values.length;
        Long[] arr = new Long[size];
        for (int i = 0; i < size; i++) {
            arr[i] = Long.valueOf(values[i]);
        }
        return arr;
    }

    public static final Byte[] toByteObjectArray(byte[] values) {
        int size = values.length;
        Byte[] boxed = new Byte[size];
        for (int i = 0; i < size; i++) {
            boxed[i] = Byte.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Double[] toDoubleObjectArray(double[] values) {
        int size = values.length;
        Double[] result = new Double[size];
        for (int i = 0; i < size; i++) {
            result[i] = Double.valueOf(values[i]);
        }
        return result;
    }
}
