/*
 * Composable lambda that draws with padding taken from two stored offsets. It runs the body only
 * when the composer decides the group must execute, and otherwise skips to the end of the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetDrawer implements Function2 {
   public final float offsetX;
   public final float offsetY;

   public OffsetDrawer(float offsetX, float offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Both low bits of changed equal to 2 means nothing changed, so skipping is allowed; for
      // changed = 2, (2 & 3) != 2 is false, while changed = 0 or 1 forces execution.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         float offsetX = this.offsetX;
         float offsetY = this.offsetY;
         DrawUtils.draw(PaddingPresets.paddingPair(EmptyModifier.INSTANCE, offsetX, offsetY), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
