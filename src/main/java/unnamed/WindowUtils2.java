/*
 * Static helpers that reach newer window, accessibility, input, icon and location platform calls,
 * most of them one-line pass-throughs, plus a check of which installer put the app on the device.
 * On API 30 and later the installer check reads the install source. On older versions, or when
 * that source names no installer, it falls back to the older installer-name query, which allows
 * the app when that too returns null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class WindowUtils2 {

    public static void setEdgeToEdge(Window window, boolean decorFits) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // Bit 0x100 of the legacy flags is cleared when decorFits is true and set when it is
        // false, so the old flag and setDecorFitsSystemWindows stay in step.
        decorView.setSystemUiVisibility(decorFits ? systemUiVisibility & 0xFFFFFEFF : systemUiVisibility | 256);
        window.setDecorFitsSystemWindows(decorFits);
    }


    public static Rect getCurrentBounds(WindowManager wm) {
        return wm.getCurrentWindowMetrics().getBounds();
    }

    public final static boolean isInstalledByInstallerWhitelist(Context ctx, List whitelist) throws PackageManager.NameNotFoundException {
        ctx.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            // getInstallSourceInfo throws NameNotFoundException, declared here, when the package
            // lookup fails.
            String installingAppPackageName = ctx.getPackageManager().getInstallSourceInfo(ctx.getPackageName())
                    .getInstallingPackageName();
            if (installingAppPackageName == null) {
                return isInstalledByListedSource(ctx, whitelist);
            }
            // A known installer passes only if it matches a whitelist entry, so an empty whitelist
            // rejects every known installer.
            if (!whitelist.isEmpty()) {
                for (Object obj : whitelist) {
                    if (StringUtils2.matchesPackage(installingAppPackageName, (String) obj, false)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return isInstalledByListedSource(ctx, whitelist);
    }

    // A missing installer on older platforms counts as an allowed source.
    public final static boolean isInstalledByListedSource(Context ctx, List whitelist) {
        String installingAppPackageName = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
        if (installingAppPackageName != null) {
            if (!whitelist.isEmpty()) {
                for (Object obj : whitelist) {
                    if (StringUtils2.matchesPackage(installingAppPackageName, (String) obj, false)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }



    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence description) {
        accessibilityNodeInfo.setStateDescription(description);
    }

    public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence text) {
        // Offset 0 says the sub text starts at the very beginning of the editor's text.
        editorInfo.setInitialSurroundingSubText(text, 0);
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static boolean addGnssStatusListener(LocationManager locationManager, Executor executor, LayoutStateHolder listener) {
        ArrayStorage storage = Sentinels.EMPTY;
        synchronized (storage) {
            // One forwarder per listener lives in the shared storage, guarded by the storage's own
            // monitor, so adding the same listener again re-registers the stored forwarder rather
            // than a new one.
            GnssStatusForwarder forwarder = (GnssStatusForwarder) storage.get(listener);
            if (forwarder == null) {
                forwarder = new GnssStatusForwarder(listener);
            }
            if (!locationManager.registerGnssStatusCallback(executor, forwarder)) {
                return false;
            }
            // The mapping is stored only after registration succeeds, so a failed first
            // registration leaves no entry behind.
            storage.put(listener, forwarder);
        }
        return true;
    }

    public static Insets getWaterfallInsets(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }

    public static void setContentCaptureImportant(View view) {
        view.setImportantForContentCapture(1);
    }


    /** Marks the view important for content capture (API 30), so it gets a capture session. */
    public static void prepareContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
