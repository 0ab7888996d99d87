/*
 * Builds two shared FunctionFactory2 instances once at class load, each wrapping its own
 * LazyProvider3 created with a different byte code.
 */
package unnamed;

public abstract class Codecs {
	public static final FunctionFactory2 primary;
	public static final FunctionFactory2 secondary;

	static {
		LazyProvider3 lazyProvider3 = new LazyProvider3((byte) 26);
		primary = new FunctionFactory2(lazyProvider3, (byte) 0);
		lazyProvider3 = new LazyProvider3((byte) 27);
		secondary = new FunctionFactory2(lazyProvider3, (byte) 0);
	}
}
