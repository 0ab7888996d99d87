package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
   /**
    * Falls back to the context-only constructor when this one is missing or fails at runtime.
    */
   public static EdgeEffect create(Context context, AttributeSet attrs) {
      EdgeEffect effect;
      try {
         effect = new EdgeEffect(context, attrs);
      } catch (Throwable e) {
         effect = new EdgeEffect(context);
      }

      return effect;
   }

   public static float getDistanceCompat(EdgeEffect effect) {
      try {
         // Returns 0 when getDistance cannot be called.
         return effect.getDistance();
      } catch (Throwable e) {
         return 0.0F;
      }
   }

   public static float onPullCompat(EdgeEffect effect, float deltaDistance, float displacement) {
      try {
         return effect.onPullDistance(deltaDistance, displacement);
      } catch (Throwable e) {
         // fall back to the older pull call when the distance variant is unavailable
         effect.onPull(deltaDistance, displacement);
         // The older call pulls by the full delta, so all of it is consumed.
         return deltaDistance;
      }
   }
}
