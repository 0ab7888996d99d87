/*
 * A GoogleApi client whose requestRoute turns a token into a call object and submits it as a
 * write, returning the resulting Task.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ralbemex.ralbemex.compass.NavigationActivity;

public final class NavigationTaskClient extends GoogleApi {
    public static final int DEFAULT_MODE;

    static {
        // Always zero, set once when the class loads.
        DEFAULT_MODE = 0;
        Pair.create(new TaggedCallback((byte) 28), Tasks.forResult(null));
    }

    public NavigationTaskClient(Context context, NavigationActivity api, ConnectivityMonitor options, ApiOptions callbacks, MainThreadScheduler looper) {
        // All five arguments pass to GoogleApi unchanged.
        super(context, api, options, callbacks, looper);
    }

    /**
     * Wraps the token in a PrefixTypeConstant and sends it through doWrite. The returned Task completes
     * with that write.
     */
    public final Task requestRoute(String token) {
        TaskApiCallBuilder builder = TaskApiCall.builder();
        builder.call = new PrefixTypeConstant(token, (byte) 8);
        return doWrite(0, builder.build());
    }
}
