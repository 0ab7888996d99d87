package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.util.Map;

public final class HealthMonitorTask implements Runnable {
    public final byte state;
    public final Object target;
    public final int level;
    public final Object error;
    public final Object payload;
    public final String tag;
    public final Object extras;

    public HealthMonitorTask(Logger3 logger, int level, String tag, Object target, Object error, Object payload) {
        this.state = 0;
        this.level = level;
        this.tag = tag;
        this.target = target;
        this.error = error;
        this.payload = payload;
        this.extras = logger;
    }

    public HealthMonitorTask(String tag, TaskRunner3 taskRunner, int level, IOException exception, byte[] body, Map headers) {
        this.state = 1;
        this.target = taskRunner;
        this.level = level;
        this.error = exception;
        this.payload = body;
        this.tag = tag;
        this.extras = headers;
    }

    @Override
    public final void run() {
        switch (state) {
            default: {
                ((TaskRunner3) target).handleResponse(this.tag, level, (Throwable) error, (byte[]) payload, (Map) extras);
                return;
            }
            case 0: {
                Logger3 logger = (Logger3) extras;
                PrefsHolder prefs = ((AppContext) logger.context).prefs;
                AppContext.ensureInitialized(prefs);
                if (!prefs.ready) {
                    logger.getTag();
                    return;
                }
                if (logger.prefixChar == '\u0000') {
                    ConfigFlags2 config = ((AppContext) logger.context).config;
                    if (config.isMainProcess == null) {
                        synchronized (config) {
                            if (config.isMainProcess == null) {
                                AppContext app = (AppContext) config.app;
                                ApplicationInfo applicationInfo = app.context.getApplicationInfo();
                                String currentProcess = PlatformCompat.getProcessName();
                                if (applicationInfo != null) {
                                    String processName = applicationInfo.processName;
                                    config.isMainProcess = processName != null && processName.equals(currentProcess);
                                }
                                if (config.isMainProcess == null) {
                                    config.isMainProcess = Boolean.TRUE;
                                    Logger3 appLogger = app.logger;
                                    AppContext.ensureLoggerReady(appLogger);
                                    appLogger.warn.logMessage("My process not in the list of running processes");
                                }
                            }
                        }
                    }
                    if (config.isMainProcess) {
                        logger.prefixChar = 'C';
                    } else {
                        logger.prefixChar = 'c';
                    }
                }
                long startTime = logger.startTimeMillis;
                if (startTime < 0L) {
                    ((AppContext) logger.context).config.refresh();
                    startTime = 161000L;
                    logger.startTimeMillis = 161000L;
                }
                int n = this.level;
                char c2 = logger.prefixChar;
                String string = this.tag;
                char levelChar = "01VDIWEA?".charAt(n);
                String body = Logger3.buildMessage(true, string, this.target, this.error, this.payload);
                String message = new StringBuilder(String.valueOf(levelChar).length() + 1 + String.valueOf(c2).length() + String.valueOf(startTime).length() + 1 + body.length()).append("2").append(levelChar).append(c2).append(startTime).append(":").append(body).toString();
                if (message.length() > 1024) {
                    message = message.substring(0, 1024);
                }
                RetryBackoff monitor = prefs.healthMonitor;
                if (monitor == null) return;
                PrefsHolder monitorPrefs = (PrefsHolder) monitor.state;
                monitorPrefs.checkReady();
                if (((PrefsHolder) monitor.state).getPreferences().getLong("health_monitor:start", 0L) == 0L) {
                    monitor.resetHealthMonitor();
                }
                long l = monitorPrefs.getPreferences().getLong("health_monitor:count", 0L);
                if (l <= 0L) {
                    SharedPreferences.Editor editor = monitorPrefs.getPreferences().edit();
                    editor.putString("health_monitor:value", message);
                    editor.putLong("health_monitor:count", 1L);
                    editor.apply();
                    return;
                }
                Bundler utils = ((AppContext) monitorPrefs.app).utils;
                AppContext.ensureInitialized(utils);
                // The new value replaces the stored one with probability 1 / (count + 1)
                long random = utils.getRandom().nextLong() & Long.MAX_VALUE;
                long l3 = l + 1L;
                long l2 = Long.MAX_VALUE / l3;
                SharedPreferences.Editor editor = monitorPrefs.getPreferences().edit();
                if (random < l2) {
                    editor.putString("health_monitor:value", message);
                }
                editor.putLong("health_monitor:count", l3);
                editor.apply();
                return;
            }
        }
    }
}
