/*
 * Supplies map tiles. getTile asks renderTile for a bitmap for the x, y, zoom grid cell, encodes
 * it as WebP and wraps it in a 256 by 256 Tile. renderTile builds the tile URL from the
 * OnlineMapSource subclass and the saved tiles key. It loads the URL through Glide with an
 * eight-second limit, but only when the tile lies within the map bounds and zoom limit. Outside
 * that range it takes a quarter of the parent tile one zoom lower and scales it up, recursing
 * toward zoom 0. A null bitmap becomes NO_TILE.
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class MapTileProvider implements TileProvider2 {
   public final Context context;
   public final OnlineMapInfo mapInfo;

   public MapTileProvider(Context context, OnlineMapInfo mapInfo) {
      this.context = context;
      this.mapInfo = mapInfo;
   }

   @Override
   public final Tile getTile(int x, int y, int zoom) {
      // Any failure, checked or not, is rethrown unwrapped through rethrow instead of being
      // wrapped.
      try {
         Bitmap bitmap = this.renderTile(x, y, zoom);
         if (bitmap != null) {
            try {
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               byte[] bytes;
               try {
                  // API 30 and later use lossless WebP at quality 100; older releases use the
                  // plain WEBP format at quality 90, which is lossy.
                  if (Build.VERSION.SDK_INT >= 30) {
                     bitmap.compress(CollectionFactory.webpLosslessFormat(), 100, stream);
                  } else {
                     bitmap.compress(Bitmap.CompressFormat.WEBP, 90, stream);
                  }

                  bytes = stream.toByteArray();
               } catch (Throwable failure) {
                  // On an encode failure the stream is closed with the failure attached, and the
                  // original throwable then propagates.
                  ClampAndCloseUtils.closeFinally(stream, failure);
                  throw failure;
               }

               stream.close();
               // The tile size is fixed at 256 pixels, matching the 128-pixel quarter crops that
               // are scaled up to 256 below.
               return new Tile(256, 256, bytes);
            } finally {
               // The rendered bitmap is recycled after encoding, on success or failure, because
               // only the byte array is kept.
               bitmap.recycle();
            }
         }

         return TileProvider2.NO_TILE;
      } catch (Throwable failure) {
         throw rethrow(failure);
      }
   }

   public final Bitmap renderTile(int x, int y, int zoom) {
      // Every subclass must be an OnlineMapSource; any other subclass fails this cast with
      // ClassCastException.
      OnlineMapSource provider = (OnlineMapSource) this;
      String urlTemplate = provider.order;
      Objects.requireNonNull(urlTemplate);
      String layerName = provider.baseUrl;
      Objects.requireNonNull(layerName);
      String parameter = provider.owner.prefs.currentState().mapTilesKey;
      String tileUrl = ByteUtils.buildTileUrl(urlTemplate, layerName, provider.sourceId, x, y, zoom, parameter);
      // An empty URL returns null at once, with no parent fallback, so the tile stays empty.
      if (tileUrl.length() == 0) {
         return null;
      } else {
         OnlineMapInfo info = this.mapInfo;
         LatLngBounds mapBounds = info.getMapBounds();
         int maxZoom = info.maxZoom;
         // The four corners are built from the northeast and southwest points, so the bounds test
         // also accepts tiles that touch the map only at a corner.
         LatLngBounds tileBounds = MapUtils2.tileBounds(x, y, zoom);
         LatLng cornerA = tileBounds.northeast;
         double latitudeA = cornerA.latitude;
         double longitudeA = cornerA.longitude;
         LatLng cornerB = tileBounds.southwest;
         LatLng mixedA = new LatLng(latitudeA, cornerB.longitude);
         latitudeA = cornerA.latitude;
         LatLng sameA = new LatLng(latitudeA, longitudeA);
         LatLng mixedB = new LatLng(cornerB.latitude, longitudeA);
         LatLng sameB = new LatLng(cornerB.latitude, cornerB.longitude);
         // A margin of 2 lowers the direct-load limit: with maxZoom 18, tiles load directly only
         // up to zoom 16 and deeper tiles are upscaled from ancestors, while a margin of 0 allows
         // zoom 18.
         boolean noOrder = un3.nullSafeEquals(info.order, "");
         int zoomMargin;
         if (noOrder) {
            zoomMargin = 2;
         } else {
            zoomMargin = 0;
         }

         // Loads directly only when zoom is within the limit and the map bounds contain the tile
         // centre or any of its four corners.
         if (zoom <= maxZoom - zoomMargin && (mapBounds.contains(tileBounds.getCenter()) || mapBounds.contains(mixedA)
               || mapBounds.contains(sameA) || mapBounds.contains(mixedB) || mapBounds.contains(sameB))) {
            Context context = this.context;
            // Glide request for the raw bitmap with no transformation or animation and all disk
            // caching enabled; submit starts it without blocking.
            RequestFuture future = ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.with(context).asType(Bitmap.class).dontTransform()).diskCacheStrategy(DiskCacheStrategy.ALL))
                  .dontAnimate()).load(tileUrl).submit();

            try {
               // Waits at most 8 seconds, then copies the result into a new immutable ARGB_8888
               // bitmap owned by the caller before the request is released in the finally block.
               return ((Bitmap) future.get(8L, TimeUnit.SECONDS)).copy(Bitmap.Config.ARGB_8888, false);
            } catch (TimeoutException e) {
               // A timeout cancels the load; control then reaches the final return null, so no
               // parent fallback is tried for this tile.
               future.cancel(true);
            } catch (InterruptedException e) {
               future.cancel(true);
               // Restores the interrupt flag so callers further up still see the interruption.
               Thread.currentThread().interrupt();
            } catch (Exception e) {
               // any other load failure leaves the tile empty
            } finally {
               RequestCleanup.clear(context, context, future);
            }
         } else if (zoom > 0) {
            boolean evenX;
            if (x % 2 == 0) {
               evenX = true;
            } else {
               evenX = false;
            }

            boolean evenY = false;
            if (y % 2 == 0) {
               evenY = true;
            }

            // The parent cell one level up is (x/2, y/2): tile (5, 6) at zoom 10 maps to (2, 3) at
            // zoom 9, which may recurse further until some level loads or zoom 0 is reached.
            Bitmap parentTile = this.renderTile(x / 2, y / 2, zoom - 1);
            if (parentTile != null) {
               // Crop the matching quarter of the parent tile and scale it up.
               byte quadrant;
               // Quadrant 1 is even x with even y (top-left), 2 is odd x with even y (top-right),
               // 3 is even x with odd y (bottom-left) and 4 is both odd (bottom-right).
               if (evenX && evenY) {
                  quadrant = 1;
               } else if (!evenX && evenY) {
                  quadrant = 2;
               } else if (evenX) {
                  quadrant = 3;
               } else {
                  quadrant = 4;
               }

               int top;
               int left;
               // Turns the quadrant into a 128-pixel offset in a 256-pixel parent: tile (5, 6) is
               // quadrant 2, so the crop starts at left 128, top 0.
               if (quadrant != 1) {
                  if (quadrant != 2) {
                     if (quadrant != 3) {
                        if (quadrant != 4) {
                           left = 0;
                           top = 0;
                        } else {
                           top = 128;
                           left = 128;
                        }
                     } else {
                        top = 128;
                        left = 0;
                     }
                  } else {
                     top = 0;
                     left = 128;
                  }
               } else {
                  left = 0;
                  top = 0;
               }

               // The 128 by 128 crop is scaled back to 256 with filtering, so each ancestor level
               // halves the effective resolution.
               Bitmap cropped = Bitmap.createBitmap(parentTile, left, top, 128, 128);
               Bitmap scaled = Bitmap.createScaledBitmap(cropped, 256, 256, true);
               parentTile.recycle();
               // createScaledBitmap can return its input unchanged, so the crop is recycled only
               // when a separate bitmap was produced.
               if (scaled != cropped) {
                  cropped.recycle();
               }

               return scaled;
            }
         }

         return null;
      }
   }

   /**
    * Throws any Throwable without declaring it, so getTile can pass checked exceptions on; the
    * declared return value is never produced.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
