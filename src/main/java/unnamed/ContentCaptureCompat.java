/*
 * Static helpers that forward to Android platform calls for content capture, window insets,
 * themes, popup windows, outlines, notifications and foreground services. Most are one-line
 * pass-throughs. The drawable, outline and safe foreground-start helpers add SDK_INT checks or
 * exception handling, so callers need no branching of their own.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.PopupWindow;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ContentCaptureCompat {
    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId) {
        contentCaptureSession.notifyViewDisappeared(autofillId);
    }

    public static String getPackageName(Context context) {
        // Uses the package name reported for app-op checks rather than Context.getPackageName.
        return context.getOpPackageName();
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, String text) {
        contentCaptureSession.notifyViewTextChanged(autofillId, text);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] virtualIds) {
        // virtualIds lists the child IDs under the one parent autofillId, and all of them are
        // reported in a single call.
        contentCaptureSession.notifyViewsDisappeared(autofillId, virtualIds);
    }

    public static Insets insetsOf(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
        return contentCaptureSession.newAutofillId(autofillId, virtualId);
    }

    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    /**
     * rect is both input and output. It seeds the system window insets, then is overwritten with
     * what computeSystemWindowInsets leaves for children, while rect2 receives the part the view
     * takes as its own.
     */
    public static void applySystemWindowInsets(Rect rect, Rect rect2, View view) {
        Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), rect2).getSystemWindowInsets();
        rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
        return contentCaptureSession.newVirtualViewStructure(autofillId, virtualId);
    }

    public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }

    public static void setClippedToScreen(PopupWindow popupWindow) {
        popupWindow.setIsClippedToScreen(true);
    }

    public static ColorStateList colorStateListOf(Drawable drawable) {
        // A plain ColorDrawable becomes a one-colour list that is valid for every state.
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // ColorStateListDrawable exists only from API 29, so the instanceof test comes after the
        // version test. Any other drawable yields null.
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    public static void setConvexPath(Outline outline, Path path) {
        // API 30 and up goes through OutlinePathApi30.setPath with no convexity test.
        if (Build.VERSION.SDK_INT >= 30) {
            OutlinePathApi30.setPath(outline, path);
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29, an IllegalArgumentException from setConvexPath is swallowed and the
            // outline is left unchanged.
            try {
                OutlinePathLegacy.setConvexPath(outline, path);
                return;
            } catch (IllegalArgumentException unused) {
                return;
            }
        }
        // Below API 29, a non-convex path is skipped rather than passed on.
        if (path.isConvex()) {
            OutlinePathLegacy.setConvexPath(outline, path);
        }
    }

    public static void disableTouchModal(PopupWindow popupWindow) {
        popupWindow.setTouchModal(false);
    }

    public static void startForegroundCompat(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        // The third argument is the foreground service type, and any exception propagates to the
        // caller.
        systemForegroundService.startForeground(i, notification, i2);
    }

    public static void setContextualActionsAllowed(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    /**
     * Unlike startForegroundCompat, this catches the start-not-allowed and security exceptions and
     * does not rethrow them, so the caller continues as if the call had returned.
     */
    public static void startForegroundSafely(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        try {
            systemForegroundService.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException unused) {
            ValuePolicies.getInstance().getClass();
        } catch (SecurityException unused2) {
            ValuePolicies.getInstance().getClass();
        }
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        // Passing null clears any bubble metadata set earlier on the builder.
        builder.setBubbleMetadata(null);
    }

    public static long packEventCoordinates(MotionEvent motionEvent, int i) {
        // Packs raw X in the high 32 bits and raw Y in the low 32 bits, both as IEEE bit patterns.
        // The mask stops a negative Y pattern such as -1.0f (0xBF800000) from sign-extending into
        // the X half.
        return (Float.floatToRawIntBits(motionEvent.getRawY(i)) & 4294967295L) | (((long) Float.floatToRawIntBits(motionEvent.getRawX(i))) << 32);
    }

    public static ContentCaptureSession getContentCaptureSessionOf(View view) {
        return view.getContentCaptureSession();
    }

    public static void disableContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
