// Stand-in for play-services-maps' CameraUpdateFactory: builds camera changes with plain
// Web-Mercator arithmetic (256 dp world tile at zoom 0).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition camera) {
        return new CameraUpdate((current, w, h, d) -> camera);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    /** Fits the bounds into the map view with padding pixels on every side; the view must have its size. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h, density) -> fit(bounds, w, h, padding, density));
    }

    /** Fits the bounds into a width x height view with padding pixels on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((current, w, h, density) -> fit(bounds, width, height, padding, density));
    }

    static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
        int innerW = width - 2 * padding;
        int innerH = height - 2 * padding;
        if (innerW <= 0 || innerH <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int, int, int): View size is too small after padding is applied.");
        }
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        double spanX = ((east - west) % 360.0 + 360.0) % 360.0 / 360.0;
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double south = Projection.mercatorY(bounds.southwest.latitude);
        double spanY = south - north;
        double tile = Projection.TILE_DP * density;
        double zoomX = spanX > 0 ? Math.log(innerW / (spanX * tile)) / Math.log(2) : Projection.MAX_ZOOM;
        double zoomY = spanY > 0 ? Math.log(innerH / (spanY * tile)) / Math.log(2) : Projection.MAX_ZOOM;
        float zoom = (float) Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, Math.min(zoomX, zoomY)));
        LatLng center = new LatLng(Projection.latitudeOf((north + south) / 2.0), west + spanX * 180.0);
        return new CameraPosition(center, zoom, 0.0f, 0.0f);
    }
}
