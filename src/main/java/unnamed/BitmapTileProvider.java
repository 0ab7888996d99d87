/*
 * Supplies map tiles for a map view. getTile runs a blocking coroutine fetch for the given
 * coordinates and returns the shared empty tile if the provider is closed or the fetch throws.
 * encodeTile turns a bitmap into a 256×256 tile, and clearCache closes the cache database opened
 * in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.gms.maps.model.Tile;

import java.io.ByteArrayOutputStream;

public final class BitmapTileProvider implements TileProvider2 {
	public final MbTilesCache tileCache;

	public volatile boolean closed;

	public BitmapTileProvider(Context context) {
		this.tileCache = new MbTilesCache(context);
	}

	public static Tile encodeTile(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// WEBP_LOSSLESS exists only from API 30 (R), so older devices get JPEG at quality 100.
		bitmap.compress(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.JPEG, 100, stream);
		byte[] bytes = stream.toByteArray();
		return new Tile(256, 256, bytes);
	}

	@Override
	public final Tile getTile(int x, int y, int zoom) {
		try {
			if (closed) {
				return TileProvider2.EMPTY_TILE;
			}
			return (Tile) CloseableKt.runBlockingOn(EmptyContext.INSTANCE, (scope, continuation) -> TileFetchCoroutine2Kt.tileFetchCoroutine2(this, zoom, x, y, (kotlin.coroutines.Continuation) continuation));
		} catch (Exception exception) {
			return TileProvider2.EMPTY_TILE;
		}
	}

	public final void clearCache() {
		tileCache.closeDatabase();
	}
}
