/*
 * Three-valued flag whose size() returns its code: TRUE 0, FALSE 1, NULL 2.
 */
package unnamed;

public enum TriState2 implements CountProvider {
	TRUE(0), FALSE(1), NULL(2);

	public final byte code;

	TriState2(int code) {
		this.code = (byte)code;
	}

	@Override
	public final int size() {
		return code;
	}
}
