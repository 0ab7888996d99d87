package unnamed;

import java.util.List;

/**
 * The shared empty object list, and index checks of list views.
 */
public final class ListPreconditions {
    /** Shared by every empty result; callers must not add to it. */
    public static final ObjectList EMPTY = new ObjectList(0);

    private ListPreconditions() {
    }

    /** index must address an element of list. */
    public static void checkElementIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /** [from, to) must be a range within list. */
    public static void checkRangeIndexes(List list, int from, int to) {
        int size = list.size();
        if (from > to) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + from + ") is greater than toIndex (" + to + ").");
        }
        if (from < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + from + ") is less than 0.");
        }
        if (to > size) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is more than than the list size (" + size + ')');
        }
    }

    public static void checkSubList(List list, int fromIndex, int toIndex) {
        checkRangeIndexes(list, fromIndex, toIndex);
    }
}
