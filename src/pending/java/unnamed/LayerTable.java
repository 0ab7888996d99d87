/*
 * Maps integer layer ids to PendingBuffer objects in a SparseArray. An empty buffer is created and
 * stored the first time an id is requested.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class LayerTable {

    public SparseArray buckets;
    public int pad;
    public Set refs;

    public final PendingBuffer getOrCreate(int layerId) {
        // Requires buckets to be set first. Later calls with the same id return the buffer stored
        // on the first call.
        SparseArray arr = buckets;
        PendingBuffer buf = (PendingBuffer) arr.get(layerId);
        if (buf == null) {
            buf = new PendingBuffer();
            arr.put(layerId, buf);
        }
        return buf;
    }
}
