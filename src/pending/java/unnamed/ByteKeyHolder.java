package unnamed;

public abstract class ByteKeyHolder {
    public static final FunctionFactory2 key;

    static {
        ServiceProvider6 serviceProvider6 = new ServiceProvider6((byte) 14);
        key = new FunctionFactory2(serviceProvider6, (byte) 1);
    }
}
