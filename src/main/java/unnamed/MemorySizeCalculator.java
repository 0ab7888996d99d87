package unnamed;

import android.util.Log;

/**
 * Three sizes in one holder. Built from a MemoryInfoProvider it is Glide's MemorySizeCalculator: the
 * memory cache, bitmap pool and array pool sizes in bytes for this device. Built empty, its users set
 * the fields themselves (ProtoKeySerializer's module version selection).
 */
public final class MemorySizeCalculator {
    private static final String TAG = "MemorySizeCalculator";
    private static final int BYTES_PER_ARGB_8888_PIXEL = 4;
    private static final int LOW_MEMORY_BYTE_ARRAY_POOL_DIVISOR = 2;

    public int memoryCacheSize;
    public int bitmapPoolSize;
    public int arrayPoolSizeBytes;

    public MemorySizeCalculator() {
    }

    public MemorySizeCalculator(MemoryInfoProvider builder) {
        // Low-RAM devices get half the array pool.
        this.arrayPoolSizeBytes = MemoryInfoProvider.isLowMemoryDevice(builder.activityManager)
                ? builder.arrayPoolSizeBytes / LOW_MEMORY_BYTE_ARRAY_POOL_DIVISOR
                : builder.arrayPoolSizeBytes;
        int maxSize = builder.getMaxSize();
        int screenSize = builder.getWidthPixels() * builder.getHeightPixels() * BYTES_PER_ARGB_8888_PIXEL;
        int targetBitmapPoolSize = Math.round(screenSize * builder.bitmapPoolScreens);
        int targetMemoryCacheSize = Math.round(screenSize * builder.memoryCacheScreens);
        int availableSize = maxSize - this.arrayPoolSizeBytes;
        if (targetMemoryCacheSize + targetBitmapPoolSize <= availableSize) {
            this.memoryCacheSize = targetMemoryCacheSize;
            this.bitmapPoolSize = targetBitmapPoolSize;
        } else {
            // Not enough room for the targets: the available size is split in their proportion.
            float part = availableSize / (builder.bitmapPoolScreens + builder.memoryCacheScreens);
            this.memoryCacheSize = Math.round(part * builder.memoryCacheScreens);
            this.bitmapPoolSize = Math.round(part * builder.bitmapPoolScreens);
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Calculation complete, memory cache size: " + this.memoryCacheSize
                    + ", pool size: " + this.bitmapPoolSize
                    + ", byte array size: " + this.arrayPoolSizeBytes
                    + ", memory class limited? " + (targetMemoryCacheSize + targetBitmapPoolSize > maxSize)
                    + ", max size: " + maxSize);
        }
    }
}
