/*
 * Keeps one IdentifiedTask per long key, creating it on the first request under the map's lock, so
 * concurrent callers for a key get the same instance.
 */
package unnamed;

public class TileCache extends ClosableResource2 {
    public volatile IdentifiedTask primaryTiles;
    public volatile IdentifiedTask secondaryTiles;
    public final LongObjectHashMap tileMap;

    public TileCache(Scheduler2 configuration, int tileSize, String tileUrl) {
        // Each cache takes a new ID from a shared counter.
        super(configuration, IdGenerator.counter.incrementAndGet());
        int defaultMode = Defaults6.DEFAULT_MODE;
        this.tileMap = new LongObjectHashMap(6);
        new SlotTable();
    }

    public IdentifiedTask getOrCreateTile(long timeHours, long tasks, String queue) {
        IdentifiedTask result;
        // The get and the put happen inside one synchronized block, so two threads asking for the
        // same key cannot both create a task.
        synchronized (this.tileMap) {
            LongObjectHashMap longObjectHashMap = this.tileMap;
            Object obj = longObjectHashMap.get(timeHours);
            if (obj == null) {
                obj = new IdentifiedTask(timeHours, tasks, queue, this);
                longObjectHashMap.put(timeHours, obj);
            }
            result = (IdentifiedTask) obj;
        }
        return result;
    }
}
