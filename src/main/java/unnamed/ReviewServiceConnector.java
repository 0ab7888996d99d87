/*
 * Connects to an in-app review service on demand and runs requests against it. bindAndRun runs a
 * request at once when a binder is present, and queues it in pendingTasks while binding is in
 * progress. Otherwise it starts binding, and if bindService refuses, it fails every queued task.
 * getHandler supplies a background Handler that is shared per service name across instances, and
 * onBinderDied fails every outstanding completion source.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.internal.zzu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnector {
    public MessageViewable binder;
    public final BinderDeathRecipient binderDeathRecipient;
    public final WeakReference caller;
    public final Context context;
    public boolean isBinding;
    public final BinderLogger logger;
    public final String serviceName;
    public final Intent serviceIntent;
    /**
     * Requests waiting for the binding to finish; cleared when binding fails.
     */
    public final ArrayList pendingTasks = new ArrayList();
    /**
     * Completion sources that onBinderDied fails with a RemoteException.
     */
    public final HashSet taskSources = new HashSet();
    public final Object lock = new Object();
    public final AtomicInteger requestCount = new AtomicInteger(0);
    public BinderConnection serviceConnection;
    /**
     * Shared by all instances and guarded by its own monitor; maps each service name to its
     * Handler.
     */
    public static final HashMap HANDLER_THREADS = new HashMap();

    public ReviewServiceConnector(Context context, BinderLogger binderLogger, Intent intent) {
        this.binderDeathRecipient = new BinderDeathRecipient(this, (byte) 1);
        this.context = context;
        this.logger = binderLogger;
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = intent;
        // The reference holds no object.
        this.caller = new WeakReference(null);
    }

    public final Handler getHandler() {
        Handler handler;
        synchronized (HANDLER_THREADS) {
            // The first call for a name starts a HandlerThread with priority 10 and keeps a
            // Handler on its looper. Later calls, from any instance, reuse that Handler.
            if (!HANDLER_THREADS.containsKey(this.serviceName)) {
                HandlerThread handlerThread = new HandlerThread(this.serviceName, 10);
                handlerThread.start();
                HANDLER_THREADS.put(this.serviceName, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) HANDLER_THREADS.get(this.serviceName);
        }
        return handler;
    }

    public final void onBinderDied() {
        HashSet taskSources = this.taskSources;
        for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) taskSources) {
            String s = String.valueOf(this.serviceName);
            // trySetException leaves sources that are already completed unchanged. The message
            // reads: serviceName followed by " : Binder has died."
            source.trySetException(new RemoteException(s.concat(" : Binder has died.")));
        }
        taskSources.clear();
    }

    public static void bindAndRun(ReviewServiceConnector reviewServiceConnector, TaskRunnable3 connectRequest) {
        // Handles three cases. With no binder and no bind in progress, it starts a bind with this
        // request queued. While a bind is in progress, it queues the request. With a binder
        // present, it runs the request now.
        if (reviewServiceConnector.binder == null && !reviewServiceConnector.isBinding) {
            reviewServiceConnector.logger.log("Initiate binding to the service.");
            reviewServiceConnector.pendingTasks.add(connectRequest);
            reviewServiceConnector.serviceConnection = new BinderConnection(reviewServiceConnector, (byte) 2);
            reviewServiceConnector.isBinding = true;
            if (!reviewServiceConnector.context.bindService(reviewServiceConnector.serviceIntent, reviewServiceConnector.serviceConnection, 1)) {
                reviewServiceConnector.logger.log("Failed to bind to the service.");
                // When the bind is refused, the binding flag is reset, and every queued task with
                // a non-null source fails with zzu, including this request.
                reviewServiceConnector.isBinding = false;
                for (TaskRunnable3 taskRunnable3 : (ArrayList<TaskRunnable3>) reviewServiceConnector.pendingTasks) {
                    zzu reviewException = new zzu();
                    TaskCompletionSource taskSource = taskRunnable3.taskSource;
                    if (taskSource != null) {
                        taskSource.trySetException(reviewException);
                    }
                }
                reviewServiceConnector.pendingTasks.clear();
            }
            return;
        }
        if (reviewServiceConnector.isBinding) {
            reviewServiceConnector.logger.log("Waiting to bind to the service.");
            reviewServiceConnector.pendingTasks.add(connectRequest);
        } else {
            connectRequest.run();
        }
    }
}
