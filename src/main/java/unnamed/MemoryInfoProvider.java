package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * What the image cache sizes are worked out from (Glide's MemorySizeCalculator.Builder): the device's
 * memory class and low-RAM flag, the screen size in pixels, and how many screens of pixels the memory
 * cache and the bitmap pool should hold.
 */
public final class MemoryInfoProvider {
    public static final int MEMORY_CACHE_TARGET_SCREENS = 2;
    // Before Android 8 bitmaps live on the Java heap and a larger pool pays off.
    public static final int BITMAP_POOL_TARGET_SCREENS = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public static final float MAX_SIZE_MULTIPLIER = 0.4f;
    public static final float LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.33f;
    // 4 MiB.
    public static final int ARRAY_POOL_SIZE_BYTES = 4 * 1024 * 1024;

    public final Context context;
    public final ActivityManager activityManager;
    public final DisplayMetrics displayMetrics;
    public float memoryCacheScreens = MEMORY_CACHE_TARGET_SCREENS;
    public float bitmapPoolScreens = BITMAP_POOL_TARGET_SCREENS;
    public float maxSizeMultiplier = MAX_SIZE_MULTIPLIER;
    public float lowMemoryMaxSizeMultiplier = LOW_MEMORY_MAX_SIZE_MULTIPLIER;
    public int arrayPoolSizeBytes = ARRAY_POOL_SIZE_BYTES;

    public MemoryInfoProvider(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.displayMetrics = context.getResources().getDisplayMetrics();
        // On Android 8+ low-RAM devices hardware bitmaps make a pool of its own not worth its memory.
        if (Build.VERSION.SDK_INT >= 26 && isLowMemoryDevice(this.activityManager)) {
            this.bitmapPoolScreens = 0.0f;
        }
    }

    public static boolean isLowMemoryDevice(ActivityManager activityManager) {
        return activityManager != null && activityManager.isLowRamDevice();
    }

    /** The heap share the caches may take together, in bytes. */
    public int getMaxSize() {
        int memoryClassBytes = (this.activityManager != null ? this.activityManager.getMemoryClass() : 16) * 1024 * 1024;
        boolean lowMemory = isLowMemoryDevice(this.activityManager);
        return Math.round(memoryClassBytes * (lowMemory ? this.lowMemoryMaxSizeMultiplier : this.maxSizeMultiplier));
    }

    public int getWidthPixels() {
        return this.displayMetrics.widthPixels;
    }

    public int getHeightPixels() {
        return this.displayMetrics.heightPixels;
    }
}
