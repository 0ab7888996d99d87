package unnamed;

/**
 * A scheduled unit of work: when it was submitted and whether it may block its thread.
 */
public abstract class AbstractTask implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public AbstractTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
