package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * List helpers of the Kotlin code: element access, copies, pairing and joining to text.
 */
public abstract class ByteListUtils {

    /** items as a lazy sequence (asSequence): each iteration reads items afresh. */
    public static IteratorProvider toTyped(Iterable items) {
        return items::iterator;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The last element, or null for an empty list. */
    public static Object last(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object lastElement(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** A copy of the list that later changes to the source do not reach. */
    public static List copyOf(List list) {
        return new ArrayList(list);
    }

    /** The elements after the first count. */
    public static List drop(List list, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        return new ArrayList(list.subList(Math.min(count, list.size()), list.size()));
    }

    public static ArrayList concatLists(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }

    /** A set keeping the first occurrence of each element, in order. */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static int[] toIntArray(Collection numbers) {
        int[] result = new int[numbers.size()];
        int i = 0;
        for (Object number : numbers) {
            result[i++] = ((Number) number).intValue();
        }
        return result;
    }

    public static byte[] toByteArray(Collection<Byte> bytes) {
        byte[] result = new byte[bytes.size()];
        int i = 0;
        for (Byte b : bytes) {
            result[i++] = b;
        }
        return result;
    }

    /**
     * Pairs of the elements at the same index, as long as the shorter one. Each pair holds the
     * element of second first: callers read pair.first as second's element (zip(arguments,
     * parameters) maps each parameter to its argument).
     */
    public static List zip(Iterable first, Iterable second) {
        ArrayList pairs = new ArrayList();
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            Object element = a.next();
            pairs.add(new Pair2(b.next(), element));
        }
        return pairs;
    }

    /** The list without any element equal to the given one. */
    public static List filterByName(Object element, Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (!un3.nullSafeEquals(item, element)) {
                list.add(item);
            }
        }
        return list;
    }

    // ---- text: a set bit of the mask takes the default of that argument, as in CollectionUtils

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static StringBuilder joinTo(Iterable items, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinTo(items, builder, separator, prefix, postfix, transform, mask);
    }
}
