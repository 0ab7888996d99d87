/*
 * Supplies 256-pixel map tiles. Each tile is satellite imagery downloaded with Glide, optionally
 * filtered according to BitmapConverter.marker, and re-encoded as WebP. getTile blocks its caller
 * on a TileFetchCoroutine run on the default dispatcher, and mode chooses which coroutine variant
 * runs. The two fetch paths each pair a download timeout (8 or 4 seconds) with a filter and an
 * encoder. Both return null when the download yields nothing. Static helpers convert latitude and
 * longitude into tile and pixel indices on an ellipsoidal Mercator projection.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.gms.maps.model.Tile;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SatelliteTileProvider implements TileProvider2 {
	/**
	 * A mode of 0 makes getTile run coroutine variant 1; any other mode runs variant 2.
	 */
	public final byte mode;

	public final Context context;

	public SatelliteTileProvider(Context context, byte mode) {
		this.mode = mode;
		// Both branches store the context the same way, so mode affects only getTile.
		switch (mode) {
			case 1:
				this.context = context;
				break;
			default:
				this.context = context;
		}
	}

	public static Bitmap applyTileFilter(Bitmap bitmap) {
		// "C" sharpens, "G" converts to grayscale and "I" inverts. Any other marker returns the
		// same bitmap object, and callers check for that by identity so they don't recycle it
		// twice. A null marker makes the string switch throw NullPointerException.
		switch (BitmapConverter.marker) {
			case "C":
				return BitmapConverter.sharpen(bitmap);
			case "G":
				return BitmapConverter.grayscale(bitmap);
			case "I":
				return BitmapConverter.invert(bitmap);
			default:
				return bitmap;
		}
	}

	/**
	 * Same mapping as applyTileFilter; fetchSatelliteTile uses this one.
	 */
	public static Bitmap applyTileTransform(Bitmap bitmap) {
		switch (BitmapConverter.marker) {
			case "C":
				return BitmapConverter.sharpen(bitmap);
			case "G":
				return BitmapConverter.grayscale(bitmap);
			case "I":
				return BitmapConverter.invert(bitmap);
			default:
				return bitmap;
		}
	}

	public static byte[] encodeWebp(Bitmap bitmap) {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			byte[] bytes;
			try {
				// On API 30 and above the encoding is lossless WebP at quality 100; older devices
				// get lossy WebP at quality 90.
				if (Build.VERSION.SDK_INT >= 30) {
					bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, stream);
				} else {
					bitmap.compress(Bitmap.CompressFormat.WEBP, 90, stream);
				}
				bytes = stream.toByteArray();
			} catch (Throwable e) {
				CloseableKt.closeWithCause(stream, e);
				throw e;
			}
			stream.close();
			return bytes;
		} catch (Throwable e) {
			// Any throwable, checked or not, leaves through sneakyThrow without being wrapped.
			throw sneakyThrow(e);
		}
	}

	public static byte[] encodeWebpBytes(Bitmap bitmap) {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			byte[] bytes;
			try {
				if (Build.VERSION.SDK_INT >= 30) {
					bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, stream);
				} else {
					bitmap.compress(Bitmap.CompressFormat.WEBP, 90, stream);
				}
				bytes = stream.toByteArray();
			} catch (Throwable e) {
				CloseableKt.closeWithCause(stream, e);
				throw e;
			}
			stream.close();
			return bytes;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Uses an ellipsoid with semi-axes of 6378137 and 6356752 metres. log1 is the spherical
	 * isometric-latitude term and log2 its eccentricity correction. Example at latitude 0,
	 * longitude 0, zoom 1: k is 2 and tileX is 2*180/360 = 1.0, giving tile x 1 with offset 0.
	 * Both logs are 0, so y is 1.0, giving tile y 1 with offset 0.
	 */
	public static TilePosition latLonToTileCoords(double latitude, double longitude, int zoom) {
		double latRad = (latitude * Math.PI / 180.0);
		double eccentricity = Math.sqrt(Math.pow(6378137.0, 2.0) - Math.pow(6356752.0, 2.0)) / 6378137.0;

		// Near the poles the denominators approach zero, so y grows without bound.
		double log1 = Math.log((1.0 + Math.sin(latRad)) / (1.0 - Math.sin(latRad))) / 2.0;
		double log2 = eccentricity * Math.log((1.0 + eccentricity * Math.sin(latRad)) / (1.0 - eccentricity * Math.sin(latRad))) / 2.0;

		// 1 << zoom is the number of tiles per side. Java masks the shift to five bits, so zoom 31
		// gives a negative count and zoom 32 gives 1.
		double k = 1 << zoom;
		double tileX = k * (longitude + 180.0) / 360.0;
		int xTileX = (int)Math.floor(tileX);

		double y_ = k / 2.0 - k * (log1 - log2) / 2.0 / Math.PI;
		int yTileY = (int)Math.floor(y_);

		// The fractional part of the tile coordinate times 256 gives a pixel offset from 0 to 255.
		double pixelX = (tileX - xTileX) * 256.0;
		int xTileOffset = (int)Math.floor(pixelX);

		double pixelY = (y_ - yTileY) * 256.0;
		int yTileOffset = (int)Math.floor(pixelY);

		return new TilePosition(xTileX, yTileY, xTileOffset, yTileOffset);
	}

	/**
	 * Same computation as latLonToTileCoords, but it returns a TilePosition2.
	 */
	public static TilePosition2 latLonToTile(double latitude, double longitude, int zoom) {
		double latRad = (latitude * Math.PI / 180.0);
		double eccentricity = Math.sqrt(Math.pow(6378137.0, 2.0) - Math.pow(6356752.0, 2.0)) / 6378137.0;

		double log1 = Math.log((1.0 + Math.sin(latRad)) / (1.0 - Math.sin(latRad))) / 2.0;
		double log2 = eccentricity * Math.log((1.0 + eccentricity * Math.sin(latRad)) / (1.0 - eccentricity * Math.sin(latRad))) / 2.0;

		double k = 1 << zoom;

		double tileX = k * (longitude + 180.0) / 360.0;
		int xTileX = (int)Math.floor(tileX);

		double y_ = k / 2.0 - k * (log1 - log2) / 2.0 / Math.PI;
		int yTileY = (int)Math.floor(y_);

		double pixelX = (tileX - xTileX) * 256.0;
		int xTileOffset = (int)Math.floor(pixelX);

		double pixelY = (y_ - yTileY) * 256.0;
		int yTileOffset = (int)Math.floor(pixelY);

		return new TilePosition2(xTileX, yTileY, xTileOffset, yTileOffset);
	}

	/**
	 * Builds a Glide request that caches every form on disk and skips transforms and animation,
	 * then waits up to 8 seconds for it. The result is copied as an immutable ARGB_8888 bitmap
	 * before the finally block clears the request. The bitmap returned is therefore a separate
	 * object from the one the request produced.
	 */
	public Bitmap fetchBitmapSlow(String url) {
		RequestFuture future = ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.Glide.with(this.context)
				.asType(Bitmap.class)
				.dontTransform())
				.diskCacheStrategy(DiskCacheStrategy.ALL))
				.dontAnimate())
				.load(url)
				.submit();
		try {
			Bitmap bitmap = (Bitmap) future.get(8L, TimeUnit.SECONDS);
			return bitmap.copy(Bitmap.Config.ARGB_8888, false);
		} catch (TimeoutException e) {
			// A timeout or interruption cancels the request, and interruption also restores the
			// thread's interrupt flag. Any other exception returns null without cancelling.
			future.cancel(true);
			return null;
		} catch (InterruptedException e) {
			future.cancel(true);
			Thread.currentThread().interrupt();
			return null;
		} catch (Exception ignored) {
			return null;
		} finally {
			RequestCleanup.clear(this.context, this.context, future);
		}
	}

	/**
	 * Same request as fetchBitmapSlow, but the wait is only 4 seconds.
	 */
	public Bitmap fetchBitmapFast(String url) {
		RequestFuture future = ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.Glide.with(this.context)
				.asType(Bitmap.class)
				.dontTransform())
				.diskCacheStrategy(DiskCacheStrategy.ALL))
				.dontAnimate())
				.load(url)
				.submit();
		try {
			Bitmap bitmap = (Bitmap) future.get(4L, TimeUnit.SECONDS);
			return bitmap.copy(Bitmap.Config.ARGB_8888, false);
		} catch (TimeoutException e) {
			future.cancel(true);
			return null;
		} catch (InterruptedException e) {
			future.cancel(true);
			Thread.currentThread().interrupt();
			return null;
		} catch (Exception ignored) {
			return null;
		} finally {
			RequestCleanup.clear(this.context, this.context, future);
		}
	}

	@Override
	public final Tile getTile(int x, int y, int z) {
		// Blocks the calling thread until the coroutine finishes on the default dispatcher, then
		// casts its result to Tile.
		switch (mode) {
		case 0:
			DefaultDispatcher dispatcher = Dispatchers2.DEFAULT;
			return (Tile) CloseableKt.runBlockingOn(Dispatchers2.DEFAULT, (scope, continuation) -> new TileFetchCoroutine(this, x, y, z, (byte) 1).fetch((kotlin.coroutines.Continuation) continuation));
		default:
			DefaultDispatcher dispatcher2 = Dispatchers2.DEFAULT;
			return (Tile) CloseableKt.runBlockingOn(Dispatchers2.DEFAULT, (scope, continuation) -> new TileFetchCoroutine(this, x, y, z, (byte) 2).fetch((kotlin.coroutines.Continuation) continuation));
		}
	}

	/**
	 * Formats the tile URL with Locale.US so the numbers use ASCII digits. Then it takes the slow
	 * download, applies applyTileTransform and encodes with encodeWebp; a failed download returns
	 * null.
	 */
	public Tile fetchSatelliteTile(int x, int y, int z) {
		String imageUrl = String.format(Locale.US, "https://core-sat.maps.yandex.net/tiles?l=sat&x=%d&y=%d&z=%d&lang=ru_RU", new Object[]{ x, y, z });

		Bitmap originalBitmap = fetchBitmapSlow(imageUrl);
		if (originalBitmap == null) return null;

		Bitmap filteredBitmap = applyTileTransform(originalBitmap);

		// The finally block recycles the filtered bitmap only when the filter made a new one, then
		// recycles the original. Both are freed even if encoding throws, and the Tile keeps only
		// the encoded bytes.
		try {
			return new Tile(256, 256, encodeWebp(filteredBitmap));
		} finally {
			if (filteredBitmap != originalBitmap) filteredBitmap.recycle();
			originalBitmap.recycle();
		}
	}

	/**
	 * Variant of fetchSatelliteTile that uses the 4-second download, applyTileFilter and
	 * encodeWebpBytes.
	 */
	public Tile fetchSatelliteTileAlt(int x, int y, int z) {
		String imageUrl = String.format(Locale.US, "https://core-sat.maps.yandex.net/tiles?l=sat&x=%d&y=%d&z=%d&lang=ru_RU", new Object[]{ x, y, z });

		Bitmap originalBitmap = fetchBitmapFast(imageUrl);
		if (originalBitmap == null) return null;

		Bitmap filteredBitmap = applyTileFilter(originalBitmap);

		try {
			return new Tile(256, 256, encodeWebpBytes(filteredBitmap));
		} finally {
			if (filteredBitmap != originalBitmap) filteredBitmap.recycle();
			originalBitmap.recycle();
		}
	}

	// Rethrows any throwable without wrapping it or declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
