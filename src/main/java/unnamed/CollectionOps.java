package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Collection operations in the form the callers use (copies, single/first, sorting, joining). */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** The elements in first-seen order, each once. */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static List toDistinct(Iterable items) {
        return new ArrayList(toSet(items));
    }

    /** The only element; fails when there is none or more than one. */
    public static Object single(Iterable items) {
        boolean isList = items instanceof List;
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException(isList ? "List is empty." : "Collection is empty.");
        }
        Object single = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException(isList ? "List has more than one element." : "Collection has more than one element.");
        }
        return single;
    }

    public static Object first(Iterable items) {
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException(items instanceof List ? "List is empty." : "Collection is empty.");
        }
        return iterator.next();
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** A sorted copy; the input is left as it is. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        List list = toList(items);
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
        return list;
    }

    /**
     * The elements as text, each through transform (or toString when it is null), between
     * separators; a null prefix or postfix counts as empty. mask only marks which arguments the
     * caller left at their defaults.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator != null ? separator : ", ");
            }
            first = false;
            builder.append(String.valueOf(transform != null ? transform.invoke(item) : item));
        }
        if (postfix != null) {
            builder.append(postfix);
        }
        return builder.toString();
    }
}
