package unnamed;

public final class MapMerger {
    public static MutableStringMap merge(Object obj, Object obj2) {
        MutableStringMap mutableStringMap = (MutableStringMap) obj;
        MutableStringMap mutableStringMap2 = (MutableStringMap) obj2;
        if (!mutableStringMap2.isEmpty()) {
            if (!mutableStringMap.mutable) {
                mutableStringMap = mutableStringMap.copy();
            }
            mutableStringMap.markModified();
            if (!mutableStringMap2.isEmpty()) {
                mutableStringMap.putAll(mutableStringMap2);
            }
            return mutableStringMap;
        }
        return mutableStringMap;
    }
}
