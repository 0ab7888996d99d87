package unnamed;

import java.util.List;

/** Kotlin list helpers (CollectionsKt), under the names the code calls. */
public abstract class jx0 {

    /** The first element; an empty list throws NoSuchElementException. */
    public static Object H(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static Object P(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** The only element, or null when the list is empty or holds more than one. */
    public static Object d0(List list) {
        return kotlin.collections.CollectionsKt.singleOrNull(list);
    }
}
