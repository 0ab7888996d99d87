package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Date;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two callers, told apart by kind. Kind 0 is the suspend block that starts a new press on a press
 * scope (DownloadSuspendLambdaKind1 launches it undispatched as the gesture begins). Kind 1 is the
 * remote config fetch step run on the fetched-config cache: a cached fetch younger than the
 * minimum fetch interval is used as it is; otherwise the configs are asked from the backend
 * through the fetch handler's HTTP client.
 */
public final class FetchTask implements Continuation<Object, Task<Object>>, Function2<Object, Object, Object> {
    public final byte kind;
    /** Kind 0: the press scope. */
    public final CoroutineScopeHolder owner;
    /** Kind 1: the fetch handler. */
    public final AndroidKeysetBuilder handler;
    /** Kind 1: minimum fetch interval, in seconds. */
    public final long interval;
    /** Kind 1: custom headers of the fetch. */
    public final HashMap headers;

    /** Started like a suspend lambda; each run gets its completion through invoke. */
    public FetchTask(CoroutineScopeHolder owner, Continuation3 completion, int kind) {
        this.kind = (byte) kind;
        this.owner = owner;
        this.handler = null;
        this.interval = 0L;
        this.headers = null;
    }

    public FetchTask(AndroidKeysetBuilder handler, long interval, HashMap headers) {
        this.kind = 1;
        this.owner = null;
        this.handler = handler;
        this.interval = interval;
        this.headers = headers;
    }

    /** The suspend block: starting a press does not suspend, so the run completes at once. */
    @Override
    public Object invoke(Object scope, Object completion) {
        owner.start();
        return Unit.INSTANCE;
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
