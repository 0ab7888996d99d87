/*
 * Holds a resource's name, path, timestamp, dimensions, offsets and index map. Size, count and
 * offsets stay mutable after construction.
 */
package unnamed;

import java.util.TreeMap;

public final class ResourceRecord {

    public final String name;
    public final String path;
    public final TreeMap index;
    public final long timestamp;
    public long size;
    public int count;
    public final int width;
    public final int height;
    public int[] offsets;

    public ResourceRecord(String name, String path, long timestamp, int count, int width, int height,int[] offsets, TreeMap index) {
        this.name = name;
        this.path = path;
        this.timestamp = timestamp;
        // Size is not a constructor argument; it starts at zero and is left for callers to set.
        this.size = 0;
        this.count = count;
        this.width = width;
        this.height = height;
        this.offsets = offsets;
        this.index = index;
    }
}
