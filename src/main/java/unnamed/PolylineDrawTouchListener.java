package unnamed;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

/**
 * The draw tool's touch handler on the map's overlay container (set by
 * MapUiController.showDrawingState while the map's own gestures are off): each finger stroke
 * becomes a red line on the map, pushed onto the current drawing's lines, so undo and save see it.
 */
public final class PolylineDrawTouchListener implements View.OnTouchListener {
    public final MapUiController controller;
    /** The line of the running stroke and its points so far; null between strokes. */
    public PolylineHandle line;
    public final ArrayList points = new ArrayList();

    public PolylineDrawTouchListener(MapUiController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MapUiController controller = this.controller;
        DrawState2 drawing = controller.currentDrawing;
        if (drawing == null) {
            return false;
        }
        MultiRoleHolder map = (MultiRoleHolder) controller.routeStore.invoke();
        FlexibleHolder projection = map.getProjection();
        if (projection == null) {
            return false;
        }
        LatLng point = projection.fromScreenLocation(new Point((int) event.getX(), (int) event.getY()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                this.points.clear();
                this.points.add(point);
                // The same look as a drawing's lines reloaded for editing (MapActionInvoker kind 1).
                PolylineOptions options = new PolylineOptions();
                options.addAll(this.points);
                options.color = -65536;
                options.width = 12.0f;
                options.zIndex = 16.0f;
                this.line = map.addPolyline(options);
                if (this.line != null) {
                    drawing.lines.push(this.line);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (this.line != null) {
                    this.points.add(point);
                    this.line.addPoints(this.points);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.line = null;
                this.points.clear();
                return true;
            default:
                return true;
        }
    }
}
