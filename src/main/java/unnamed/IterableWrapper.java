/*
 * Adapts one of three sources to Iterable by variant: 0 treats the source as an object array, 1
 * delegates to an IteratorProvider, and any other value iterates a
 * PluginGeneratedSerialDescriptor.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Iterable, ChunkedList {
	public final byte variant;
	public final Object source;

	@Override
	public final Iterator iterator() {
		byte b = this.variant;
		Object obj = this.source;
		switch (b) {
			case 0:
				Object[] objArr = (Object[]) obj;
				// A null array fails here with NullPointerException before any iterator is built.
				objArr.getClass();
				return new MultiIterator(objArr);
			case 1:
				return ((IteratorProvider) obj).iterator();
			default:
				return new CompositeIterator((PluginGeneratedSerialDescriptor) obj);
		}
	}

	public IterableWrapper(Object obj, byte b) {
		this.variant = b;
		this.source = obj;
	}
}
