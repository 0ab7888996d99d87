package unnamed;

public abstract class MarkerStyles
{
	public static final FunctionFactory2 defaultStyle;

	static
	{
		// Built once at class load and shared by every use of defaultStyle.
		StyleSeed seed = new StyleSeed((byte) 17);
		defaultStyle = new FunctionFactory2(seed, (byte) 0);
	}
}
