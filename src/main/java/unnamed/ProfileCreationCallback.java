/*
 * Bundles callbacks for report-file cleanup, profile-creation failures, window inset padding, item
 * comparison and text selection adjustment. Alongside them are static helpers that each throw a
 * fixed exception type, and thin casts for window and splash-screen classes.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.WindowManager;
import android.window.SplashScreenView;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.play_billing.zzhb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznn;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * One class implements several callback interfaces, and kind selects the behaviour in compare and
 * computeLayout. The shared instances use kinds 11–15, and the CrashlyticsController constructor uses kind 3.
 */
public final class ProfileCreationCallback implements Converter, Continuation, MenuPresenterCallback, Supplier4, SameItemChecker, OnFailureListener, ResultSourceWrapper {
    /**
     * Only compare and computeLayout branch on kind; the other callbacks behave the same for every
     * instance.
     */
    public final byte kind;
    public static final ProfileCreationCallback CODE_11 = new ProfileCreationCallback((byte) 11);
    public static final ProfileCreationCallback CODE_12 = new ProfileCreationCallback((byte) 12);
    public static final ProfileCreationCallback CODE_13 = new ProfileCreationCallback((byte) 13);
    public static final ProfileCreationCallback CODE_14 = new ProfileCreationCallback((byte) 14);
    public static final ProfileCreationCallback CODE_15 = new ProfileCreationCallback((byte) 15);

    public ProfileCreationCallback(CrashlyticsController controller) {
        this((byte) 3);
    }

    public ProfileCreationCallback(byte kind) {
        this.kind = kind;
    }

    /**
     * Any caller of get receives IllegalStateException.
     */
    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    /**
     * Only kind 9 uses intersection; every other kind, including the shared instances, compares by
     * the selection's key.
     */
    @Override
    public boolean compare(Rect2 selection, Rect2 item) {
        switch (kind) {
            case 9:
                return selection.intersects(item);
            default:
                return item.matchesKey(selection.key());
        }
    }

    /**
     * Ignores kind and always pairs the builder with TenKindHolder.kind10.
     */
    public AnnotatedString0 createResult(ResultSource builder) {
        return new AnnotatedString0(builder, TenKindHolder.kind10);
    }

    /**
     * Reports the failure through the shared EMPTY_ENTRY with a fixed message and does not
     * rethrow.
     */
    @Override
    public void onFailure(Exception e) {
        CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error creating user profile");
    }

    /**
     * On success the report file is deleted, and true is returned whether or not the delete
     * worked; a failed task yields false without rethrowing its exception.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            ReportWithSessionId reportWithSessionId = (ReportWithSessionId) task.getResult();
            File reportFile = reportWithSessionId.reportFile;
            boolean deleted = reportFile.delete();
            if (deleted) {
                reportFile.getPath();
            } else {
                reportFile.getPath();
            }
            return true;
        } else {
            task.getException();
            return false;
        }
    }

    /**
     * Pads the view by the insets that mask 519 selects and returns CONSUMED, so later dispatch
     * sees no remaining insets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        OverlayState systemBars = insets.impl.getInsets(519);
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Kinds 0 and 1 build a fresh selection with a fixed policy. Every other kind adjusts the
     * previous selection, falling back to policyC when there is none.
     */
    @Override
    public TextSelection2 computeLayout(LocationSourceDelegate borderSpec) {
        switch (kind) {
            case 0:
                return SelectionAdjustments.create(borderSpec, ValuePolicies.policyC);
            case 1:
                return SelectionAdjustments.create(borderSpec, RealmTransport.DECIMAL_TAG);
            default:
                TextSelection2 existing = (TextSelection2) borderSpec.previousSelection;
                ProtoFieldReader measurement = (ProtoFieldReader) borderSpec.previousInfo;
                if (existing == null) {
                    return SelectionAdjustments.create(borderSpec, ValuePolicies.policyC);
                }

                AnchorInfo start = existing.start;
                AnchorInfo end = existing.end;
                // Only one edge is recomputed; the other keeps its previous anchor
                AnchorInfo previousEdge;
                AnchorInfo adjustedEdge;
                if (borderSpec.adjustingStart) {
                    previousEdge = start;
                    adjustedEdge = SelectionAdjustments.computeEdge(borderSpec, measurement, start);
                    start = adjustedEdge;
                } else {
                    previousEdge = end;
                    adjustedEdge = SelectionAdjustments.computeEdge(borderSpec, measurement, end);
                    end = adjustedEdge;
                }

                // When the recomputed edge equals the old one, the previous selection instance is
                // returned unchanged, so no new object is created.
                if (ComposeParcelUtils.nullSafeEquals(adjustedEdge, previousEdge)) {
                    return existing;
                }

                // For COLLAPSED the flag follows the offsets: start 8 and end 3 give true, and
                // start 3 and end 8 give false. CROSSED forces true, and any other mode gives
                // false.
                boolean crossed;
                if (borderSpec.getCrossing() == ConnectionMode.CROSSED) {
                    crossed = true;
                } else if (borderSpec.getCrossing() == ConnectionMode.COLLAPSED) {
                    crossed = start.offset > end.offset;
                } else {
                    crossed = false;
                }

                return SelectionAdjustments.withEdge(new TextSelection2(start, end, crossed), borderSpec);
        }
    }

    /**
     * Each throw helper below ends in a throw and never returns normally.
     */
    public static void throwUnavailable() throws zzaeg {
        throw new zzaeg();
    }

    /**
     * The two numbers are appended back to back, so 12 and 5 give "Length too large: 125".
     */
    public static void throwLengthTooLarge(int length, int remaining) {
        throw new IllegalArgumentException("Length too large: " + length + remaining);
    }

    public static void throwIllegalState(Object size, int expected, int remaining) {
        // The int argument is only the builder's initial capacity
        throw new IllegalStateException(new StringBuilder(expected).append(size).append(remaining).toString());
    }

    public static void throwUnsupported(Object buffer, String position) {
        throw new UnsupportedOperationException(position + buffer);
    }

    public static void throwFileNotFound(Object file, String message) {
        // The outer throw is never reached because sneakyThrow throws first; it only tells the
        // compiler the method ends here.
        throw sneakyThrow(new FileNotFoundException(message + file));
    }

    public static void throwIllegalArgumentWithInts(String kind, Object oldSize, int start, Object end, int oldValue) {
        throw new IllegalArgumentException(kind + oldSize + start + end + oldValue);
    }

    public static void throwIllegalArgumentWithValues(String degreeString, Object dayOfWeek, Object monthString, Object year, Object displayEndTime, Object locale) {
        throw new IllegalArgumentException(degreeString + dayOfWeek + monthString + year + displayEndTime + locale);
    }

    public static void throwNativeException(String message) {
        throw sneakyThrow(new zznn(message));
    }

    public static void throwHelperException(String message) {
        throw sneakyThrow(new zzhb(message));
    }

    public static void throwCodedException(int size, int line, Throwable parent) {
        throw sneakyThrow(new zzce(size, line, parent));
    }

    public static int getDisplayCutoutMode(WindowManager.LayoutParams layoutAttrs) {
        return layoutAttrs.layoutInDisplayCutoutMode;
    }

    /**
     * These casts throw ClassCastException for any other type; isSplashScreenView lets a caller
     * check first.
     */
    public static WindowInsetsAnimation asWindowInsetsAnimation(Object object) {
        return (WindowInsetsAnimation) object;
    }

    public static SplashScreenView asSplashScreenView(Object object) {
        return (SplashScreenView) object;
    }

    public static boolean isSplashScreenView(Object object) {
        return object instanceof SplashScreenView;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
