/*
 * Supplies map tiles as 256x256 WebP images. getTile asks loadBitmap for a bitmap, applies the
 * filter named by the static BitmapConverter.marker, compresses the result and recycles the
 * bitmaps it used. loadBitmap fetches the tile from the URL that the subclass's buildTileUrl
 * builds, and blocks up to 8 seconds for it. It fetches only when the zoom is within the map's
 * limit and the tile touches the map bounds. Otherwise it builds the tile by cropping and
 * enlarging a quarter of its parent tile, recursing toward zoom 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Tile;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BitmapTileProvider2 implements TileProvider2 {
    public final Context context;
    public final OnlineMapInfo mapInfo;
    public final String apiKey;

    public BitmapTileProvider2(Context context, OnlineMapInfo mapInfo, String apiKey) {
        // These getClass calls throw NullPointerException for a null context or mapInfo; apiKey
        // may be null.
        context.getClass();
        mapInfo.getClass();

        this.context = context;
        this.mapInfo = mapInfo;
        this.apiKey = apiKey;
    }

    /**
     * Returns NO_TILE when loadBitmap gives null; any exception from loading or compressing,
     * checked ones included, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final Tile getTile(int x, int y, int z) {
        try {
            Bitmap bitmap = loadBitmap(x, y, z);
            if (bitmap == null) {
                return TileProvider2.NO_TILE;
            } else {
                Bitmap converted;
                // The filter is read from shared static state on each call, so changing the marker
                // affects only tiles built afterwards; unknown values pass the bitmap through
                // unchanged.
                switch (BitmapConverter.marker) {
                    case "C":
                        converted = BitmapConverter.sharpen(bitmap);
                        break;
                    case "G":
                        converted = BitmapConverter.grayscale(bitmap);
                        break;
                    case "I":
                        converted = BitmapConverter.invert(bitmap);
                        break;
                    default:
                        converted = bitmap;
                        break;
                }

                Tile tile;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] webpBytes;

                    try {
                        // API 30 and later get lossless WebP at quality 100; older levels get
                        // lossy WebP at quality 90.
                        if (Build.VERSION.SDK_INT >= 30) {
                            converted.compress(CollectionFactory.webpLosslessFormat(), 100, byteArrayOutputStream);
                        } else {
                            converted.compress(Bitmap.CompressFormat.WEBP, 90, byteArrayOutputStream);
                        }

                        webpBytes = byteArrayOutputStream.toByteArray();
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(byteArrayOutputStream, e);
                        throw e;
                    }

                    byteArrayOutputStream.close();
                    webpBytes.getClass();
                    // The tile is declared 256x256 whatever the bitmap's actual size.
                    tile = new Tile(256, 256, webpBytes);
                } finally {
                    // The converted bitmap is recycled only when a filter produced a separate one,
                    // so the source is not recycled twice; both are released even if compression
                    // throws.
                    if (!(converted == bitmap)) {
                        converted.recycle();
                    }

                    bitmap.recycle();
                }

                return tile;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a bitmap owned by the caller, or null when the URL is empty, the fetch fails or
     * times out, or no ancestor tile can be loaded.
     */
    public final Bitmap loadBitmap(int x, int y, int z) {
        String url = this.buildTileUrl(x, y, z);
        Object model = url;
        // An empty URL means no tile for this position, and no request is made.
        boolean isserviceURLEmpty = url.length() == 0;
        if (isserviceURLEmpty) {
            return null;
        } else {
            OnlineMapInfo initDetails = this.mapInfo;
            LatLngBounds checkBounds = initDetails.getMapBounds();
            int mapMaxZoom = initDetails.maxZoom;
            LatLngBounds tileBounds = MapUtils2.tileBounds(x,y,z);
            LatLng firstCorner = tileBounds.northeast;
            LatLng secondCorner = tileBounds.southwest;
            LatLng crossCornerA = new LatLng(firstCorner.latitude, secondCorner.longitude);
            LatLng firstCornerPoint = new LatLng(firstCorner.latitude, firstCorner.longitude);
            LatLng crossCornerB = new LatLng(secondCorner.latitude, firstCorner.longitude);
            LatLng secondCornerPoint = new LatLng(secondCorner.latitude, secondCorner.longitude);
            byte zoomOffset;
            // For the "modZmodXxmodYy" order, direct loads stop two levels below maxZoom; e.g.
            // maxZoom 18 allows fetches up to zoom 16, and zooms 17 and 18 are synthesized from
            // parents.
            if (ComposeParcelUtils.nullSafeEquals(initDetails.order, "modZmodXxmodYy")) {
                zoomOffset = 2;
            } else {
                zoomOffset = 0;
            }

            // A tile is fetched only if its centre or one of its four corners lies inside the map
            // bounds; firstCornerPoint and secondCornerPoint repeat the northeast and southwest
            // corners, and the cross corners are the other two.
            if (z <= mapMaxZoom - zoomOffset && (checkBounds.contains(tileBounds.getCenter())
                    || checkBounds.contains(crossCornerA)
                    || checkBounds.contains(firstCornerPoint)
                    || checkBounds.contains(crossCornerB)
                    || checkBounds.contains(secondCornerPoint))) {
                Context requestContext = this.context;
                // The request skips transformations and animation, and uses disk cache strategy
                // ALL.
                ImageRequestBuilder request = (ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.with(requestContext).asType(Bitmap.class).dontTransform()).diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate();
                String headerValue = this.apiKey;
                TileRequestHeaders headers;
                if (headerValue != null) {
                    // A null or blank apiKey leaves the plain URL string as the model; otherwise
                    // the URL is paired with headers carrying the key in a SignatureKey.
                    String nonBlankValue = TextChecks.isBlank(headerValue) ? null : headerValue;
                    if (nonBlankValue != null) {
                        headers = new TileRequestHeaders(nonBlankValue);
                    } else {
                        headers = null;
                    }
                } else {
                    headers = null;
                }

                SignatureKey headerUrl;
                if (headers != null) {
                    headerUrl = new SignatureKey(url, headers);
                } else {
                    headerUrl = null;
                }

                if (headerUrl != null) {
                    model = headerUrl;
                }

                RequestFuture future = request.load(model).submit();

                try {
                    try {
                        // The result is copied into a new immutable ARGB_8888 bitmap, so the
                        // caller receives a bitmap separate from the one the request produced.
                        return ((Bitmap) future.get(8L, TimeUnit.SECONDS)).copy(Bitmap.Config.ARGB_8888, false);
                    } catch (TimeoutException e) {
                        future.cancel(true);
                        return null;
                    } catch (InterruptedException e) {
                        future.cancel(true);
                        Thread.currentThread().interrupt();
                        return null;
                    } catch (Exception e) {
                        return null;
                    }
                } finally {
                    // The request is cleared in every outcome, after any copy has been made.
                    RequestCleanup.clear(requestContext, requestContext, future);
                }
            } else {
                // Even coordinates select the left column or top row among the parent's four
                // quarters.
                byte xEven;
                if (x % 2 == 0) {
                    xEven = 1;
                } else {
                    xEven = 0;
                }

                byte yEven;
                if (y % 2 == 0) {
                    yEven = 1;
                } else {
                    yEven = 0;
                }

                // Zoom 0 has no parent, so no tile.
                if (z <= 0) {
                    return null;
                }

                // Crop the matching quarter of the parent tile and scale it up
                Bitmap outerZoom = this.loadBitmap(x / 2, y / 2, z - 1);
                // Recursion lowers z until a level passes the check above or zoom 0 is reached; a
                // missing parent means no tile.
                if (outerZoom == null) {
                    return null;
                } else {
                    int offsetX;
                    int offsetY;
                    // Example: tile (5, 4, z) has parent (2, 2, z-1); x is odd and y even, so the
                    // crop starts at (128, 0), which is the parent's upper-right quarter.
                    if (xEven != 0 && yEven != 0) {
                        offsetX = 0;
                        offsetY = 0;
                    } else if (xEven == 0 && yEven != 0) {
                        offsetX = 128;
                        offsetY = 0;
                    } else if (xEven != 0) {
                        offsetX = 0;
                        offsetY = 128;
                    } else {
                        offsetX = 128;
                        offsetY = 128;
                    }

                    // A 128-pixel crop at an offset of up to 128 needs a parent of at least
                    // 256x256; the quarter is then scaled back to 256x256 with filtering.
                    Bitmap cropped = Bitmap.createBitmap(outerZoom, offsetX, offsetY, 128, 128);
                    cropped.getClass();
                    Bitmap upscaled = Bitmap.createScaledBitmap(cropped, 256, 256, true);
                    upscaled.getClass();
                    // The parent is released once it has been cropped; cropped is kept only if
                    // createScaledBitmap returned it as the result.
                    outerZoom.recycle();
                    if (!(upscaled == cropped)) {
                        cropped.recycle();
                    }

                    return upscaled;
                }
            }
        }
    }

    /**
     * Returns the tile URL for x, y, z; an empty string makes loadBitmap return null for that
     * tile.
     */
    public abstract String buildTileUrl(int x, int y, int z);

    /**
     * Rethrows any Throwable without declaring it, through an unchecked cast to the inferred type;
     * it never returns, and the RuntimeException return type lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
