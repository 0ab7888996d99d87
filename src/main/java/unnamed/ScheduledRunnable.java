package unnamed;

/**
 * A posted or scheduled step, picked by kind. Kind 12: a LiveData's posted value is taken (under its
 * data lock, the slot reset to NOT_SET) and set on the main thread. Kind 4: a task scheduled on a
 * SerialExecutor is handed to it when its delay has passed.
 */
public final class ScheduledRunnable implements Runnable {
    public final Object owner;
    public final Object task;
    public final Object command;
    public final byte kind;

    public ScheduledRunnable(Object owner, byte kind) {
        this(owner, null, null, kind);
    }

    public ScheduledRunnable(Object owner, Object task, Object command, byte kind) {
        this.owner = owner;
        this.task = task;
        this.command = command;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((SerialExecutor) this.owner).execute((Runnable) this.task);
                return;
            default: {
                LiveData liveData = (LiveData) this.owner;
                Object newValue;
                synchronized (liveData.mDataLock) {
                    newValue = liveData.mData;
                    liveData.mData = LiveData.NOT_SET;
                }
                liveData.setValue(newValue);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return this.command + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }
}
