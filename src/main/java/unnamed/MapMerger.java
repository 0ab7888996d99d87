/*
 * Merges a second GuardedLinkedHashMap into the first and returns the result. An empty second map
 * returns the first as it is; otherwise a first map that is not mutable is copied before putAll,
 * so the original is left unchanged.
 */
package unnamed;

public final class MapMerger {
    public static GuardedLinkedHashMap merge(Object obj, Object obj2) {
        GuardedLinkedHashMap mutableStringMap = (GuardedLinkedHashMap) obj;
        GuardedLinkedHashMap mutableStringMap2 = (GuardedLinkedHashMap) obj2;
        if (!mutableStringMap2.isEmpty()) {
            if (!mutableStringMap.mutable) {
                mutableStringMap = mutableStringMap.copy();
            }
            mutableStringMap.checkMutable();
            if (!mutableStringMap2.isEmpty()) {
                mutableStringMap.putAll(mutableStringMap2);
            }
            return mutableStringMap;
        }
        return mutableStringMap;
    }
}
