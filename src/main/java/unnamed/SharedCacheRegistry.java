package unnamed;

import java.util.Iterator;

public abstract class SharedCacheRegistry {

	public static final MapStorage registry = new MapStorage(0);

	static synchronized public void clearRegistry() {
		final MapStorage registry = SharedCacheRegistry.registry;
		final Iterator iterator = ((java.util.Collection) registry.values()).iterator();
		if (!iterator.hasNext()) {
			registry.clear();
			return;
		}
		// Only an empty registry is cleared; any stored entry ends in an exception.
		if (iterator.next() == null) {
			throw null;
		}
		throw new ClassCastException();
	}

}
