/*
 * Abstract base that builds its ServiceCallbackStub parent with a null first argument and a zero
 * byte.
 */
package unnamed;

public abstract class ZeroArgBase extends ServiceCallbackStub implements NodeContract {
    public static final int DEFAULT_FLAGS = 0;

    protected ZeroArgBase() {
        super(null, (byte) 0);
    }
}
