package unnamed;

import android.view.View;

public abstract class FrameVelocityCompat {
  /**
   * Where setFrameContentVelocity is unavailable at runtime, the call is skipped without error.
   */
  public static void setVelocitySafely(View surfaceView, float frameRate) {
    try {
      surfaceView.setFrameContentVelocity(frameRate);
    } catch (LinkageError e) {
      // Ignored: the method may be missing at runtime.
    }
  }

}
