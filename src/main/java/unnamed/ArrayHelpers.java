package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Array helpers of the Kotlin code.
 */
public abstract class ArrayHelpers {
    /** Copies source[start, end) into destination from destOffset. */
    public static void copyInto(int destOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }

    public static void fill(int from, int to, Object value, Object[] array) {
        Arrays.fill(array, from, to, value);
    }

    public static <T> T first(T[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }

    public static <T> T singleOrNull(T[] array) {
        return array.length == 1 ? array[0] : null;
    }

    public static <T> List<T> toList(T[] array) {
        return array.length == 0 ? Collections.emptyList() : new ArrayList<>(Arrays.asList(array));
    }

    /** A set keeping the first occurrence of each element, in order. */
    public static <T> Set<T> toSet(T[] array) {
        return new LinkedHashSet<>(Arrays.asList(array));
    }

    /** The elements that are not null, in order. */
    public static <T> List<T> nonNullList(T[] array) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : array) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
