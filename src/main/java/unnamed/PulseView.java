/*
 * Abstract View that forwards every Drawer call to a Drawer created on its first permitted draw,
 * and animates a marker travelling around an ellipse. The first onDraw builds a CompassBinding on
 * the canvas, then casts itself to CompassArrowOverlay to compute the radii, marker size and
 * closed path, and records a start time. Every later draw rebinds the canvas, strokes the path and
 * places a two-rectangle marker at the point for the elapsed time, turned to follow the path.
 * onDraw requires this object to be a CompassArrowOverlay, and Drawer calls made before setup fail
 * in getDrawer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

import com.ralbemex.ralbemex.R;

import java.util.Objects;

public abstract class PulseView extends View implements Drawer{
    public boolean running;
    public boolean setupPostVisible;
    public Drawer drawer;
    public boolean runEveryCycle;

    public PulseView(Context context){
        super(context);
    }

    @Override
    public final void setStrokeColor(int i) {
        getDrawer().setStrokeColor(i);
    }

    @Override
    public final void save() {
        getDrawer().save();
    }

    @Override
    public final void beginShape() {
        getDrawer().beginShape();
    }

    @Override
    public final void endShape() {
        getDrawer().endShape();
    }

    @Override
    public final void clearCanvas() {
        getDrawer().clearCanvas();
    }

    @Override
    public final void setFillColor(int i) {
        getDrawer().setFillColor(i);
    }

    @Override
    public final void rotate(float f) {
        getDrawer().rotate(f);
    }

    @Override
    public Canvas getCanvas() {
        return getDrawer().getCanvas();
    }

    @Override
    public final void translate(float f, float f2) {
        getDrawer().translate(f, f2);
    }

    @Override
    public final void pop() {
        getDrawer().pop();
    }

    @Override
    public void setCanvas(Canvas canvas) {
        getDrawer().setCanvas(canvas);
    }

    @Override
    public final void drawPath(Path path) {
        getDrawer().drawPath(path);
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4) {
        getDrawer().drawRect(f, f2, f3, f4);
    }

    @Override
    public final void setStrokeWidth(float f) {
        getDrawer().setStrokeWidth(f);
    }

    @Override
    public final void pushMatrix() {
        getDrawer().pushMatrix();
    }

    @Override
    public final float dpToPx(float f) {
        return getDrawer().dpToPx(f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawing goes ahead once setup has run, when setup is not deferred, or when the view is
        // visible. With setupPostVisible set, an invisible view skips both setup and drawing.
        if (running || !setupPostVisible || getVisibility() == View.VISIBLE) {
            if (!running) {
                // One-time setup: builds the closed path the marker travels along
                setDrawer(new CompassBinding(Objects.requireNonNull(getContext()), canvas));
                CompassArrowOverlay view = (CompassArrowOverlay) this;
                // Radii are 80% of the half-width and half-height. For example, a 500x300 px view
                // gives radiusX 200 and radiusY 120.
                view.radiusX = view.getWidth() * 0.8F / 2.0F;
                view.radiusY = view.getHeight() * 0.8F / 2.0F;
                // markerWidth is 20 dp in pixels, and markerHeight is twice that.
                view.markerHeight = (view.markerWidth = view.dpToPx(20.0F)) * 2.0F;
                Path path = view.path;
                // The path begins at the origin, which the per-frame translate later moves to the
                // view centre.
                path.moveTo(0.0F, 0.0F);
                // Angles run from -π/2 to just under 3π/2 in 0.01 rad steps, one full turn. That
                // gives about 629 samples, each scaled by the two radii.
                for (float angle = -1.5707964F; angle < 4.712389F; angle += 0.01F) {
                    Vector2 point = CompassArrowOverlay.unitVectorFromAngle(angle);
                    path.lineTo(point.x * view.radiusX, point.y * view.radiusY);
                }
                // close() joins the last sample back to the path's starting point.
                path.close();
                // startTime anchors the animation clock, and running stops this block from
                // repeating.
                view.startTime = System.currentTimeMillis();
                running = true;
            }

            // The canvas can differ between frames, so the Drawer is pointed at the current one on
            // every draw.
            getDrawer().setCanvas(canvas);
            CompassArrowOverlay view = (CompassArrowOverlay) this;
            view.setStrokeColor(view.getContext().getColor(R.color.pulse_color));
            // elapsed is measured in seconds since startTime. At 5 s or more the clock restarts,
            // but this frame still uses the old elapsed value.
            float elapsed = (System.currentTimeMillis() - view.startTime) / 1000.0F;
            if (elapsed >= 5.0F) {
                view.startTime = System.currentTimeMillis();
            }
            view.clearCanvas();
            // Moving the origin to the view centre centres the path, which was built around (0,0).
            view.translate(view.getWidth() / 2.0F, view.getHeight() / 2.0F);
            view.pushMatrix();
            view.save();
            view.setStrokeWidth(view.dpToPx(5.0F));
            Path path = view.path;
            view.getDrawer().drawPath(path);
            // Marker position on the path and its heading from a point slightly ahead
            Vector2 point = CompassArrowOverlay.unitVectorFromAngle(view.normalizeAngle(elapsed));
            float x = point.x * view.radiusX;
            float y = point.y * view.radiusY;
            Vector2 next = CompassArrowOverlay.unitVectorFromAngle(view.normalizeAngle(elapsed + 0.001F));
            float nextX = next.x * view.radiusX;
            // atan2 of the small step gives the travel direction in degrees. Adding 90 lines up
            // the marker's longer local y side with that direction.
            float heading = (float) Math.toDegrees((float) Math.atan2(next.y * view.radiusY - y, nextX - x));
            view.translate(x, y);
            view.rotate(heading + 90.0F);
            // These are ARGB ints: opaque black for the outer rectangle, then white (-1) for the
            // inner one.
            view.setFillColor(-16777216);
            view.beginShape();
            float markerWidth = view.markerWidth;
            float markerHeight = view.markerHeight;
            view.drawRect(-markerWidth / 2.0F, -markerHeight / 2.0F, markerWidth, markerHeight);
            view.setFillColor(-1);
            // The inner rectangle is 80% of the outer in each dimension. For example, an outer
            // marker of 20 by 40 dp gives an inner one of 16 by 32 dp.
            float innerWidth = view.markerWidth * 0.8F;
            float innerHeight = view.markerHeight * 0.8F;
            view.drawRect(-innerWidth / 2.0F, -innerHeight / 2.0F, innerWidth, innerHeight);
            view.setFillColor(-65536);
            view.endShape();
            view.pop();

            // Without runEveryCycle no next frame is requested here, so the marker only moves when
            // something else invalidates the view.
            if(this.runEveryCycle){
                invalidate();
            }
        }
    }

    public final boolean getRunEveryCycle() {
        return runEveryCycle;
    }

    public final boolean getSetupAfterVisible() {
        return setupPostVisible;
    }

    /**
     * Every Drawer delegate goes through here, so drawer must first be set by onDraw's setup or by
     * setDrawer.
     */
    public final Drawer getDrawer() {
        Drawer painter = this.drawer;
        if (painter == null) {
            ComposeParcelUtils.throwUninitializedProperty("drawer");
            throw null;
        }
        return painter;
    }

    public final void setDrawer(Drawer painter) {
        drawer = painter;
    }

    public final void setRunEveryCycle(boolean b){
        runEveryCycle = b;
    }

    public final void setSetupAfterVisible(boolean b){
        setupPostVisible = b;
    }
}
