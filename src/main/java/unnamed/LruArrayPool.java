package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * The array pool (glide's LruArrayPool role): byte[] and int[] arrays handed back are kept up to
 * maxSize bytes, grouped by type and length, and the least recently used are dropped first. A
 * request may get a larger pooled array (at most eight times the asked length, or any while the
 * pool is no more than half full); arrays over half of maxSize are never kept.
 */
public final class LruArrayPool implements ArrayPool {
    public static final int DEFAULT_SIZE = 4 * 1024 * 1024;
    public static final int SINGLE_ARRAY_MAX_SIZE_DIVISOR = 2;
    public static final int MAX_OVER_SIZE_MULTIPLE = 8;

    public final GroupedLinkedMap groupedMap = new GroupedLinkedMap();
    /** The lookup keys (ArrayCacheKey), reused so a lookup does not allocate one. */
    public final KeyPool keyPool = new KeyPool((byte) 2);
    /** For each array class, how many pooled arrays there are of each length. */
    public final Map sortedSizes = new HashMap();
    public final Map adapters = new HashMap();
    public final int maxSize;
    public int currentSize;

    public LruArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized void put(Object array) {
        Class arrayClass = array.getClass();
        ArrayPoolAdapter adapter = getAdapterFromType(arrayClass);
        int size = adapter.getLength(array);
        int arrayBytes = size * adapter.getElementSizeInBytes();
        if (arrayBytes > maxSize / SINGLE_ARRAY_MAX_SIZE_DIVISOR) {
            return;
        }
        ArrayCacheKey key = getKey(size, arrayClass);
        groupedMap.putValue(key, array);
        NavigableMap sizes = getSizesForAdapter(arrayClass);
        Integer current = (Integer) sizes.get(key.size);
        sizes.put(key.size, current == null ? 1 : current + 1);
        currentSize += arrayBytes;
        evictToSize(maxSize);
    }

    @Override
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        Integer possibleSize = (Integer) getSizesForAdapter(arrayClass).ceilingKey(size);
        ArrayCacheKey key;
        if (mayFillRequest(size, possibleSize)) {
            key = getKey(possibleSize, arrayClass);
        } else {
            key = getKey(size, arrayClass);
        }
        return get(key, arrayClass);
    }

    /**
     * A pooled array of exactly key's length, or a new one. The caller holds the lock (get, or
     * ResourceCacheKey around its own key lookup).
     */
    public <T> T get(ArrayCacheKey key, Class<T> arrayClass) {
        ArrayPoolAdapter adapter = getAdapterFromType(arrayClass);
        Object result = groupedMap.pollValue(key);
        if (result != null) {
            currentSize -= adapter.getLength(result) * adapter.getElementSizeInBytes();
            decrementArrayOfSize(adapter.getLength(result), arrayClass);
        } else {
            result = adapter.newArray(key.size);
        }
        return arrayClass.cast(result);
    }

    private ArrayCacheKey getKey(int size, Class arrayClass) {
        ArrayCacheKey key = (ArrayCacheKey) keyPool.freeKeys.poll();
        if (key == null) {
            key = (ArrayCacheKey) keyPool.createKey();
        }
        key.size = size;
        key.elementType = arrayClass;
        return key;
    }

    private boolean mayFillRequest(int requestedSize, Integer actualSize) {
        return actualSize != null
                && (currentSize == 0 || maxSize / currentSize >= 2 || actualSize <= MAX_OVER_SIZE_MULTIPLE * requestedSize);
    }

    private void evictToSize(int size) {
        while (currentSize > size) {
            Object evicted = groupedMap.removeLast();
            if (evicted == null) {
                return;
            }
            ArrayPoolAdapter adapter = getAdapterFromType(evicted.getClass());
            int length = adapter.getLength(evicted);
            currentSize -= length * adapter.getElementSizeInBytes();
            decrementArrayOfSize(length, evicted.getClass());
        }
    }

    private void decrementArrayOfSize(int size, Class arrayClass) {
        NavigableMap sizes = getSizesForAdapter(arrayClass);
        Integer current = (Integer) sizes.get(size);
        if (current == null) {
            throw new NullPointerException("Tried to decrement empty size, size: " + size + ", this: " + this);
        }
        if (current == 1) {
            sizes.remove(size);
        } else {
            sizes.put(size, current - 1);
        }
    }

    private NavigableMap getSizesForAdapter(Class arrayClass) {
        NavigableMap sizes = (NavigableMap) sortedSizes.get(arrayClass);
        if (sizes == null) {
            sizes = new TreeMap();
            sortedSizes.put(arrayClass, sizes);
        }
        return sizes;
    }

    private ArrayPoolAdapter getAdapterFromType(Class arrayClass) {
        ArrayPoolAdapter adapter = (ArrayPoolAdapter) adapters.get(arrayClass);
        if (adapter == null) {
            if (arrayClass.equals(int[].class)) {
                adapter = new IntegerArrayPool();
            } else if (arrayClass.equals(byte[].class)) {
                adapter = new ByteArrayPoolAdapter();
            } else {
                throw new IllegalArgumentException("No array pool found for: " + arrayClass.getSimpleName());
            }
            adapters.put(arrayClass, adapter);
        }
        return adapter;
    }
}
