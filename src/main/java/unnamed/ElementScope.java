/*
 * Three scopes, each carrying a byte code that size() returns unchanged: 0, 1 or 2.
 */
package unnamed;

public enum ElementScope implements CountProvider {
	CLASS(0),
	PACKAGE(1),
	LOCAL(2);

	ElementScope(final int value) {
		this.value = (byte) value;
	}

	@Override
	public int size() {
		return value;
	}

	public final byte value;
}
