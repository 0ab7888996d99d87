/*
 * Reports cancellation exactly when the inherited state field holds an Outcome3.
 */
package unnamed;

public abstract class CancellableFuture extends BaseConstants implements Marker2 {
    @Override
    public final boolean isCancelled() {
        return this.state instanceof Outcome3;
    }
}
