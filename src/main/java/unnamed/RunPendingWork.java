package unnamed;

/**
 * Work queued on a resolver's serial executor, picked by mode. Mode 6 resets the retry scheduler
 * (target, a DnsResolveScheduler) after a resolution went through: a retry still waiting is
 * cancelled and the next failure starts the backoff over.
 */
public final class RunPendingWork implements Runnable {
    public final Object target;
    public final byte mode;

    public RunPendingWork(Object target, byte mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 6: {
                DnsResolveScheduler scheduler = (DnsResolveScheduler) this.target;
                TaskDispatcher pending = scheduler.scheduledTask;
                if (pending != null && pending.isReady()) {
                    pending.cancelTask();
                }
                scheduler.backoff = null;
                return;
            }
            default:
                throw new IllegalStateException("Unknown work mode " + this.mode);
        }
    }
}
