/*
 * Chooses its color scheme once per instance: the dynamic scheme on API level 34 or newer,
 * otherwise a fallback reader.
 */
package unnamed;

import android.os.Build;

public final class DynamicColorProvider implements ColorProvider {
   public final ContextFloatReader colorScheme;

   public DynamicColorProvider() {
      ContextFloatReader scheme = Build.VERSION.SDK_INT >= 34 ? DynamicColorSchemes.DYNAMIC : LocationHelper.FALLBACK;
      this.colorScheme = scheme;
      BoundsUtils.distinct(new Integer[]{});
   }
}
