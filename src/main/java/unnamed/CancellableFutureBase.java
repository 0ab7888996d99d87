/*
 * Reports a future as cancelled when its stored value is an Outcome3.
 */
package unnamed;

public abstract class CancellableFutureBase extends AbstractFuture implements Marker2 {
    @Override
    public final boolean isCancelled() {
        return (value instanceof Outcome3);
    }
}
