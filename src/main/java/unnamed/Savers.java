package unnamed;

/**
 * The savers of the int-wrapping state parts: each saves the wrapped int (MultiCaseFunction) and
 * restores the wrapper from it (DispatchFunction2).
 */
public abstract class Savers {
    public static final ClosableHandle intKeySaver = new ClosableHandle(new MultiCaseFunction((byte) 14), new DispatchFunction2((byte) 21), (byte) 28);
    public static final ClosableHandle intTypeSaver = new ClosableHandle(new MultiCaseFunction((byte) 17), new DispatchFunction2((byte) 24), (byte) 28);
}
