/*
 * Exposes the first length slots of a backing array as a read-only list, keeping a reference to
 * that array rather than copying it. Reads are bounds-checked against length rather than the array
 * size, and a null slot is rejected when read.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableObjectList {
	public final transient Object[] elements;
	public final transient int length;

	/**
	 * The array is stored as given and must hold at least length elements.
	 */
	public ImmutableObjectArray(int length, Object[] elements) {
		this.elements = elements;
		this.length = length;
	}

	@Override
	public final int internalArrayStart() {
		return 0;
	}

	@Override
	public final int internalArrayEnd() {
		return this.length;
	}

	@Override
	public final boolean isPartialView() {
		return false;
	}

	@Override
	public final Object get(int index) {
		CompatUtils.checkIndex(index, this.length);
		Object obj = this.elements[index];
		Objects.requireNonNull(obj);
		return obj;
	}

	@Override
	public final Object[] internalArray() {
		return this.elements;
	}

	@Override
	public final int size() {
		return this.length;
	}

	@Override
	public final int copyIntoArray(Object[] dst) {
		Object[] elements = this.elements;
		int length = this.length;
		// Copies only the first length slots, starting at index 0 of dst, which must have room for
		// them.
		System.arraycopy(elements, 0, dst, 0, length);
		return length;
	}

	/**
	 * A shared zero-length instance.
	 */
	public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);

}
