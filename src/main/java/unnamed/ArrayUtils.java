package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Array helpers of the Kotlin code: element access, copies between arrays, conversion to
 * collections and joining to text.
 */
public abstract class ArrayUtils {

    /** A lazy sequence over the array's elements; each pass reads the array again. */
    public static IteratorProvider asSequence(Object[] array) {
        return new IterableSequence(Arrays.asList(array), (byte) 1);
    }

    // ---- element access

    public static Object get(int index, Object[] array) {
        return array[index];
    }

    public static Object getOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /** The int at the index, boxed; null when the index is outside the array. */
    public static Integer getOrNull(int[] array, int index) {
        return index >= 0 && index < array.length ? Integer.valueOf(array[index]) : null;
    }

    public static Object first(Object[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }

    public static Object firstOrNull(Object[] array) {
        return array.length == 0 ? null : array[0];
    }

    public static Object last(Object[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[array.length - 1];
    }

    public static Object single(Object[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (array.length > 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return array[0];
    }

    public static Object singleOrNull(Object[] array) {
        return array.length == 1 ? array[0] : null;
    }

    /** The receiver of call arguments: the first one. */
    public static Object receiver(Object[] args) {
        return args[0];
    }

    /** The value of call arguments: the last one. */
    public static Object value(Object[] args) {
        return args[args.length - 1];
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }

    /** Index of the first item equal to element, or -1. The array is scanned in order, not bisected. */
    public static int binarySearch(Object element, Object[] array) {
        for (int i = 0; i < array.length; i++) {
            if (un3.nullSafeEquals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(Object element, Object[] array) {
        for (Object item : array) {
            if (un3.nullSafeEquals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(char[] array, char c) {
        for (char item : array) {
            if (item == c) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(int[] array, int value) {
        for (int item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    // ---- conversion

    public static ArrayList listOf(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static ArrayList toArrayList(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }

    public static List toList(Object[] array) {
        return array.length == 0 ? Collections.emptyList() : new ArrayList(Arrays.asList(array));
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    /** A set keeping the first occurrence of each element, in order. */
    public static Set toSet(Object[] array) {
        return new LinkedHashSet(Arrays.asList(array));
    }

    public static Set asSet(Object[] array) {
        return toSet(array);
    }

    public static void addAllTo(Object[] array, Collection destination) {
        Collections.addAll(destination, array);
    }

    /** The elements after the first count. */
    public static List drop(int count, Object[] array) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        return toList(Arrays.copyOfRange(array, Math.min(count, array.length), array.length));
    }

    public static Object[] copyOfRange(int from, int to, Object[] array) {
        if (to > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, from, to);
    }

    // ---- copies between arrays: source[start, end) to destination from destOffset

    public static void copyInto(int destOffset, int start, int end, Object source, Object destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }

    public static void copy(int destOffset, int start, int end, Object source, Object destination) {
        copyInto(destOffset, start, end, source, destination);
    }

    public static void copyInts(int destOffset, int start, int end, int[] source, int[] destination) {
        copyInto(destOffset, start, end, source, destination);
    }

    public static void copyObjects(int destOffset, int start, int end, Object[] source, Object[] destination) {
        copyInto(destOffset, start, end, source, destination);
    }

    public static void copyRange(int destOffset, int start, int end, Object source, Object destination) {
        copyInto(destOffset, start, end, source, destination);
    }

    /** Copies source[start, end) into destination from destOffset. */
    public static void copyRange(long[] source, long[] destination, int destOffset, int start, int end) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }

    public static void copyRangeInto(int destOffset, int start, int end, Object source, Object destination) {
        copyInto(destOffset, start, end, source, destination);
    }

    /** Copies source[0, end) to the start of destination (mask 6: offset and start default to 0). */
    public static void copyRangeDefault(int destOffset, int end, int mask, Object source, Object destination) {
        copyInto((mask & 2) != 0 ? 0 : destOffset, 0, end, source, destination);
    }

    // ---- filling

    public static void fill(long value, long[] array) {
        Arrays.fill(array, value);
    }

    public static void fillLongs(long value, long[] array) {
        Arrays.fill(array, value);
    }

    public static void fill(int from, int to, Object value, Object[] array) {
        Arrays.fill(array, from, to, value);
    }

    public static void fillObjects(int from, int to, Object value, Object[] array) {
        Arrays.fill(array, from, to, value);
    }

    // ---- text

    /** Appends the joined elements, each through the transform when there is one. */
    public static StringBuilder joinTo(Object[] array, StringBuilder sb, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, Function1 transform) {
        sb.append(prefix);
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(transform != null ? transform.invoke(array[i]) : array[i]);
        }
        return sb.append(postfix);
    }

    /**
     * A set bit of the mask takes the default of that argument: 1 separator (", "), 2 prefix,
     * 4 postfix (both ""), 32 transform (none).
     */
    public static String join(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinTo(array, new StringBuilder(), (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, "...", (mask & 32) != 0 ? null : transform).toString();
    }

    public static String joinToStringWithAffixes(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return join(array, separator, prefix, postfix, transform, mask);
    }

    /** The bytes joined, each through the transform; mask as for join with prefix and postfix "". */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        Object[] boxed = new Object[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            boxed[i] = bytes[i];
        }
        return join(boxed, separator, "", "", transform, mask & ~6);
    }

    public static String formatBytes(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return joinToString(bytes, separator, transform, mask);
    }

    /** The elements as a sequence, read in index order each time it is iterated. */
    public static IteratorProvider iteratorOf(Object[] array) {
        return () -> Arrays.asList(array).iterator();
    }
}
