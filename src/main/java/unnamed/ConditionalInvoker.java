package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalInvoker implements Function2 {
   public final Function2 first;
   public final Function2 second;
   public final ComposableLambdaImpl third;
   public final Function2 fourth;
   public final Function2 fifth;

   public ConditionalInvoker(final ComposableLambdaImpl first, final ComposableLambdaImpl second, final ComposableLambdaImpl third, final ComposableLambdaImpl fourth, final ComposableLambdaImpl fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = ((Number)flagsArg).intValue();
      // The low two bits of flags drive this: whether the bits equal 2 and bit 0 go to shouldExecute().
      // When it reports no change, the group is skipped instead of applied.
      if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         Function2 fifth = this.fifth;
         BaseModel.compose(this.first, this.second, this.third, this.fourth, fifth, composer, 384);
      } else {
         composer.skipCurrentGroup();
      }

      return Unit.INSTANCE;
   }
}
