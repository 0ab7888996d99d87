/*
 * Collects static helpers that wrap newer Android platform calls, plus lookups of running
 * processes. getSameUidProcesses lists the processes sharing this app's uid as ProcessDetails2
 * records. getCurrentProcessInfo picks the record matching the current pid, or builds one from the
 * process name when none matches. The other methods each forward to one platform API: package
 * info, back callbacks, editor bounds, parcelables, line breaking, boring-layout metrics and
 * stylus handwriting.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class PlatformUtils2 {

    public static final boolean isFallbackLineSpacing(final StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    /**
     * Looks up this app's own package with no extra flags; throws NameNotFoundException if the
     * package manager does not know it.
     */
    public static PackageInfo getOwnPackageInfo(final PackageManager packageManager, final Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * o must be an OnBackInvokedDispatcher, or the cast throws ClassCastException. The wrapper is
     * returned so the same object can later be passed to unregisterBackCallback.
     */
    public static BackInvokedCallbackWrapper registerBackCallback(final Object o, final ViewHolder3 viewHolder3) {
        final BackInvokedCallbackWrapper onBackInvokedCallback = new BackInvokedCallbackWrapper(viewHolder3, (byte)1);
        ((OnBackInvokedDispatcher)o).registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
        return onBackInvokedCallback;
    }

    /**
     * Uses the same rectangle for both the editor bounds and the handwriting bounds;
     * applyEditorBoundsInfo below does exactly the same.
     */
    public static final void applyEditorBounds(final CursorAnchorInfo.Builder builder, final Rect2 rect2) {
        builder.setEditorBoundsInfo(EditorBoundsBuilder.newBuilder().setEditorBounds(ParcelReader2.toRect(rect2)).setHandwritingBounds(ParcelReader2.toRect(rect2)).build());
    }

    public static final void applyEditorBoundsInfo(final CursorAnchorInfo.Builder builder, final Rect2 rect2) {
        builder.setEditorBoundsInfo(EditorBoundsBuilder.newBuilder().setEditorBounds(ParcelReader2.toRect(rect2)).setHandwritingBounds(ParcelReader2.toRect(rect2)).build());
    }

    /**
     * Type-checked Bundle lookup that returns the value under key s only as an instance of the
     * given class.
     */
    public static Object getParcelableCompat(final Bundle bundle, final String s, final Class obj) {
        return bundle.getParcelable(s, obj);
    }

    /**
     * n sets the line break style and n2 the line break word style of the layout being built.
     */
    public static final void setLineBreakConfig(final StaticLayout.Builder builder, final int n, final int n2) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(n).setLineBreakWordStyle(n2).build());
    }

    /**
     * Keeps only processes whose uid equals this app's uid, then marks each one whose name equals
     * the process name in the app's ApplicationInfo.
     */
    public static ArrayList getSameUidProcesses(final Context context) {
        context.getClass();
        final int uid = context.getApplicationInfo().uid;
        final String processName = context.getApplicationInfo().processName;
        final Object systemService = context.getSystemService("activity");
        ActivityManager activityManager;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager)systemService;
        }
        else {
            activityManager = null;
        }
        List runningAppProcesses;
        // If there is no ActivityManager or it returns a null list, falls back to an empty list.
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningAppProcesses = kotlin.collections.CollectionsKt.emptyList();
        }
        final ArrayList allProcesses = CollectionUtils.toArrayList(runningAppProcesses);
        final ArrayList arrayList = new ArrayList();
        for (final Object process : allProcesses) {
            if (((ActivityManager.RunningAppProcessInfo)process).uid == uid) {
                arrayList.add(process);
            }
        }
        final ArrayList result = new ArrayList(CollectionMath.capacity(arrayList, 10));
        for (final Object process : arrayList) {
            final ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)process;
            // A process entry with a null name throws NullPointerException here, which aborts the
            // whole listing.
            final String s = Objects.requireNonNull(info.processName);
            // The last flag is true only for the process whose name matches the application's
            // configured process name exactly; any other name gives false.
            result.add(new ProcessDetails2(s, info.pid, info.importance, ComposeParcelUtils.nullSafeEquals(info.processName, processName)));
        }
        return result;
    }

    /**
     * Passes true for fallback line spacing and null for the metrics to reuse. Returns null when
     * the text cannot be laid out as a BoringLayout.
     */
    public static final BoringLayout.Metrics isBoringMetrics(final CharSequence charSequence, final TextPaint textPaint, final TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics)null);
    }

    /**
     * Returns the first same-uid process whose pid equals the current pid.
     */
    public static ProcessDetails2 getCurrentProcessInfo(final Context context) {
        context.getClass();
        final int myPid = android.os.Process.myPid();
        final Iterator iterator = getSameUidProcesses(context).iterator();
        Object next;
        while (true) {
            if (iterator.hasNext()) {
                next = iterator.next();
                if (((ProcessDetails2)next).pid == myPid) {
                    break;
                }
                continue;
            }
            else {
                next = null;
                break;
            }
        }
        final ProcessDetails2 processDetails2 = (ProcessDetails2)next;
        if (processDetails2 != null) {
            return processDetails2;
        }
        // With no match, a record is built from the process name alone, with importance 0 and the
        // main-process flag false.
        final int sdkInt = Build.VERSION.SDK_INT;
        String name;
        // Above SDK 33 the name comes from Process.myProcessName and on 28 to 33 from
        // Application.getProcessName. Below 28, or when that returns null, it comes from
        // PlatformCompat, falling back to an empty string.
        if (sdkInt > 33) {
            name = android.os.Process.myProcessName();
            name.getClass();
        }
        else if (sdkInt < 28 || (name = Application.getProcessName()) == null) {
            name = PlatformCompat.getProcessName();
            if (name == null) {
                name = "";
            }
        }
        return new ProcessDetails2(name, myPid, 0, false);
    }

    public static void startStylusHandwritingCompat(final InputMethodManager inputMethodManager, final View view) {
        inputMethodManager.startStylusHandwriting(view);
    }

    public static final boolean isFallbackSpacingEnabled(final BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    /**
     * Removes a callback earlier registered through registerBackCallback on the same dispatcher.
     */
    public static void unregisterBackCallback(final Object o, final BackInvokedCallbackWrapper backInvokedCallback) {
        ((OnBackInvokedDispatcher)o).unregisterOnBackInvokedCallback(backInvokedCallback);
    }

    public static OnBackInvokedDispatcher getBackDispatcher(final Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /** error(message): throws an IllegalStateException with message. */
    public static void fail(final String message) {
        throw new IllegalStateException(message);
    }

    /** A required value that was null: throws an IllegalArgumentException with message. */
    public static void failRequired(final String message) {
        throw new IllegalArgumentException(message);
    }
}
