/*
 * Size-bounded pool that keeps reusable mutable bitmaps in a SizeConfigStrategy and tracks their
 * total byte size in currentSize. put adds a bitmap and then evicts until the total fits maxSize;
 * getDirtyBitmap takes a matching bitmap out and subtracts its size; getBitmap and
 * getBitmapOrCreate fall back to a new bitmap on a miss. Methods that touch the strategy or
 * currentSize are synchronized on the pool, and clearMemory and trimMemory shrink it through
 * trimToSize.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LruBitmapPool implements BitmapPool {

    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;
    private static final String TAG = "LruBitmapPool";
    public final Set<Bitmap.Config> allowedConfigs;
    /**
     * Sum of the byte sizes of the bitmaps held now; put raises it, getDirtyBitmap and trimToSize
     * lower it.
     */
    public long currentSize;
    public final long maxSize;
    public final SizeConfigStrategy strategy;

    public LruBitmapPool(long maxSize) {
        final SizeConfigStrategy strategy = new SizeConfigStrategy();
        // Starts from every Bitmap.Config, adds null so bitmaps with no reported config can be
        // pooled, and removes HARDWARE, whose bitmaps are not mutable; the set is then wrapped so
        // it cannot change.
        final Set<Bitmap.Config> allowedConfigs = new HashSet<>(Arrays.asList(Bitmap.Config.values()));

        allowedConfigs.add(null);
        allowedConfigs.remove(Bitmap.Config.HARDWARE);
        final Set<Bitmap.Config> finalAllowedConfigs = Collections.unmodifiableSet(allowedConfigs);

        this.maxSize = maxSize;
        this.strategy = strategy;
        this.allowedConfigs = finalAllowedConfigs;
    }

    @Override // unnamed.BitmapPool
    public void clearMemory() {
        // Trimming to 0 evicts and recycles every pooled bitmap.
        trimToSize(0);
    }

    public synchronized Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        final Bitmap result;
        // A hardware config cannot yield a mutable bitmap, so such a request fails instead of
        // returning null.
        if (config == Bitmap.Config.HARDWARE) {
            throw new IllegalArgumentException("Cannot create a mutable Bitmap with config: " + config + ". Consider setting Downsampler#ALLOW_HARDWARE_CONFIG to false in your RequestOptions and/or in GlideBuilder.setDefaultRequestOptions");
        }

        // A null config is looked up as ARGB_8888.
        result = strategy.get(width, height, config != null ? config : DEFAULT_CONFIG);

        if (result == null) {
            if (Log.isLoggable(TAG, 3)) {
                SizeConfigStrategy.describeEntry(BitmapUtil.getBytesPerPixel(config) * width * height, config);
            }
        } else {
            // The bitmap leaves the pool, so its bytes leave currentSize; alpha and premultiplied
            // are set to true because a pooled bitmap may have carried other values.
            currentSize -= BitmapUtil.getBitmapByteSize(result);
            result.setHasAlpha(true);
            result.setPremultiplied(true);
        }
        if (Log.isLoggable(TAG, 2)) {
            SizeConfigStrategy.describeEntry(BitmapUtil.getBytesPerPixel(config) * width * height, config);
        }

        if (Log.isLoggable(TAG, 2)) {
            strategy.toString();
        }
        return result;
    }

    @Override // unnamed.BitmapPool
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        final Bitmap result = getDirtyBitmap(width, height, config);
        if (result != null) {
            result.eraseColor(0);
            return result;
        } else {
            return Bitmap.createBitmap(width, height, config == null ? DEFAULT_CONFIG : config);
        }
    }

    @Override // unnamed.BitmapPool
    public Bitmap getBitmapOrCreate(int width, int height, Bitmap.Config config) {
        final Bitmap result = getDirtyBitmap(width, height, config);
        return result == null ? Bitmap.createBitmap(width, height, config == null ? DEFAULT_CONFIG : config) : result;
    }

    @Override // unnamed.BitmapPool
    public synchronized void put(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot pool recycled bitmap");
        }

        // A bitmap is kept only if it is mutable, no larger than maxSize bytes on its own and of
        // an allowed config; e.g. with maxSize 4 MB an 8 MB bitmap is recycled at once.
        if (bitmap.isMutable() && BitmapUtil.getBitmapByteSize(bitmap) <= maxSize && allowedConfigs.contains(bitmap.getConfig())) {
            int size = BitmapUtil.getBitmapByteSize(bitmap);
            strategy.put(bitmap);

            currentSize += size;
            if (Log.isLoggable(TAG, 2)) {
                SizeConfigStrategy.describeEntry(BitmapUtil.getBitmapByteSize(bitmap), bitmap.getConfig());
            }
            if (Log.isLoggable(TAG, 2)) {
                strategy.toString();
            }

            // Adding may push currentSize past maxSize, so eviction runs right after.
            trimToSize(maxSize);
            return;
        }

        if (Log.isLoggable(TAG, 2)) {
            SizeConfigStrategy.describeEntry(BitmapUtil.getBitmapByteSize(bitmap), bitmap.getConfig());
            bitmap.isMutable();
            allowedConfigs.contains(bitmap.getConfig());
        }
        // A bitmap that is not pooled is recycled here, so the caller must not use it after put.
        bitmap.recycle();
    }

    /**
     * Evicts the entry groupedMap.removeLast returns, one at a time, recycling each, until
     * currentSize is at most size.
     */
    public synchronized void trimToSize(long size) {
        while (currentSize > size) {
            Bitmap bitmap = (Bitmap) strategy.groupedMap.removeLast();
            if (bitmap != null) {
                strategy.decrement(BitmapUtil.getBitmapByteSize(bitmap), bitmap);
            }
            // With nothing left to remove, currentSize is reset to 0, which ends the loop instead
            // of repeating it.
            if (bitmap == null) {
                if (Log.isLoggable(TAG, 5)) {
                    strategy.toString();
                }
                currentSize = 0;
                return;
            }

            currentSize -= BitmapUtil.getBitmapByteSize(bitmap);
            if (Log.isLoggable(TAG, 3)) {
                SizeConfigStrategy.describeEntry(BitmapUtil.getBitmapByteSize(bitmap), bitmap.getConfig());
            }
            if (Log.isLoggable(TAG, 2)) {
                strategy.toString();
            }
            bitmap.recycle();
        }
    }

    @Override // unnamed.BitmapPool
    public void trimMemory(int level) {
        // Any level of 20 or more clears the pool; exactly 15 trims it to half of maxSize, e.g. 10
        // MB down to 5 MB; any other level leaves it as it is.
        if (level >= 40 || level >= 20) {
            clearMemory();
        } else if (level == 15) {
            trimToSize(maxSize / 2);
        }
    }
}
