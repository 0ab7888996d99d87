package unnamed;

/**
 * Merged holder of two jobs that rerun themselves. Firestore's garbage-collection schedule: subject
 * is the local store, owner the garbage collector, state the worker queue it reschedules itself
 * on, flag set once a collection has run. Crashlytics' custom-keys writer: subject the pending
 * write (an AtomicReference), owner the session metadata, state the marked keys (an
 * AtomicMarkableReference), flag whether the keys are the internal ones.
 */
public final class PeriodicJob {
    public final Object subject;
    public final Object owner;
    public final Object state;
    public boolean flag;

    public PeriodicJob(Object subject, Object owner, Object state, boolean flag) {
        this.subject = subject;
        this.owner = owner;
        this.state = state;
        this.flag = flag;
    }
}
