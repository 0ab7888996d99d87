package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Date;
import java.util.HashMap;

/**
 * The fetch step run on the fetched-config cache: a cached fetch younger than the minimum fetch
 * interval is used as it is; otherwise the configs are asked from the backend through the fetch
 * handler's HTTP client.
 */
public final class FetchTask implements Continuation<Object, Task<Object>> {
    public final AndroidKeysetBuilder handler;
    /** Minimum fetch interval, in seconds. */
    public final long interval;
    public final HashMap headers;

    public FetchTask(AndroidKeysetBuilder handler, long interval, HashMap headers) {
        this.handler = handler;
        this.interval = interval;
        this.headers = headers;
    }

    @Override
    public Task<Object> then(Task<Object> cached) {
        Date now = new Date();
        if (cached.isSuccessful()) {
            ConfigSnapshot snapshot = (ConfigSnapshot) cached.getResult();
            if (snapshot != null && snapshot.fetchTime.getTime() + interval * 1000L > now.getTime()) {
                return Tasks.forResult(snapshot);
            }
        }
        try {
            ConfigSnapshot fetched = (ConfigSnapshot) handler.client.fetch(headers, now);
            return handler.fetchTask.put(fetched);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
