/*
 * Holds fling constants: the platform scroll friction, a log-ratio deceleration rate and that rate
 * minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {

  public static final float scrollFriction = ViewConfiguration.getScrollFriction();
  public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
  public static final double decelerationOffset = decelerationRate - 1.0;
}
