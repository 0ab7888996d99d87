package unnamed;

public final class ValueCacheUtil
{
	
	/**
	 * Assumes the cached value is a ResizableValue. A replacement is stored back only when the
	 * value is not present.
	 */
	public static CachedValue getOrCreateValue(final long offset, final Object target) {
			CachedValue myValue = (CachedValue) CacheStore.get(offset, target);
			if (!((ResizableValue) myValue).present) {
				final ResizableValue resizable = (ResizableValue) myValue;
				final int size = resizable.size;
				// Grow to double the size, or 10 when empty.
				myValue = resizable.increase(size == 0 ? 10 : size * 2);
				CacheStore.put(target, offset, myValue);
			}
			return myValue;

	}
}
