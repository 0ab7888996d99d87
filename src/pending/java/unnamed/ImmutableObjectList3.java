/*
 * Fixed list over the first count slots of an array with no offset; slots past count are ignored
 * and never exposed.
 */
package unnamed;

import java.util.Objects;

/**
 * Immutable list backed by the first {@code count} entries of an array.
 */

public final class ImmutableObjectList3 extends ImmutableListBase {

	/**
	 * Shared empty list with a zero-length array.
	 */
	public static final ImmutableObjectList3 EMPTY = new ImmutableObjectList3(0, new Object[0]);

	public final transient Object[] elements;

	public final transient int count;

	/**
	 * The array is stored without copying and count is not checked against its length, so callers
	 * must keep count within the array.
	 */
	public ImmutableObjectList3(int count, Object[] elements) {
		super((byte) 1);
		this.elements = elements;
		this.count = count;
	}

	@Override
	public final int getCount() {
		return this.count;
	}

	@Override
	public final Object[] getElements() {
		return this.elements;
	}

	@Override
	public final int getOffset() {
		return 0;
	}

	@Override
	public final Object get(int index) {
		// Rejects indexes outside 0 to count minus one.
		FlowHelper.checkIndex(index, this.count);
		Object object = this.elements[index];
		// A null slot inside the range throws NullPointerException rather than being returned.
		Objects.requireNonNull(object);
		return object;
	}

	@Override
	public final int size() {
		return this.count;
	}

	@Override
	public final int copyInto(Object[] addTo) {
		int count = this.count;
		// addTo needs room for count entries starting at index 0; the return value is how many
		// were written.
		System.arraycopy(this.elements, 0, addTo, 0, count);
		return count;
	}
}
