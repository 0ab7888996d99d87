package unnamed;

/**
 * A listener of the clock: run when the clock it waits for is ready (ClockHolder), and, while
 * registered with a ClockSource, told through that owner when the app goes to the background.
 */
public abstract class ClockListener implements Runnable {
    /** The clock source this listener is registered with, or null. */
    public ClockSource owner;

    /** Counts one more user of this time signal; taken while the trusted-time chain holds its lock. */
    public abstract void acquire();
}
