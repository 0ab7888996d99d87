/*
 * Base for schedulers that wrap another Scheduler, which is fixed at construction.
 */
package unnamed;

public abstract class DelegatingWrapper6 extends Scheduler {

    public final Scheduler delegate;

    public DelegatingWrapper6(Scheduler delegate) {
        this.delegate = delegate;
    }
}
