package unnamed;

import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.util.Collection;
import java.util.Map;

/**
 * Tile cache download request for a specific online map layer.
 */
public final class TileCacheRequest {

  /** The online map info describing the layer. */
  public final OnlineMapInfo mapInfo;
  /** Minimum zoom level to cache. */
  public final int minZoom;
  /** Maximum zoom level to cache. */
  public final int maxZoom;
  /** Geographic bounds area to download tiles within. */
  public final GeoBounds bounds;
  /** Computed tile ranges per zoom level (empty if bounds do not overlap the layer or no zoom level fits). */
  public final Map<Integer, TileRange> tilesByZoom;
  /** Total number of tiles that will be downloaded. */
  public final long tileCount;

  /** Computes the tile ranges per zoom level and the total tile count. */
  public TileCacheRequest(OnlineMapInfo onlineMapInfo, int minZoom, int maxZoom, GeoBounds bounds) {
    // mapInfo must be non-null. bounds is dereferenced in computeTileRanges, so null bounds also
    // throws here.
    onlineMapInfo.getClass();
    this.mapInfo = onlineMapInfo;
    this.minZoom = minZoom;
    this.maxZoom = maxZoom;
    this.bounds = bounds;
    this.tilesByZoom = computeTileRanges(this.bounds, this.mapInfo, this.minZoom, this.maxZoom);
    // Sum of tiles over all zoom levels
    long sum = 0L;
    for (TileRange tileRange : (Collection<TileRange>) this.tilesByZoom.values()) {
      // The long cast widens the product before it can overflow int. For example, x 2..5 and y
      // 1..3 give 4 * 3 = 12 tiles.
      sum += (long) (tileRange.maxX - tileRange.minX + 1) * (tileRange.maxY - tileRange.minY + 1);
    }
    this.tileCount = sum;
  }

  // --- Equality ---

  /** Two requests are equal if they reference the same layer and parameters. */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TileCacheRequest)) {
      return false;
    }
    TileCacheRequest tileCacheRequest = (TileCacheRequest) obj;
    // tilesByZoom and tileCount are not compared because both derive from the compared fields.
    if (!ComposeParcelUtils.nullSafeEquals(this.mapInfo, tileCacheRequest.mapInfo) ||
        this.minZoom != tileCacheRequest.minZoom ||
        this.maxZoom != tileCacheRequest.maxZoom) {
      return false;
    }
    return this.bounds.equals(tileCacheRequest.bounds);
  }

  /** Combines online map info hashCode with min/max zoom and bounds. */
  @Override
  public final int hashCode() {
    int hashCode = this.mapInfo.hashCode();
    return this.bounds.hashCode() + Strings.hashMix(this.maxZoom, Strings.hashMix(this.minZoom, hashCode * 31, 31), 31);
  }

  /** Returns a human-readable representation of this tile cache request. */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("TileCacheRequest(mapInfo=");
    sb.append(this.mapInfo);
    sb.append(", minZoom=");
    sb.append(this.minZoom);
    sb.append(", maxZoom=");
    sb.append(this.maxZoom);
    sb.append(", bounds=");
    sb.append(this.bounds);
    sb.append(')');
    return sb.toString();
  }

  // --- Private tile geometry helpers ---

  /** Computes tile ranges per zoom level, returns an empty map if bounds don't overlap with the layer. */
  private static Map computeTileRanges(GeoBounds requestBounds, OnlineMapInfo onlineMapInfo, int requestMinZoom, int requestMaxZoom) {
    // Corners may come in either order; min and max normalize them.
    double minLng = Math.min(requestBounds.lng1, requestBounds.lng2);
    double maxLng = Math.max(requestBounds.lng1, requestBounds.lng2);
    double minLat = Math.min(requestBounds.lat1, requestBounds.lat2);
    double maxLat = Math.max(requestBounds.lat1, requestBounds.lat2);
    // Intersects the request with the layer extent, whose corners are normalized the same way.
    double west = Math.max(minLng, Math.min(onlineMapInfo.minLng, onlineMapInfo.maxLng));
    double east = Math.min(maxLng, Math.max(onlineMapInfo.minLng, onlineMapInfo.maxLng));
    double south = Math.max(minLat, Math.min(onlineMapInfo.minLat, onlineMapInfo.maxLat));
    double north = Math.min(maxLat, Math.max(onlineMapInfo.minLat, onlineMapInfo.maxLat));
    // Edges that only touch (west == east) still count as overlapping. No overlap gives an empty
    // map and a tileCount of 0.
    if (!(west <= east && south <= north)) {
      return EmptyMaps.EMPTY;
    }
    // Clamp to the Web Mercator range
    GeoBounds clampedBounds = new GeoBounds(RangeUtils.clampDouble(west, -180.0, 180.0), RangeUtils.clampDouble(south, -85.05112878, 85.05112878),
        RangeUtils.clampDouble(east, -180.0, 180.0), RangeUtils.clampDouble(north, -85.05112878, 85.05112878));
    // The first zoom is the larger of the two minimums, never below 0.
    int max = Math.max(requestMinZoom, onlineMapInfo.minZoom);
    if (max < 0) {
      max = 0;
    }
    // Layers whose order equals this literal lose their top two zoom levels. For example, a layer
    // max of 18 becomes 16.
    int min = Math.min(requestMaxZoom, onlineMapInfo.maxZoom - (ComposeParcelUtils.nullSafeEquals(onlineMapInfo.order, "modZmodXxmodYy") ? 2 : 0));
    // The cap of 30 keeps 1 << zoom positive in an int; zoom 31 would overflow.
    int lastZoom = 30;
    if (min <= 30) {
      lastZoom = min;
    }
    // An empty zoom range yields an empty map.
    if (max > lastZoom) {
      return EmptyMaps.EMPTY;
    }
    OpenHashMap tileRanges = new OpenHashMap();
    if (max <= lastZoom) {
      while (true) {
        // At zoom 3 there are 8 tiles per side. Longitude 0 gives floor(180 / 360 * 8) = 4, and
        // 180 gives 8, which is clamped to 7.
        int tilesPerSide = 1 << max;
        double scale = tilesPerSide;
        int lastTile = tilesPerSide - 1;
        int minX = RangeUtils.clampInt((int) Math.floor((Math.min(clampedBounds.lng1, clampedBounds.lng2) + 180.0) / 360.0 * scale), 0, lastTile);
        int maxX = RangeUtils.clampInt((int) Math.floor((Math.max(clampedBounds.lng1, clampedBounds.lng2) + 180.0) / 360.0 * scale), 0, lastTile);
        // The larger latitude gives minY and the smaller gives maxY.
        int minY = CommonUtils.latitudeToTileY(max, Math.max(clampedBounds.lat1, clampedBounds.lat2));
        int maxY = CommonUtils.latitudeToTileY(max, Math.min(clampedBounds.lat1, clampedBounds.lat2));
        tileRanges.put(Integer.valueOf(max), new TileRange(minX, maxX, minY, maxY));
        if (max == lastZoom) {
          break;
        }
        max++;
      }
    }
    // Returns the map read-only, keyed by zoom level.
    return tileRanges.toReadOnly();
  }
}
