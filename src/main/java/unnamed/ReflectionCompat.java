/*
 * Static shared state: an SDK-27-or-later flag fixed at class load, a loaded flag and one cached
 * Method.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

abstract public class ReflectionCompat {
    public static final boolean isSdkAtLeast27 = Build.VERSION.SDK_INT >= 27;
    public static boolean methodsLoaded = false;
    public static Method cachedMethod = null;
}
