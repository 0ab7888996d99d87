package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * The trusted-time client that TelemetryTrustedTimeClient measures: the time-signal task, the
 * current trusted time in epoch milliseconds (null when none is known), and release.
 */
public interface TrustedTimeSource {
    Task fetchTask();

    Long fetchId();

    void release();
}
