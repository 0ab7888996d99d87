package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs the text action content with the captured enabled flag, style and callback, using the
 * passed composer.
 */
public final class ContentLambda9 implements Function2 {
   public final boolean enabled;
   public final TextDirection style;
   public final GestureAction textActionModeCallback;
   public final int changed;

   public ContentLambda9(boolean enabled, TextDirection style, GestureAction textActionModeCallback, int changed) {
      this.enabled = enabled;
      this.style = style;
      this.textActionModeCallback = textActionModeCallback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      // Bit 0 is set on the captured changed flags before they are updated; for example, changed 6
      // becomes 7. The incoming flags argument is ignored.
      int updatedChanged = Flags.updateChangedFlags(this.changed | 1);
      ComposeFunctions.textActionContent(this.enabled, this.style, this.textActionModeCallback, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
