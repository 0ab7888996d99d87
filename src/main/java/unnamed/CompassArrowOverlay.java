package unnamed;

import android.graphics.Path;

import com.ralbemex.ralbemex.compass.NavigationActivity;

/** View responsible for drawing the animated compass arrow overlay in NavigationActivity. */
public final class CompassArrowOverlay extends PulseView {

  public static final int STATE_IDLE;
  public float radiusX;
  public float radiusY;
  public float markerWidth;
  public float markerHeight;
  public final Path path;
  public long startTime;

  static {
    STATE_IDLE = 0;
  }

  public CompassArrowOverlay(NavigationActivity context) {
    super(context);
    this.runEveryCycle = true;
    this.path = new Path();
    this.startTime = System.currentTimeMillis();
  }

  /** Maps a value in [0, 5] onto a full turn starting at -pi/2, wrapped into [-pi/2, 3pi/2]. */
  public final float normalizeAngle(float angle) {
    // For example, 0 maps to -pi/2 and 2.5 to pi/2. An input of 6 gives about 5.97, which wraps to
    // about -0.31.
    double normalized = (angle - 0.0F) / 5.0F * 6.2831855F + -1.5707964F;
    if (normalized < -1.5707963705062866) {
      normalized = 4.71238899230957 - (-1.5707963705062866 - normalized) % 6.283185362815857;
    } else if (normalized > 4.71238899230957) {
      normalized = (normalized - -1.5707963705062866) % 6.283185362815857 + -1.5707963705062866;
    }
    return (float) normalized;
  }

  public static Vector2 unitVectorFromAngle(float angle) {
    double angle2 = angle;
    return new Vector2((float)Math.cos(angle2), -(float)Math.sin(angle2) * (float)Math.cos(angle2));
  }
}
