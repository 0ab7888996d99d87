package unnamed;

/**
 * A TileCache with id -1 whose getOrCreateTile ignores all arguments and returns the shared
 * Scheduler2.emptyThread.
 */
public final class EmptyProcess extends TileCache  {

    public final Scheduler2 host;

    public EmptyProcess(Scheduler2 scheduler) {
        super(scheduler, -1, "Empty Process");
        this.host = scheduler;
    }

    @Override
    public final IdentifiedTask getOrCreateTile(long id, long flags, String text) {
        // Fails with a NullPointerException if no scheduler was supplied.
        host.getClass();
        return Scheduler2.emptyThread;
    }
}
