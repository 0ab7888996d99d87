package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
   // Selects which of the merged content lambdas this instance runs.
   public final byte kind;
   public final String firstLine;

   public ContentLambda4(String firstLine, byte kind) {
      this.kind = kind;
      this.firstLine = firstLine;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      switch(this.kind) {
         case 0:
            ComposeCompositor composer = (ComposeCompositor)composerObject;
            Integer flags = (Integer)changed;
            if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
               ContentBuilder.Text(this.firstLine, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipGroup();
            }

            return Unit.INSTANCE;
         case 1:
            ComposeCompositor composer1 = (ComposeCompositor)composerObject;
            Integer flags1 = (Integer)changed;
            if (composer1.shouldRender(flags1 & 1, (flags1 & 3) != 2)) {
               ContentBuilder.Text(this.firstLine, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
            } else {
               composer1.skipGroup();
            }

            return Unit.INSTANCE;
         default:
            ComposeCompositor composer2 = (ComposeCompositor)composerObject;
            Integer flags2 = (Integer)changed;
            if (composer2.shouldRender(flags2 & 1, (flags2 & 3) != 2)) {
               ContentBuilder.Text(this.firstLine, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            } else {
               composer2.skipGroup();
            }

            return Unit.INSTANCE;
      }
   }
}
