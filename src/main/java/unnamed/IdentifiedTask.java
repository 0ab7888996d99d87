/*
 * Registers a task under the tile cache's scope with a fresh counter id and keeps the caller's
 * requestId. Closing it does nothing.
 */
package unnamed;

public class IdentifiedTask extends ClosableResource2 {
    public final long requestId;

    public IdentifiedTask(long requestId, long timestamp, String source, TileCache tileCache) {
        super(tileCache.scope, IdGenerator.counter.incrementAndGet());
        this.requestId = requestId;
    }

    @Override
    public final void onClose() {
    }
}
