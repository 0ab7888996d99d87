package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of a delayed resume (kind 1, ScheduledEventLoop.scheduleTask): when the
 * waiting continuation is cancelled, its scheduled task is disposed, so it leaves the delayed queue
 * and never resumes it.
 */
public final class ResumeHandler implements Function1 {
    public final ScheduledTask task;
    public final byte kind;

    public ResumeHandler(ScheduledTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        task.dispose();
        return Unit.INSTANCE;
    }
}
