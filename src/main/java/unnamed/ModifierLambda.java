/*
 * Composable modifier transform that attaches an on-placed callback built from the current handle
 * color, the content function and the animated flag. The callback is remembered inside a replace
 * group. It is rebuilt only when one of those three inputs changes or when nothing has been
 * remembered yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModifierLambda implements Function3 {
   public final Function0 content;
   public final boolean animated;

   public ModifierLambda(Function0 content, boolean animated) {
      this.content = content;
      this.animated = animated;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      ActionHandler2 modifier = (ActionHandler2) receiver;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      composer.startReplaceGroup(-196777734);
      long color = ((ConstValue) composer.consume(DefaultSpecs.DEFAULT)).handleColor;
      boolean colorChanged = composer.changed(color);
      Function0 content = this.content;
      boolean contentChanged = colorChanged | composer.changed(content);
      boolean animated = this.animated;
      boolean anyChanged = contentChanged | composer.changed(animated);
      Object remembered = composer.rememberedValue();
      // Rebuilding on any change stops the callback from holding a stale color, content or flag.
      // The sentinel check covers the first composition.
      if (anyChanged || remembered == ProtocolConstants.DEFAULT_CODE) {
         remembered = new ColorModifierLambda(color, content, animated);
         composer.updateRememberedValue(remembered);
      }

      ActionHandler2 result = LayoutDrawUtils.onPlaced(modifier, (Function1) remembered);
      composer.endReplaceGroup();
      return result;
   }
}
