/*
 * A Compose content lambda that, when run, draws firstLine through ContentBuilder.Text, or skips
 * its group when Compose allows it. The kind byte picks one of three switch branches, and each
 * branch runs the same body.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
   // Selects which of the merged content lambdas this instance runs.
   public final byte kind;
   /**
    * The text every branch passes to ContentBuilder.Text. It is stored once and read again on each
    * run.
    */
   public final String firstLine;

   public ContentLambda4(String firstLine, byte kind) {
      this.kind = kind;
      this.firstLine = firstLine;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      switch(this.kind) {
         case 0:
            Composer composer = (Composer)composerObject;
            Integer flags = (Integer)changed;
            // The low two bits of changed equal 2 only when nothing changed, so (flags & 3) != 2
            // asks to execute. For example, flags 2 gives false and lets shouldExecute allow a
            // skip.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ContentBuilder.Text(this.firstLine, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               // A skip must still move the composer past this group so that later groups stay
               // aligned.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 1:
            Composer composer1 = (Composer)composerObject;
            Integer flags1 = (Integer)changed;
            if (composer1.shouldExecute((flags1 & 3) != 2, flags1 & 1)) {
               ContentBuilder.Text(this.firstLine, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
            } else {
               composer1.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            Composer composer2 = (Composer)composerObject;
            Integer flags2 = (Integer)changed;
            if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
               ContentBuilder.Text(this.firstLine, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            } else {
               composer2.skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
