/*
 * Serves map tiles from an MbTilesCache. getTile returns NO_TILE while the provider is closed or
 * not available, and otherwise waits on a coroutine that fetches the tile. preloadTiles runs its
 * loading work on the default dispatcher. invalidate closes the database and marks the provider
 * unavailable. Static helpers apply a one-letter filter to a bitmap and encode a bitmap as a WebP
 * tile.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.gms.maps.model.Tile;

import java.io.ByteArrayOutputStream;

import kotlin.Unit;

public final class TileProvider implements TileProvider2 {
    public final MbTilesCache storage;
    /**
     * Volatile because getTile reads both flags without locking, so writes from another thread
     * must be visible.
     */
    public volatile boolean available;
    public volatile boolean closed;

    public TileProvider(Context context) {
        storage = new MbTilesCache(context);
    }

    public static Tile toWebpTile(Bitmap bitmap) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // API 30 and later use WEBP_LOSSLESS. Earlier releases use WEBP at quality 100.
            if (Build.VERSION.SDK_INT >= 30) {
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, stream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream);
            }
            byte[] bytes = stream.toByteArray();
            // The tile always reports 256x256, whatever the bitmap's size. Any exception during
            // encoding returns null instead.
            return new Tile(256, 256, bytes);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap applyTileFilter(Bitmap bitmap, String filter) {
        // Any other code, including an empty string, returns the input bitmap unchanged.
        switch (filter) {
            case "I":
                return BitmapConverter.invert(bitmap);
            case "G":
                return BitmapConverter.grayscale(bitmap);
            case "C":
                return BitmapConverter.contrast(bitmap);
            default:
                return bitmap;
        }
    }

    public final Object preloadTiles(String filename, kotlin.coroutines.Continuation continuation) {
        Object result = CoroutineLauncher.withContext(kotlinx.coroutines.Dispatchers.getDefault(), new MapLoadingCoroutine(this, filename, null, (byte) 4),
            continuation);
        // Returns COROUTINE_SUSPENDED while the work is pending, and Unit when it finishes without
        // suspending.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        if (closed || !available) {
            return TileProvider2.NO_TILE;
        }
        try {
            // Blocks the calling thread until the tile has been loaded
            return (Tile) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (s, c) -> new TileFetchAction(this, zoom, x, y).invoke((kotlin.coroutines.Continuation) c));
        } catch (Exception e) {
            // A failed fetch gives null, unlike the NO_TILE returned while the provider is
            // unavailable.
            return null;
        }
    }

    public final void invalidate() {
        storage.closeDatabase();
        // Set after the database is closed, so from then on getTile returns NO_TILE.
        available = false;
    }
}
