package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** A base class for things that are drawn based on a matrix. */
public abstract class MatrixDrawer {
  public static final Matrix scratchMatrix = new Matrix();
  public final Matrix matrix = new Matrix();

  /**
   * An internal drawing method.
   *
   * @param parentMatrix The parent matrix that transforms the coordinate system for drawing.
   * @param canvas The canvas on which we're drawing.
   */
  public abstract void draw(
      Matrix parentMatrix,
      ShadowPainter filter,
      int alpha,
      Canvas canvas);
}
