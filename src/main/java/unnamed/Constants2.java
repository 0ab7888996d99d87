/*
 * Holds one shared ExecutorAdapter, built once with argument 25 when the class loads.
 */
package unnamed;

public abstract class Constants2 {
	public static final ExecutorAdapter DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new ExecutorAdapter((byte) 25);
	}
}
