/*
 * Resolves reflective handles to non-public Android framework members once, when the class
 * initializes: the ActivityThread class, Activity's mMainThread and mToken fields, two
 * performStopActivity overloads, and requestRelaunchActivity. Each lookup has its own try block
 * and is made accessible on success. A failed lookup leaves only that handle null and never aborts
 * the static initializer, so every handle must be null-checked before use.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public abstract class ActivityThreadReflection {
    /**
     * Handler bound to the main looper, created when the class first loads; work posted to it runs
     * on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class activityThreadClass;
    public static final Field mainThreadField;
    public static final Method requestRelaunchMethod;
    public static final Method stopActivityLegacy;
    public static final Method stopActivityWithToken;
    public static final Field tokenField;

    static {
        Class cls;
        try {
            cls = Class.forName("android.app.ActivityThread");
        } catch (Throwable ignored) {
            // A missing class is recorded as null, and the method lookups below test cls first, so
            // they are skipped instead of throwing.
            cls = null;
        }
        activityThreadClass = cls;
        Field f = null;
        try {
            Field declaredField = Activity.class.getDeclaredField("mMainThread");
            declaredField.setAccessible(true);
            f = declaredField;
        } catch (Throwable ignored) {
        }
        mainThreadField = f;
        Field f2 = null;
        try {
            Field declaredField2 = Activity.class.getDeclaredField("mToken");
            declaredField2.setAccessible(true);
            f2 = declaredField2;
        } catch (Throwable ignored) {
        }
        tokenField = f2;
        Method m = null;
        if (cls != null) {
            try {
                // This is the three-argument overload (token, boolean, String). The two-argument
                // form is looked up separately below, and either, both or neither may resolve.
                Method declaredMethod = cls.getDeclaredMethod("performStopActivity", IBinder.class, Boolean.TYPE, String.class);
                declaredMethod.setAccessible(true);
                m = declaredMethod;
            } catch (Throwable ignored) {
            }
        }
        stopActivityWithToken = m;
        Method m2 = null;
        if (cls != null) {
            try {
                Method m3 = cls.getDeclaredMethod("performStopActivity", IBinder.class, Boolean.TYPE);
                m3.setAccessible(true);
                m2 = m3;
            } catch (Throwable ignored) {
            }
        }
        stopActivityLegacy = m2;
        Method relaunch = null;
        // Looked up only when SDK_INT is 26 or 27; on every other API level requestRelaunchMethod
        // stays null.
        if ((Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) && cls != null) {
            try {
                Method declaredMethod = cls.getDeclaredMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, Integer.TYPE, Boolean.TYPE, Configuration.class, Configuration.class, Boolean.TYPE, Boolean.TYPE);
                declaredMethod.setAccessible(true);
                relaunch = declaredMethod;
            } catch (Throwable ignored) {
            }
        }
        requestRelaunchMethod = relaunch;
    }
}
