package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Sorting of collections into new lists. */
public final class Sorting {
    private Sorting() {
    }

    /** A new list of the elements in comparator order; equal elements keep their order. */
    public static List sortedWith(Iterable elements, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        list.sort(comparator);
        return list;
    }
}
