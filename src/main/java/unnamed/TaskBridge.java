/*
 * Converts Play services Tasks into ClassBoundValue futures and builds listener registrations on a
 * GoogleApi client. createRequest binds the request to the client's looper and keys it by process
 * name. It then returns the registration's Task, converted through fromTask.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class TaskBridge {
    public final GoogleApi client;

    public TaskBridge(GoogleApi client) {
        this.client = client;
    }

    /**
     * Converts a Play services Task into a future. The completion listener runs on
     * DirectExecutor2.INSTANCE, and ApiException failures are mapped by ApiExceptionMapper.
     */
    public static ClassBoundValue fromTask(Task task) {
        PendingTaskHolder pendingTaskHolder = new PendingTaskHolder();
        pendingTaskHolder.task = task;
        CallbackDispatcher dispatcher = new CallbackDispatcher(pendingTaskHolder, (byte) 9);
        DirectExecutor2 executor = DirectExecutor2.INSTANCE;
        task.addOnCompleteListener(executor, dispatcher);
        int versionCode = BuildInfo.versionCode;
        ClassBoundValue future = new ClassBoundValue(pendingTaskHolder, ApiException.class, ApiExceptionMapper.INSTANCE);
        pendingTaskHolder.attach(future, BaseHost.wrap(executor, future));
        return future;
    }

    public final ClassBoundValue createRequest(ApiRequest request) {
        // The simple class name goes to DiskCacheHolder together with the looper and the request.
        String simpleName = ApiRequest.class.getSimpleName();
        GoogleApi client = this.client;
        Looper looper = client.looper;
        // Fails here with the given message when the client has no looper, before any holder is
        // built.
        Preconditions3.checkNotNull(looper, "Looper must not be null");
        DiskCacheHolder resultCacheHolder = new DiskCacheHolder(looper, request, simpleName);
        String processName = PlatformCompat.getProcessName();
        String listenerKey;
        // A fixed key is used when there is no process name.
        if (processName == null) {
            listenerKey = "__PH_INTERNAL__NO_PROCESS__";
        } else {
            // The builder is sized exactly for "name|hash": for process "app" and identity hash
            // 12345 that is 3 + 1 + 5 = 9 characters, which gives "app|12345".
            int prefixLength = processName.length() + 1;
            int identityHashCode = System.identityHashCode(ApiRequest.class);
            int length = String.valueOf(identityHashCode).length();
            listenerKey = new StringBuilder(prefixLength + length).append(processName).append("|").append(identityHashCode).toString();
        }
        FlagListenerCall registerFunction = new FlagListenerCall(client, listenerKey, resultCacheHolder, (byte) 8);
        // The registration uses a FlagListenerCall bound to the client, key and holder, the shared
        // default for unregistering, one required feature and no fallback.
        FlagListenerCall unregisterFunction = FlagListenerCall.DEFAULT;
        RegistrationBuilder builder = new RegistrationBuilder();
        builder.holder = resultCacheHolder;
        builder.registerFunction = registerFunction;
        builder.unregisterFunction = unregisterFunction;
        builder.features = new Feature[]{DeviceEncoder.FEATURE};
        builder.allowFallback = false;
        // The built registration goes to doUnregisterEventListener, and fromTask turns the Task it
        // returns into the future.
        return fromTask(client.doUnregisterEventListener(builder.build()));
    }
}
