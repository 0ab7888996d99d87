/*
 * Holds several orderings in one Comparator, and the variant byte fixed at construction picks
 * which one compare uses. Each case casts both arguments to the type it expects, so passing the
 * wrong type for the variant throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class MultiTypeComparator implements Comparator {
    public final byte variant;

    public MultiTypeComparator(byte b) {
        this.variant = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        switch (variant) {
            case 0:
                File file = (File) obj;
                File file2 = (File) obj2;
                // Files are ordered by the first EventStore.ENTRY_VERSION characters of their
                // names, and substring throws for a name shorter than that.
                return file.getName().substring(0, EventStore.ENTRY_VERSION).compareTo(file2.getName().substring(0, EventStore.ENTRY_VERSION));
            case 1:
                Document documentEntry = (Document) obj;
                Document documentEntry2 = (Document) obj2;
                return documentEntry.key.compareTo(documentEntry2.key);
            case 2:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Longer strings sort first: comparing "abc" with "abcde" gives 5 - 3 = 2, placing
                // "abc" after "abcde".
                return str2.length() - str.length();
            case 3:
                Long l = (Long) obj;
                Long l2 = (Long) obj2;
                // Reversed natural order, so larger Long values come first.
                return l2.compareTo(l);
            case 4:
                i = (((KeyedItem) (SortableItem) obj).key.compareTo(((KeyedItem)(SortableItem) obj2).key));
                return i;
            case 5:
                ValidationRule validationRule = (ValidationRule) obj;
                ValidationRule validationRule2 = (ValidationRule) obj2;
                return validationRule.path.compareTo(validationRule2.path);
            default:
                // Any other variant uses the natural ordering of the two arguments as Comparables.
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                i = (comparable).compareTo(comparable2);
                return i;
        }
    }
}
