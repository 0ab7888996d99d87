package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the calls of every GoogleApi client on the shared "GoogleApiHandler" thread. Messages:
 * 3 retries the connections after a resolution dialog went away, 4, 8 and 13 run a call
 * (ListPageSpec: the call, the generation it was made in, its client), 5 fails the calls of the
 * client arg1 with the result a DialogHost could not resolve, 7 registers a client.
 * Each client key has a ClientConnection that holds its calls until it is connected.
 */
public final class ApiManager implements Handler.Callback {
    public static final Object lock = new Object();
    public static ApiManager instance;

    public final Context context;
    public final Handler handler;
    public final AtomicInteger clientIdCounter = new AtomicInteger(1);
    public final AtomicInteger generationCounter = new AtomicInteger(0);
    /** Per client key (CacheKey4), its ClientConnection. */
    public final Map clientMap = new ConcurrentHashMap(5, 0.75f, 1);
    /** The dialog host of the activity whose APIs were made last, while it lives. */
    public volatile DialogHost dialogHost;
    /** Sends method telemetry (TaskDispatcher kind 24); made on the first tracked call. */
    public TaskDispatcher telemetry;

    public ApiManager(Context context) {
        this.context = context;
        this.handler = new Handler(ServiceConnectionManager.getHandlerThread().getLooper(), this);
    }

    public static ApiManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new ApiManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * Times the call behind source when it has a method key, and reports the method, its status
     * code and latency once the task completes.
     */
    public final void trackTask(TaskCompletionSource source, int methodKey, GoogleApi api) {
        if (methodKey == 0) {
            return;
        }
        long startMillis = System.currentTimeMillis();
        long startRealtime = SystemClock.elapsedRealtime();
        source.getTask().addOnCompleteListener(this.handler::post, (Task task) -> {
            int statusCode;
            if (task.isSuccessful()) {
                statusCode = 0;
            } else if (task.isCanceled()) {
                statusCode = 16;
            } else {
                Exception failure = task.getException();
                statusCode = failure instanceof ApiException ? ((ApiException) failure).getStatusCode() : 13;
            }
            int latency = (int) (SystemClock.elapsedRealtime() - startRealtime);
            synchronized (this) {
                if (this.telemetry == null) {
                    this.telemetry = new TaskDispatcher(this.context);
                }
            }
            this.telemetry.sendTelemetry(methodKey, statusCode, latency, startMillis, System.currentTimeMillis());
        });
    }

    /** The connection of api's client key, made on first use. */
    public final ClientConnection connectionFor(GoogleApi api) {
        CacheKey4 key = api.apiKeyRecord;
        ClientConnection connection = (ClientConnection) this.clientMap.get(key);
        if (connection == null) {
            connection = new ClientConnection(this, key, api.clientId);
            this.clientMap.put(key, connection);
        }
        return connection;
    }

    public final void setDialogHost(DialogHost host) {
        this.dialogHost = host;
    }

    public final void removeDialogHost(DialogHost host) {
        if (this.dialogHost == host) {
            this.dialogHost = null;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 3:
                for (Object connection : this.clientMap.values()) {
                    ((ClientConnection) connection).connect();
                }
                return true;
            case 4:
            case 8:
            case 13: {
                ListPageSpec spec = (ListPageSpec) message.obj;
                RemoteCallHandler call = spec.pageReceiver;
                // A call made before the clients were reset belongs to a client that is gone.
                if (spec.pageSize != this.generationCounter.get()) {
                    call.setResult(new Status(17, "The client was removed before the call could run."));
                    return true;
                }
                connectionFor(spec.workBuilder).run(call);
                return true;
            }
            case 5: {
                for (Object connection : this.clientMap.values()) {
                    ClientConnection clientConnection = (ClientConnection) connection;
                    if (clientConnection.clientId == message.arg1) {
                        clientConnection.fail((ConnectionResult) message.obj, null);
                    }
                }
                return true;
            }
            case 7: {
                GoogleApi api = (GoogleApi) message.obj;
                connectionFor(api);
                return true;
            }
            default:
                return false;
        }
    }
}
