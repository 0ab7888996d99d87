package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.ralbemex.ralbemex.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * The ruler and draw tool's drawing on one ready map (MapUiController.currentDrawing). In the measure
 * phase every map click adds a point with a marker, and every point after the first a segment whose
 * length is added to totalDistance; in AREA mode markers and segments stay hidden and the points are
 * shown as a filled polygon. The distance view shows the length or the area. In the draw phase lines
 * holds the lines on the map, and uuid the saved drawing they belong to ("" for a new one).
 */
public final class DrawState2 {
    /** A null pattern draws a solid line (the area outline). */
    public static final List SOLID_STYLE = null;
    public static final List DASHED_STYLE = Arrays.asList(new Dash(20.0f), new Gap(12.0f));
    /** The point marker, shared by every drawing; made by the first drawing. */
    public static BitmapDescriptor markerIcon;

    /** Markers closer than this on screen (in dp) are thinned out by updateScale. */
    private static final float MIN_MARKER_SPACING_DP = 24.0f;
    private static final int LINE_COLOR = -16711936;

    public final Context context;
    public final MultiRoleHolder map;
    public final TextView infoView;
    public final Stack points = new Stack();
    public final Stack polylines = new Stack();
    public final Stack markers = new Stack();
    public final Stack lines = new Stack();
    public float totalDistance;
    public MeasureMode mode = MeasureMode.DISTANCE;
    /** The zoom the markers were last thinned for; null forces the next updateScale. */
    public Float lastZoom;
    public String uuid = "";
    public PolygonShape areaPolygon;

    public DrawState2(Context context, MultiRoleHolder map, TextView infoView) {
        this.context = context;
        this.map = map;
        this.infoView = infoView;
        if (markerIcon == null) {
            markerIcon = BitmapDescriptorFactory.fromBitmap(makePointBitmap(context));
        }
    }

    /** A white dot with the line colour's rim, 14 dp across. */
    private static Bitmap makePointBitmap(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.max(1, Math.round(14.0f * density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = size / 2.0f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(LINE_COLOR);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(radius, radius, radius - 3.0f * density, paint);
        return bitmap;
    }

    /** Shows the measured length (DISTANCE) or the enclosed area (AREA) in the distance view. */
    public final void updateState() {
        String text;
        if (this.mode == MeasureMode.AREA) {
            text = formatArea(computeArea(this.points));
        } else {
            text = formatDistance(this.totalDistance);
        }
        this.infoView.setText(text);
    }

    /** Redraws the area polygon over the current points (at least three) and shows the area. */
    public final void finishSegment() {
        removeAreaPolygon();
        if (this.mode == MeasureMode.AREA && this.points.size() >= 3) {
            PolygonOptions options = new PolygonOptions();
            options.addAll(this.points);
            options.strokeColor(LINE_COLOR);
            options.strokeWidth(8.0f);
            options.fillColor(Color.argb(60, 0, 255, 0));
            this.areaPolygon = this.map.addPolygon(options);
        }
        updateState();
    }

    /** Switches between length and area: the segments and markers show only for a length. */
    public final void setMode(MeasureMode mode) {
        this.mode = mode;
        boolean visible = mode == MeasureMode.DISTANCE;
        for (Object polyline : this.polylines) {
            ((PointsRemoteProxy) polyline).setVisible(visible);
        }
        for (Object marker : this.markers) {
            ((MapsMarker) marker).setVisible(visible);
        }
        if (visible) {
            removeAreaPolygon();
            this.lastZoom = null;
            CameraPosition position = this.map.getCameraPosition();
            if (position != null) {
                updateScale(position.zoom);
            }
            updateState();
        } else {
            finishSegment();
        }
    }

    /**
     * Thins the point markers for zoom: the first and the last point always keep their marker, any
     * other one only when it lies at least MIN_MARKER_SPACING_DP on screen from the last shown one.
     */
    public final void updateScale(float zoom) {
        if (this.mode != MeasureMode.DISTANCE || this.points.isEmpty()) {
            return;
        }
        int count = Math.min(this.points.size(), this.markers.size());
        LatLng first = (LatLng) this.points.get(0);
        // Web Mercator ground resolution at this latitude: metres per dp at zoom.
        double metersPerDp = 156543.03392d * Math.cos(Math.toRadians(first.latitude)) / Math.pow(2.0d, zoom);
        double minMeters = MIN_MARKER_SPACING_DP * metersPerDp;
        LatLng lastShown = null;
        for (int i = 0; i < count; i++) {
            LatLng point = (LatLng) this.points.get(i);
            boolean show = i == 0 || i == count - 1 || lastShown == null
                    || AtomicHelper.computeDistance(lastShown, point) >= minMeters;
            ((MapsMarker) this.markers.get(i)).setVisible(show);
            if (show) {
                lastShown = point;
            }
        }
    }

    /** Takes every point, segment, marker, area and drawn line off the map and starts anew. */
    public final void reset() {
        while (!this.polylines.isEmpty()) {
            ((PointsRemoteProxy) this.polylines.pop()).clear();
        }
        while (!this.markers.isEmpty()) {
            ((MapsMarker) this.markers.pop()).remove();
        }
        while (!this.lines.isEmpty()) {
            ((PointsRemoteProxy) this.lines.pop()).clear();
        }
        removeAreaPolygon();
        this.points.clear();
        this.totalDistance = 0.0f;
        this.lastZoom = null;
        this.uuid = "";
    }

    /** Deletes all points of the drawing (the delete-all dialog) and shows the empty measure. */
    public final void finish() {
        reset();
        updateState();
    }

    /** On teardown: everything leaves the map; the view keeps no text of this drawing. */
    public final void release() {
        reset();
        this.infoView.setText("");
    }

    private void removeAreaPolygon() {
        PolygonShape polygon = this.areaPolygon;
        if (polygon != null) {
            polygon.remove();
        }
        this.areaPolygon = null;
    }

    private String formatDistance(float meters) {
        if (meters < 1000.0f) {
            return ((int) meters) + " " + this.context.getString(R.string.unut_meter);
        }
        return String.format(Locale.getDefault(), "%.2f", meters / 1000.0f) + " " + this.context.getString(R.string.unut_km);
    }

    private static String formatArea(double squareMeters) {
        if (squareMeters < 1000000.0d) {
            return ((long) squareMeters) + " m\u00b2";
        }
        return String.format(Locale.getDefault(), "%.2f", squareMeters / 1000000.0d) + " km\u00b2";
    }

    /** The area enclosed by points on the earth's sphere (radius 6371009 m), in square metres. */
    private static double computeArea(List points) {
        int size = points.size();
        if (size < 3) {
            return 0.0d;
        }
        double radius = 6371009.0d;
        double total = 0.0d;
        LatLng previous = (LatLng) points.get(size - 1);
        double prevTanLat = Math.tan((Math.PI / 2 - Math.toRadians(previous.latitude)) / 2);
        double prevLng = Math.toRadians(previous.longitude);
        for (Object item : points) {
            LatLng point = (LatLng) item;
            double tanLat = Math.tan((Math.PI / 2 - Math.toRadians(point.latitude)) / 2);
            double lng = Math.toRadians(point.longitude);
            double deltaLng = lng - prevLng;
            double t = tanLat * prevTanLat;
            total += 2 * Math.atan2(t * Math.sin(deltaLng), 1 + t * Math.cos(deltaLng));
            prevTanLat = tanLat;
            prevLng = lng;
        }
        return Math.abs(total * radius * radius);
    }
}
