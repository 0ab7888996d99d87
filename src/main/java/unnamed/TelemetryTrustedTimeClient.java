/*
 * Decorates a trusted-time source. Each fetch of a task or an id is timed and reported to a
 * telemetry logger before the result is returned, while release passes straight through.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.tasks.Task;

public final class TelemetryTrustedTimeClient implements TaskIdSource {
    public final TrustedTimeSource delegate;
    public final TaskDispatcher telemetryLogger;

    public TelemetryTrustedTimeClient(TrustedTimeSource delegate, TaskDispatcher telemetryLogger) {
        this.delegate = delegate;
        this.telemetryLogger = telemetryLogger;
    }

    @Override
    public final Task getTask() {
        // The duration comes from the monotonic elapsedRealtime, and the wall-clock start and end
        // times are sent alongside it; the duration is cast to int.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long now = System.currentTimeMillis();
        Task task = this.delegate.fetchTask();
        long endTime = System.currentTimeMillis();
        // The task is reported as soon as it is returned, not when it completes, so the duration
        // covers only the fetch call; if the fetch throws, nothing is sent.
        this.telemetryLogger.sendTelemetry(0x7474, 3, ((int)(SystemClock.elapsedRealtime() - elapsedRealtime)), now, endTime);
        return task;
    }

    @Override
    public final Long getId() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long now = System.currentTimeMillis();
        Long id = this.delegate.fetchId();
        long endTime = System.currentTimeMillis();
        // The status sent is 1 when no id is available and 2 otherwise.
        this.telemetryLogger.sendTelemetry(0x7476, (id == null ? 1 : 2), ((int)(SystemClock.elapsedRealtime() - elapsedRealtime)), now, endTime);
        return id;
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final String toString() {
        return CommonUtils3.concatFive("TelemetryTrustedTimeClientImpl{delegate=", String.valueOf(this.delegate), ", trustedTimeTelemetryLogger=", String.valueOf(this.telemetryLogger), "}");
    }
}
