/*
 * Abstract base that passes null and a zero byte to its ServiceCallbackStub parent.
 */
package unnamed;

public abstract class AbstractFlagBase extends ServiceCallbackStub implements PolygonDelegate {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractFlagBase() {
        super(null, (byte) 0);
    }
}
