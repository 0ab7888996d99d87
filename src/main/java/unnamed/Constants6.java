/*
 * The static initializer sets ZERO and calls WindowInsetsCompat.shared.consume once, at class
 * load.
 */
package unnamed;

public abstract class Constants6 {
	public static final int ZERO;
	static {
		ZERO = 0;
		WindowInsetsCompat.shared.consume();
	}
}
