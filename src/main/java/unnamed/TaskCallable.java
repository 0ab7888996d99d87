/*
 * Callable that performs one of several background jobs chosen by the kind byte, casting payload
 * to the type that job needs. The jobs run a Runnable, return a stored value, load a cached JSON
 * snapshot from a file, check for a recorded crash, write a timestamped record, rebuild a network
 * channel, and hand out sequential job ids. Any other kind asks an InstanceSupplier for its
 * instance. Each kind relies on the caller pairing it with the matching payload, since a mismatch
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;


import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallable implements Callable {
    public final byte kind;
    public final Object payload;

    public TaskCallable(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int i;
        switch (this.kind) {
            // Runs the Runnable and returns null as the result.
            case 0:
                ((Runnable) this.payload).run();
                return null;
            case 1:
                return ((Listener8) this.payload).value;
            case 2:
                ContextKeyedCache cache = (ContextKeyedCache) this.payload;
                // Locking the cache serializes this read with other code synchronized on the same
                // cache object.
                synchronized (cache) {
                    FileInputStream stream = null;
                    try {
                        stream = cache.context.openFileInput(cache.fileName);
                        // The buffer is sized from available() and filled by a single read, so the
                        // whole file is expected in one call. An IOException other than a missing
                        // file propagates to the caller after the stream is closed.
                        int available = stream.available();
                        byte[] bytes = new byte[available];
                        stream.read(bytes, 0, available);
                        return ConfigSnapshot.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (JSONException | FileNotFoundException e) {
                        // A missing or malformed file yields no entry
                        return null;
                    } finally {
                        if (stream != null) {
                            stream.close();
                        }
                    }
                }
            case 3:
                CacheFileManager reportManager = ((CrashReportController) this.payload).reportManager;
                reportManager.getClass();
                ThreadChecks.verify();
                ConnectivityMonitor marker = reportManager.crashMarker;
                CrashFileStore fileStore = (CrashFileStore) marker.state;
                String markerName = (String) marker.target;
                boolean crashed = true;
                // The result is true if the crash marker file exists, and that file is then
                // deleted; otherwise it is true only when a current session id exists and the
                // native component reports crash data.
                if (!new File((File) fileStore.crashDir, markerName).exists()) {
                    if (reportManager.getCurrentSessionId() == null || !reportManager.nativeComponent.hasCrashData()) {
                        crashed = false;
                    }
                } else {
                    // The marker is consumed once it has been seen
                    CrashFileStore markerStore = (CrashFileStore) marker.state;
                    new File((File) markerStore.crashDir, markerName).delete();
                }
                return crashed;
            case 4:
                PendingTaskFlusher backingStore = (PendingTaskFlusher) this.payload;
                // Locks the flusher and then the Timeline, in that order; the record stores the
                // formatted current time and the user agent string from the notifier.
                synchronized (backingStore) {
                    Timeline recordStore = (Timeline) backingStore.storage.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    String prefix = ((UserAgentSource) backingStore.notifier.get()).getUserAgent();
                    synchronized (recordStore) {
                        String date = Timeline.formatNow(currentTimeMillis);
                        SettingKey record = new SettingKey(prefix);
                        recordStore.store.updateData(new RecordUpdate(recordStore, date, prefix, record));
                    }
                }
                return null;
            case 5:
                ChannelCallProvider mapSession = (ChannelCallProvider) this.payload;
                AsyncQueue taskQueue = (AsyncQueue) mapSession.queue;
                Context context = (Context) mapSession.context;
                try {
                    // SSL setup failures are logged at level 2 and do not stop the channel
                    // rebuild.
                    SslContextInstaller.install(context);
                } catch (GooglePlayServicesNotAvailableException e) {
                    LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                } catch (GooglePlayServicesRepairableException e) {
                    LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                } catch (IllegalStateException e) {
                    LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                }
                ConnectionConfig connectionConfig = new ConnectionConfig("firestore.googleapis.com");
                connectionConfig.maxFrameSize = 262144;
                connectionConfig.readTimeout = 30000000000L;
                // max keeps the larger constant, 30000000000; if it reaches
                // ConnectionConfig.maxAgeNanos, the read timeout becomes Long.MAX_VALUE instead.
                long max = Math.max(30000000000L, 10000000000L);
                connectionConfig.readTimeout = max;
                if (max >= ConnectionConfig.maxAgeNanos) {
                    connectionConfig.readTimeout = Long.MAX_VALUE;
                }
                connectionConfig.windowSize = android.R.raw.loaderror;
                ConnectorProvider connectorProvider = new ConnectorProvider(connectionConfig);
                connectorProvider.context = context;
                AbstractTypeMapping delegateSpan = connectorProvider.build();
                // The new channel is handed to the queue, and this call waits until that task has
                // run before building call options.
                taskQueue.enqueueAndWait(new ChannelStateTask(mapSession, delegateSpan, (byte) 0));
                // Call options are built in two copies, first adding the token provider and then
                // the queue's executor, and the result is stored on the session.
                CallConfig callConfig = CallConfig.DEFAULT.withOption(ExecutorPool.defaultPool, TaskMode.ASYNC);
                TokenProvider tokenProvider = (TokenProvider) mapSession.token;
                CallOptionsBuilder newBuilder = CallConfig.toBuilder(callConfig);
                newBuilder.token = tokenProvider;
                CallConfig callConfig2 = new CallConfig(newBuilder);
                QueueExecutor queueExecutor = taskQueue.executor;
                CallOptionsBuilder newBuilder2 = CallConfig.toBuilder(callConfig2);
                newBuilder2.executor = queueExecutor;
                mapSession.config = new CallConfig(newBuilder2);
                LogUtil.log(1, "GrpcCallProvider", "Channel successfully reset.");
                return delegateSpan;
            case 6:
                // Reserves the next scheduler id from the work database's preference table.
                WorkDatabase workDatabase = (WorkDatabase) ((Listener8) this.payload).database;
                // A missing stored id counts as 0.
                Long lookupId = workDatabase.preferenceDao().lookupId("next_job_scheduler_id");
                if (lookupId != null) {
                    i = (int) lookupId.longValue();
                } else {
                    i = 0;
                }
                // The next id is stored as i + 1, wrapping to 0 after Integer.MAX_VALUE; for
                // example, a stored 41 becomes 42 and 41 is returned.
                int i2 = i != Integer.MAX_VALUE ? i + 1 : 0;
                NameIdResolver preferenceDao = workDatabase.preferenceDao();
                Preference2 preference2 = new Preference2("next_job_scheduler_id", (long) i2);
                ExecutorHelper.performBlocking(preferenceDao.driver, false, true, new TaskInvoker2(preferenceDao, preference2, (byte) 15));
                // A negative stored id resets the stored value to 1 and returns 0.
                if (i < 0 || i > Integer.MAX_VALUE) {
                    // Out of range: restart the sequence
                    NameIdResolver preferenceDao2 = workDatabase.preferenceDao();
                    Preference2 preference22 = new Preference2("next_job_scheduler_id", 1L);
                    ExecutorHelper.performBlocking(preferenceDao2.driver, false, true, new TaskInvoker2(preferenceDao2, preference22, (byte) 15));
                    return Integer.valueOf(0);
                }
                return Integer.valueOf(i);
            default:
                return ((InstanceSupplier) this.payload).getInstance();
        }
    }
}
