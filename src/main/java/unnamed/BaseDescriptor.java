/*
 * Abstract base joining ServiceCallbackStub with ServiceHandle; it passes null and a zero byte to
 * the superclass, and DEFAULT_FLAGS is fixed at 0.
 */
package unnamed;

public abstract class BaseDescriptor extends ServiceCallbackStub implements ServiceHandle {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseDescriptor() {
        super(null, (byte) 0);
    }
}
