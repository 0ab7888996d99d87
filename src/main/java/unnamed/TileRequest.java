package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

/**
 * One Web Mercator tile (x, y at a zoom level) and the bitmap loaded for it. The corners are the
 * tile's south-west (minCorner) and north-east (maxCorner) points on the map.
 */
public final class TileRequest {
    public final int x;
    public final int y;
    public final byte zoom;
    public Bitmap bitmap;
    public boolean isCacheable;
    public boolean loaded;
    public final LatLng minCorner;
    public final LatLng maxCorner;

    public TileRequest(int x, int y, byte zoom) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        double n = Math.pow(2.0, zoom);
        double north = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2.0 * Math.PI * y / n)));
        double south = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2.0 * Math.PI * (y + 1) / n)));
        double west = x / n * 360.0 - 180.0;
        // The last column ends at 180, which LatLng would wrap to -180.
        double east = Math.min((x + 1) / n * 360.0 - 180.0, 180.0 - 1e-9);
        this.minCorner = new LatLng(south, west);
        this.maxCorner = new LatLng(north, east);
    }

    public byte getZoomLevel() {
        return zoom;
    }

    public LatLng getSouthwest() {
        return minCorner;
    }

    public LatLng getNortheast() {
        return maxCorner;
    }

    /** The cache key: zoom from bit 48, y from bit 24, x in the low 24 bits. */
    public long cacheKey() {
        return ((long) zoom << 48) | (x & 0xFFFFFFL) | ((long) y << 24);
    }

    public long key() {
        return cacheKey();
    }

    @Override
    public String toString() {
        return x + "-" + y + "-" + zoom;
    }
}
