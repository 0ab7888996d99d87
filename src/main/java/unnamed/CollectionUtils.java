package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers of the Kotlin code: copies, element access, concatenation, sorting, pairing
 * and joining to text.
 */
public abstract class CollectionUtils {

    // ---- copies

    /** A new list with the elements in iteration order. */
    /** The items as a lazy sequence, read in their iteration order. */
    public static TypedIterable asIterable(Iterable items) {
        return new TypedIterable(items, (byte) 1);
    }

    /** Each element of items paired with its position (IndexedValue), like Kotlin's withIndex. */
    public static IndexedIterable withIndex(Iterable items) {
        return new IndexedIterable(() -> items.iterator());
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }

    public static ArrayList l0(Iterable items) {
        return (ArrayList) toList(items);
    }

    public static List copyList(Iterable items) {
        return toList(items);
    }

    public static List copyToList(Collection items) {
        return new ArrayList(items);
    }

    public static List snapshot(Collection items) {
        return new ArrayList(items);
    }

    /** A read-only copy. */
    public static List copyOf(Iterable items) {
        return Collections.unmodifiableList(toList(items));
    }

    public static List toImmutableList(Iterable items) {
        return copyOf(items);
    }

    public static List toPersistentList(Iterable items) {
        return copyOf(items);
    }

    public static List toUnmodifiableList(Iterable items) {
        return copyOf(items);
    }

    public static List unmodifiableList(List list) {
        return Collections.unmodifiableList(list);
    }

    /** A set keeping the first occurrence of each element, in order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static Set toMutableSet(Iterable items) {
        return toSet(items);
    }

    public static List distinct(Iterable items) {
        return new ArrayList(toSet(items));
    }

    public static int[] toIntArray(Collection numbers) {
        int[] result = new int[numbers.size()];
        int i = 0;
        for (Object number : numbers) {
            result[i++] = ((Number) number).intValue();
        }
        return result;
    }

    public static void copyInto(Iterable items, Collection destination) {
        for (Object item : items) {
            destination.add(item);
        }
    }

    public static void addAllTo(Collection destination, Iterable items) {
        copyInto(items, destination);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** The collection size, or the default for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    // ---- element access

    public static Object first(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static Object firstOf(Iterable items) {
        return first(items);
    }

    public static Object firstElement(Iterable items) {
        return first(items);
    }

    public static Object firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object lastOf(List list) {
        return last(list);
    }

    public static Object getLast(List list) {
        return last(list);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The only element; an empty or longer collection fails. */
    public static Object single(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Object result = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return result;
    }

    public static Object singleOrNull(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object result = it.next();
        return it.hasNext() ? null : result;
    }

    public static Object get(int index, List list) {
        return list.get(index);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static int checkedIndex(int index, List list) {
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (list.size() - 1) + "].");
        }
        return index;
    }

    public static boolean contains(Iterable items, Object element) {
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (un3.nullSafeEquals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsAll(Collection items, Collection elements) {
        return items.containsAll(elements);
    }

    public static Comparable minOrNull(Iterable items) {
        Comparable min = null;
        for (Object item : items) {
            if (min == null || min.compareTo(item) > 0) {
                min = (Comparable) item;
            }
        }
        return min;
    }

    // ---- sublists

    public static List take(Iterable items, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (list.size() == count) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    public static List takeFirstN(int count, Iterable items) {
        return take(items, count);
    }

    public static List takeLast(int count, List list) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        int size = list.size();
        return new ArrayList(list.subList(Math.max(0, size - count), size));
    }

    public static List dropLast(int count, List list) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        return take(list, Math.max(list.size() - count, 0));
    }

    public static List reversed(Iterable items) {
        List list = toList(items);
        Collections.reverse(list);
        return list;
    }

    public static List filterNotNull(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static List requireNoNulls(List list) {
        for (Object item : list) {
            if (item == null) {
                throw new IllegalArgumentException("null element found in " + list + '.');
            }
        }
        return list;
    }

    /** Windows of the given size, each starting step elements after the previous; the last may be shorter. */
    public static List windowed(List list, int size, int step) {
        ArrayList windows = new ArrayList();
        for (int start = 0; start < list.size(); start += step) {
            windows.add(new ArrayList(list.subList(start, Math.min(start + size, list.size()))));
        }
        return windows;
    }

    // ---- combining

    /** A new list with the elements of both. */
    public static ArrayList plus(Iterable first, Iterable second) {
        ArrayList list = new ArrayList();
        copyInto(first, list);
        copyInto(second, list);
        return list;
    }

    public static ArrayList plus(Iterable first, Object element) {
        ArrayList list = new ArrayList();
        copyInto(first, list);
        list.add(element);
        return list;
    }

    public static ArrayList concat(Iterable first, Iterable second) {
        return plus(first, second);
    }

    public static ArrayList concat(Iterable first, Object element) {
        return plus(first, element);
    }

    public static ArrayList concatenate(Iterable first, Iterable second) {
        return plus(first, second);
    }

    public static ArrayList merge(Iterable first, Iterable second) {
        return plus(first, second);
    }

    public static ArrayList combine(Iterable first, Object element) {
        return plus(first, element);
    }

    /**
     * Pairs of the elements at the same index, as long as the shorter one. Each pair holds the
     * element of second first: callers read pair.first as second's element (zip(arguments,
     * parameters) maps each parameter to its argument).
     */
    public static ArrayList zip(Iterable first, Iterable second) {
        ArrayList pairs = new ArrayList();
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            Object element = a.next();
            pairs.add(new Pair2(b.next(), element));
        }
        return pairs;
    }

    /** Pairs of each element with the next one. */
    public static List zipWithNext(Iterable items) {
        ArrayList pairs = new ArrayList();
        Iterator it = items.iterator();
        if (it.hasNext()) {
            Object previous = it.next();
            while (it.hasNext()) {
                Object next = it.next();
                pairs.add(new Pair2(previous, next));
                previous = next;
            }
        }
        return pairs;
    }

    // ---- transforming and sorting

    /** The items followed by one more element (the package view's scopes and its sub-package scope). */
    public static ArrayList filterAll(Iterable items, Object element) {
        return plus(items, element);
    }

    public static List mapAll(Iterable items, Function1 transform) {
        ArrayList list = new ArrayList(sizeOrDefault(items, 10));
        for (Object item : items) {
            list.add(transform.invoke(item));
        }
        return list;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List list = toList(items);
        Collections.sort(list, comparator);
        return list;
    }

    public static List sortedBy(Iterable items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    public static List sorted(Iterable items) {
        List list = toList(items);
        Collections.sort(list);
        return list;
    }

    // ---- text

    /**
     * Joins the elements; a set bit of the mask takes the default of that argument: 1 separator
     * (", "), 2 prefix, 4 postfix (both ""), 32 transform (none).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        joinTo(items, sb, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                (mask & 32) != 0 ? null : transform, 0);
        return sb.toString();
    }

    public static String N(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /**
     * Appends the joined elements to the builder; a set bit of the mask takes the default of that
     * argument: 2 separator (", "), 4 prefix, 8 postfix (both ""), 64 transform (none).
     */
    public static StringBuilder joinTo(Iterable items, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        CharSequence sep = (mask & 2) != 0 ? ", " : separator;
        builder.append((mask & 4) != 0 || prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                builder.append(sep);
            }
            Object text = (mask & 64) == 0 && transform != null ? transform.invoke(item) : item;
            if (text instanceof Character) {
                builder.append(((Character) text).charValue());
            } else {
                builder.append(text);
            }
        }
        builder.append((mask & 8) != 0 || postfix == null ? "" : postfix);
        return builder;
    }
}
