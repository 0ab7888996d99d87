package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Captures what a crash event carries besides the throwable: the stack frames, the exception chain,
 * the app's binary image and the device state (battery, proximity sensor, orientation, used RAM
 * and used disk).
 */
public final class ReportDataCapture {
    /** Causes past this depth are counted as overflow instead of being written. */
    public static final int MAX_CHAINED_EXCEPTION_DEPTH = 8;

    public final Context context;
    public final AppConfig2 idManager;
    public final AppMetadata2 appData;
    public final MultiRoleHolder stackTraceTrimmer;
    public final AndroidKeysetBuilder settings;

    public ReportDataCapture(Context context, AppConfig2 idManager, AppMetadata2 appData, MultiRoleHolder stackTraceTrimmer, AndroidKeysetBuilder settings) {
        this.context = context;
        this.idManager = idManager;
        this.appData = appData;
        this.stackTraceTrimmer = stackTraceTrimmer;
        this.settings = settings;
    }

    /**
     * One frame per element, all with the given importance. A native frame keeps its line number
     * as pc; a Java frame keeps it as offset.
     */
    public static List buildFrames(StackTraceElement[] stackTrace, int importance) {
        ArrayList frames = new ArrayList();
        for (StackTraceElement element : stackTrace) {
            long pc = element.isNativeMethod() ? Math.max((long) element.getLineNumber(), 0L) : 0L;
            String symbol = element.getClassName() + "." + element.getMethodName();
            long offset = (!element.isNativeMethod() && element.getLineNumber() > 0) ? element.getLineNumber() : 0L;
            frames.add(new FrameRecord(pc, symbol, element.getFileName(), offset, importance));
        }
        return Collections.unmodifiableList(frames);
    }

    /**
     * The trimmed throwable (LayoutStateHolder kind 23: message, class name, stack trace, cause)
     * as an exception record with its causes; at the depth limit the remaining causes are only
     * counted.
     */
    public static ExceptionInfo buildException(LayoutStateHolder trimmed, int depth) {
        String reason = (String) trimmed.firstValue;
        String type = (String) trimmed.secondValue;
        StackTraceElement[] stackTrace = trimmed.thirdValue != null ? (StackTraceElement[]) trimmed.thirdValue : new StackTraceElement[0];
        LayoutStateHolder cause = (LayoutStateHolder) trimmed.fourthValue;
        int overflowCount = 0;
        if (depth >= MAX_CHAINED_EXCEPTION_DEPTH) {
            for (LayoutStateHolder skipped = cause; skipped != null; skipped = (LayoutStateHolder) skipped.fourthValue) {
                overflowCount++;
            }
        }
        ExceptionInfo causedBy = (cause != null && overflowCount == 0) ? buildException(cause, depth + 1) : null;
        return new ExceptionInfo(type, reason, buildFrames(stackTrace, 4), causedBy, overflowCount);
    }

    /** The app's own image: its package name and build id, at address 0 with size 0. */
    public final List buildModuleList() {
        MemoryRegionBuilder image = new MemoryRegionBuilder();
        image.setBaseAddress(0L);
        image.setSize(0L);
        image.setName(this.appData.packageName);
        image.setKind(this.appData.subtitle);
        return Collections.singletonList(image.build());
    }

    /**
     * The device state at the time of the event: battery level (null when unknown) and whether it
     * is discharging (1), charging (2) or full (3), whether a proximity sensor exists, the
     * orientation, and the RAM and data-disk bytes in use.
     */
    public final DeviceState buildDeviceData(int orientation) {
        Double batteryLevel = null;
        int batteryVelocity = 1;
        Intent battery = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level != -1 && scale > 0) {
                batteryLevel = Double.valueOf(level / (double) scale);
            }
            int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean plugged = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            if (plugged) {
                batteryVelocity = (batteryLevel != null && batteryLevel.doubleValue() >= 0.99d) ? 3 : 2;
            }
        }
        SensorManager sensors = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        boolean proximityOn = sensors != null && sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null;
        long ramUsed = 0L;
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            ramUsed = memoryInfo.totalMem - memoryInfo.availMem;
        }
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long diskUsed = statFs.getBlockSizeLong() * (statFs.getBlockCountLong() - statFs.getAvailableBlocksLong());
        return new DeviceState(batteryLevel, batteryVelocity, proximityOn, orientation, ramUsed, diskUsed);
    }
}
