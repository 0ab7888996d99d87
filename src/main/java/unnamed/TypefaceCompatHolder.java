package unnamed;

import android.os.Build;

/** The typeface builder for this API level, made once. */
public final class TypefaceCompatHolder {
    public static final ArgChecks instance = Build.VERSION.SDK_INT >= 28 ? new TypefaceFactory()
            : Build.VERSION.SDK_INT >= 26 ? new FontFamilyTypefaceCompat() : new ArgChecks();
}
