/*
 * Adds no behavior; builds a HashArrayIterator over the given map and cursors.
 */
package unnamed;

public final class VarargsCallSite extends HashArrayIterator {
    public VarargsCallSite(CompactHashMap compactHashMap, ArrayCursor[] cursors) {
        super(compactHashMap, cursors);
    }
}
