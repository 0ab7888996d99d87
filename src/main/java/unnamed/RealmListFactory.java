package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists of an unmanaged model object: plain array lists, which a realm copies in when the owner
 * is stored.
 */
public final class RealmListFactory {

    private RealmListFactory() {
    }

    @SafeVarargs
    public static <E> EntryList<E> unmanagedListOf(E... elements) {
        UnmanagedList<E> list = new UnmanagedList<>();
        Collections.addAll(list, elements);
        return list;
    }

    private static final class UnmanagedList<E> extends ArrayList<E> implements EntryList<E> {
    }
}
