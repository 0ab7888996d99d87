/*
 * Array-pool adapter for int arrays: tags them, reports four bytes per element, creates them by
 * length and reads their length.
 */
package unnamed;

public final class IntegerArrayPool implements ArrayPoolAdapter {

    @Override public String getTag() {
        return "IntegerArrayPool";
    }

    @Override public int getElementSizeInBytes() {
        return Integer.SIZE / 8;
    }

    @Override public Object newArray(int length) {
        return new int[length];
    }

    @Override public int getLength(Object array) {
        return ((int[]) array).length;
    }
}
