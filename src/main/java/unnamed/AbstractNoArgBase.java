/*
 * Abstract base joining ServiceCallbackStub with NoArgCallback; it fixes the superclass arguments
 * to null and byte 0, and publishes DEFAULT_FLAGS as 0.
 */
package unnamed;

public abstract class AbstractNoArgBase extends ServiceCallbackStub implements NoArgCallback {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractNoArgBase() {
        super(null, (byte) 0);
    }
}
