/*
 * Abstract base that builds its superclass with a null argument and a zero byte.
 */
package unnamed;

public abstract class BaseHolder3 extends ServiceCallbackStub implements BinderInterface {
    public static final int DEFAULT_MODE = 0;

    protected BaseHolder3() {
        super(null, (byte) 0);
    }
}
