package unnamed;

import java.util.List;

/** Kotlin collection extensions the Java code calls. */
public final class ExtensionsKt {

    private ExtensionsKt() {
    }

    /** The array's elements as a new list in the same order (Array.toList()). */
    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
