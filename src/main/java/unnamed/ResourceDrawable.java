/*
 * An animatable Drawable that draws the current bitmap of the frame loader in its constant state,
 * stretched to fill its bounds. Start, stop and visibility decide whether it subscribes to the
 * loader. It subscribes only when started and visible with more than one frame, and it
 * unsubscribes on stop or when hidden. When the recycled flag is set, draw does nothing, and
 * starting or changing visibility fails a check. The Paint and destination rectangle are created
 * lazily and then reused.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

public final class ResourceDrawable extends Drawable implements Animatable {
  public final WrappedConstantState state;
  public Rect destRect;
  public Paint paint;
  /**
   * Set on each bounds change so the next draw recomputes destRect once instead of on every frame.
   */
  public boolean boundsChanged;
  public boolean visible = true;
  public boolean running;
  public boolean recycled;
  public boolean started;
  public final int loopCount = -1;
  public int startCount;

  public ResourceDrawable(WrappedConstantState state) {
    this.state = state;
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    boundsChanged = true;
  }

  @Override
  public final void draw(Canvas canvas) {
    if (recycled) {
      return;
    }
    if (boundsChanged) {
      int width = getIntrinsicWidth();
      int height = getIntrinsicHeight();
      Rect bounds = getBounds();
      if (destRect == null) {
        destRect = new Rect();
      }
      // FILL makes destRect equal the whole bounds whatever the intrinsic size; for example, a
      // 100x50 frame in bounds 0,0,300,300 gives destRect 0,0,300,300.
      Gravity.apply(Gravity.FILL, width, height, bounds, destRect);
      boundsChanged = false;
    }
    Bitmap currentFrame = ((FrameLoader) state.frameLoader).getCurrentFrame();
    // Covers a draw that happens before any bounds change; the empty rect then draws nothing.
    if (destRect == null) {
      destRect = new Rect();
    }
    if (paint == null) {
      // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap when it is scaled to
      // destRect.
      paint = new Paint(2);
    }
    canvas.drawBitmap(currentFrame, null, destRect, paint);
  }

  @Override
  public final void setAlpha(int alpha) {
    if (paint == null) {
      paint = new Paint(2);
    }
    paint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    if (paint == null) {
      paint = new Paint(2);
    }
    paint.setColorFilter(colorFilter);
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSPARENT;
  }

  @Override
  public final int getIntrinsicWidth() {
    return ((FrameLoader) state.frameLoader).getWidth();
  }

  @Override
  public final int getIntrinsicHeight() {
    return ((FrameLoader) state.frameLoader).getHeight();
  }

  @Override
  public final boolean setVisible(boolean visible, boolean restart) {
    ArgChecks.checkArgument(
        "Cannot change the visibility of a recycled resource. Ensure that you unset the" + " Drawable from your View before changing the View's visibility.",
        !recycled);
    this.visible = visible;
    // Hiding clears running but keeps started, so becoming visible again resumes the animation if
    // start was called.
    if (!visible) {
      running = false;
      ((FrameLoader) state.frameLoader).unsubscribe(this);
    } else if (started) {
      startIfReady();
    }
    return super.setVisible(visible, restart);
  }

  @Override
  public final void start() {
    started = true;
    startCount = 0;
    if (visible) {
      startIfReady();
    }
  }

  @Override
  public final void stop() {
    started = false;
    running = false;
    ((FrameLoader) state.frameLoader).unsubscribe(this);
  }

  @Override
  public final boolean isRunning() {
    return running;
  }

  public final void startIfReady() {
    ArgChecks.checkArgument(
        "You cannot start a recycled Drawable. Ensure that"
            + "you clear any references to the Drawable when clearing the corresponding request.",
        !recycled);
    FrameLoader frameLoader = (FrameLoader) state.frameLoader;
    // A single-frame image needs no subscription, only one redraw; otherwise the running flag
    // stops a second subscribe.
    if (frameLoader.getFrameCount() == 1) {
      invalidateSelf();
    } else if (!running) {
      running = true;
      frameLoader.subscribe(this);
      invalidateSelf();
    }
  }

  @Override
  public final ConstantState getConstantState() {
    return state;
  }
}
