package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's crash-report service (its copy of a Crashlytics-style client): there is
 * no report upload. It keeps what the app hands it, the custom keys, the recent log lines and the
 * recorded errors, in memory for the life of the process, and passes events on to the app's
 * FirebaseAnalytics. Collection is off until enable() is called at start-up; before that, keys and
 * log lines are still kept but errors are only written to logcat.
 */
public final class LogRouter {
    private static final String TAG = "LogRouter";
    private static final LogRouter INSTANCE = new LogRouter();

    public final Core core = new Core();
    public final EventLog analytics = new EventLog();

    private LogRouter() {
    }

    public static LogRouter getInstance() {
        return INSTANCE;
    }

    public static LogRouter get() {
        return INSTANCE;
    }

    public static LogRouter instance() {
        return INSTANCE;
    }

    public static LogRouter getLogger() {
        return INSTANCE;
    }

    /** Turns collection on; the app calls this once during start-up. */
    public void enable() {
        this.core.enabled = true;
    }

    public void setCustomKey(String key, String value) {
        this.core.setCustomKey(key, value);
    }

    public void put(String key, String value) {
        this.core.setCustomKey(key, value);
    }

    public void putKey(String key, String value) {
        this.core.setCustomKey(key, value);
    }

    /** Stores a number under the key; note the value comes first. */
    public void setKey(int value, String key) {
        this.core.setCustomKey(key, Integer.toString(value));
    }

    /** A key/value pair logged as a custom key, replacing the earlier value. */
    public void log(String key, String value) {
        this.core.setCustomKey(key, value);
    }

    public void log(String message) {
        this.core.log(message);
    }

    public void error(String message) {
        this.core.log("E/" + message);
    }

    public void recordException(Throwable throwable) {
        this.core.recordException(throwable);
    }

    public void record(Throwable throwable) {
        this.core.recordException(throwable);
    }

    public void recordThrowable(Throwable throwable) {
        this.core.recordException(throwable);
    }

    public void logErrorCause(Throwable throwable) {
        this.core.recordException(throwable);
    }

    public void reportError(Throwable throwable) {
        this.core.recordException(throwable);
    }

    public void logEvent(String name, String value) {
        this.analytics.logEvent(name, value);
    }

    /** Stores a count under the key; note the value comes first. */
    public void record(long value, String key) {
        this.core.setCustomKey(key, Long.toString(value));
    }

    /**
     * The report state: custom keys, the last MAX_LOG_LINES log lines and the recorded errors.
     */
    public static final class Core {
        public static final int MAX_LOG_LINES = 64;

        public final WorkerExecutors executors = new WorkerExecutors();
        public final Map<String, String> customKeys = new ConcurrentHashMap<>();
        public final ArrayDeque<String> logLines = new ArrayDeque<>();
        public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());
        public volatile boolean enabled;
        public volatile String userId;

        public void setCustomKey(String key, String value) {
            if (key == null) {
                return;
            }
            // The map takes no null values; a cleared key is stored as the empty string.
            this.customKeys.put(key, value == null ? "" : value);
        }

        public void setUserId(String id) {
            this.userId = id;
        }

        public void log(String message) {
            synchronized (this.logLines) {
                if (this.logLines.size() == MAX_LOG_LINES) {
                    this.logLines.removeFirst();
                }
                this.logLines.addLast(String.valueOf(message));
            }
        }

        public void recordException(Throwable throwable) {
            if (throwable == null) {
                return;
            }
            Log.w(TAG, "Recorded error", throwable);
            if (this.enabled) {
                this.recorded.add(throwable);
            }
        }
    }

    /**
     * The single background worker that report work runs on, in submission order, and a second
     * thread, background, for blocking calls whose result report work waits for (the crash-report
     * settings fetch); being another thread, such a wait never blocks the call it waits for.
     */
    public static final class WorkerExecutors {
        public final Executor commonWorker;
        public final ExecutorService background;

        public WorkerExecutors() {
            ExecutorService service = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "LogRouter-worker");
                thread.setDaemon(true);
                return thread;
            });
            this.commonWorker = new SerialExecutor(service);
            this.background = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "LogRouter-background");
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    /** Event logging, passed on to the app's FirebaseAnalytics once MyApp has set it. */
    public static final class EventLog {
        public void logEvent(String name, String value) {
            FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                return;
            }
            Bundle params = new Bundle();
            params.putString("value", value);
            firebaseAnalytics.logEvent(name, params);
        }
    }
}
