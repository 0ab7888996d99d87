package unnamed;

import android.view.MotionEvent;

/**
 * A platform touch event handed to a gesture tracker, with the id of the pointer it is about.
 */
public final class NativeEvent {
   public final Object payload;
   public final int pointerId;

   public NativeEvent(MotionEvent event, int pointerId) {
      this.payload = event;
      this.pointerId = pointerId;
   }
}
