package unnamed;

public final class ValueCacheUtil
{
	
	/**
	 * Assumes the cached value is an ObjectArrayList2. A replacement is stored back only when the
	 * value is not present.
	 */
	public static ListInterface getOrCreateValue(final long offset, final Object target) {
			ListInterface myValue = (ListInterface) UnsafeMemory.getObject(offset, target);
			if (!((ObjectArrayList2) myValue).isMutable) {
				final ObjectArrayList2 resizable = (ObjectArrayList2) myValue;
				final int size = resizable.size;
				// Grow to double the size, or 10 when empty.
				myValue = resizable.mutableCopy(size == 0 ? 10 : size * 2);
				UnsafeMemory.putObject(target, offset, myValue);
			}
			return myValue;

	}
}
