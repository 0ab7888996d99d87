package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockInvoker2 implements Function2 {
   public final long startTime;
   public final TextRun store;
   public final ComposableLambdaImpl handler;
   public final short flags;

   public BlockInvoker2(long startTime, TextRun store, ComposableLambdaImpl handler, int flags) {
      this.startTime = startTime;
      this.store = store;
      this.handler = handler;
      this.flags = (short)flags;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      Composer composer = (Composer)o;
      ((Integer)o2).intValue();
      int computedFlags = Flags.computeFlags(flags | '\u0001');
      CommonUtils.TextFieldStyle(startTime, store, handler, composer, computedFlags);
      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
