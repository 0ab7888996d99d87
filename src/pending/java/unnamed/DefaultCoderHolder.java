package unnamed;

public abstract class DefaultCoderHolder {

    /**
     * One shared coder is created when this class is initialized.
     */
    public static final FunctionFactory2 DEFAULT_CODER = new FunctionFactory2(new ApplicationScope((byte) 11), (byte) 1);
}
