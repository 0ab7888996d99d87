/*
 * A stateless, shared Flowable whose call always returns null.
 */
package unnamed;

public final class NullCallable2 extends AbstractFlowable implements ResultCallable {
    public static final NullCallable2 INSTANCE = new NullCallable2();

    @Override
    public final Object call() {
        return null;
    }
}
