/*
 * Builds one shared FunctionFactory2 from a FunctionCodec when the class initializes.
 */
package unnamed;

public abstract class Constants3
{
	public static final FunctionFactory2 DEFAULT_FACTORY;

	static
	{
		final FunctionCodec codec=new FunctionCodec((byte)25);
		DEFAULT_FACTORY = new FunctionFactory2(codec, (byte)0);
	}
}
