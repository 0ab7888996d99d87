package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * List and set helpers of the Kotlin code.
 */
public abstract class ListUtils {

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    public static <T> List<T> of(T[] elements) {
        return listOf(elements);
    }

    /** A list of the one element. */
    public static <T> List<T> single(T element) {
        return Collections.singletonList(element);
    }

    /** The element alone, or an empty list when it is null. */
    public static <T> List<T> listOfNotNull(T element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> T first(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        list.sort(comparator);
        return list;
    }

    /** A set keeping the first occurrence of each element, in order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    /** A new list with the elements of both. */
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> list = new ArrayList<>(first);
        for (T item : second) {
            list.add(item);
        }
        return list;
    }

    /** A new set with the element added. */
    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }

    /** A new set without the element. */
    public static <T> Set<T> without(Set<? extends T> set, Object element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.remove(element);
        return result;
    }

    /** A new set with the elements of both, in order. */
    public static <T> Set<T> combine(Set<? extends T> set, Iterable<? extends T> items) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    public static <T> Set<T> union(Iterable<? extends T> first, Iterable<? extends T> second) {
        Set<T> result = toSet(first);
        for (T item : second) {
            result.add(item);
        }
        return result;
    }
}
