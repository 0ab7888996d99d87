/*
 * Holds shared UTF-8 and empty-string-array constants and a nested-loop intersection of two
 * arrays.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils2 {
    public static final Charset UTF8;
    public static final String[] EMPTY_STRINGS;

    static {
        EMPTY_STRINGS = new String[0];
        UTF8 = Charset.forName("UTF-8");
    }

    // Returns the elements of arr2 that equal an element of arr1, in arr1's order.
    public static Object[] intersection(Object[] arr1, Object[] arr2) {
        ArrayList matches = new ArrayList();
        int firstLength = arr1.length;
        int i;
        for(i = 0; i < firstLength; ++i) {
            Object candidate = arr1[i];
            int secondLength = arr2.length;
            int j;
            for(j = 0; j < secondLength; ++j) {
                Object other = arr2[j];
                // A null element in arr1 throws NullPointerException here.
                if(candidate.equals(other)) {
                    matches.add(other);
                    // Stopping at the first hit adds at most one item per arr1 element, but
                    // repeats in arr1 repeat in the result: arr1 {"a","b","a"} and arr2 {"a"} give
                    // {"a","a"}.
                    break;
                }
            }
        }

        // The result array is String[], so toArray throws ArrayStoreException if any match is not
        // a String.
        Object[] target = (Object[])Array.newInstance(String.class, matches.size());
        return matches.toArray(target);
    }
}
