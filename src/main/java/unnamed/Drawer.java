package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Draws shapes on a canvas with a current fill colour, stroke colour and width, and a stack of
 * saved transforms.
 */
public interface Drawer {
    void setStrokeColor(int color);

    void setFillColor(int color);

    void setStrokeWidth(float width);

    void save();

    void pushMatrix();

    void pop();

    void beginShape();

    void endShape();

    void clearCanvas();

    void rotate(float degrees);

    void translate(float dx, float dy);

    Canvas getCanvas();

    void setCanvas(Canvas canvas);

    void drawPath(Path path);

    void drawRect(float left, float top, float width, float height);

    float dpToPx(float dp);
}
