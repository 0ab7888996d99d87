/*
 * Holds no fields. Its constructor only creates a SparseIntArray and a HashMap.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.HashMap;

public final class IdCounters {
    public IdCounters() {
        new SparseIntArray();
        new HashMap<>();
    }
}
