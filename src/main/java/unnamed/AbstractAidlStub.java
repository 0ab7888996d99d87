/*
 * Abstract base stub that passes null to its superclass constructor; VERSION is 0.
 */
package unnamed;

public abstract class AbstractAidlStub extends AidlStub implements ServiceBinderInterface {
    public static final int VERSION = 0;

    protected AbstractAidlStub() {
        super(null);
    }
}
