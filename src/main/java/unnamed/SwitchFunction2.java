/*
 * Composable lambda whose invoke re-runs one of five composable calls, chosen by kind, with the
 * stored arguments and the given Composer; the second invoke parameter is not read. The three
 * constructors fill the same three argument slots in different orders, and the second always sets
 * kind 1. Each branch builds its changed flags through Flags.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2 {
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final int flags;
   public final byte kind;

   /**
    * Puts function in arg2 and defaultBlock in arg0, the slots that kinds 0 and 2 read back.
    */
   public SwitchFunction2(KeyedStateHolder function, Object initialValue, ContinuationBlock defaultBlock, int selectorOut, byte kind) {
      this.kind = kind;
      this.arg2 = function;
      this.arg1 = initialValue;
      this.arg0 = defaultBlock;
      this.flags = selectorOut;
   }

   /**
    * Always kind 1: adapter goes to arg0 and extra to arg2, and the int is passed to renderContent
    * as data, not as changed flags; the last parameter is dropped.
    */
   public SwitchFunction2(ItemAdapter adapter, Object item, int flags, Object extra, int ignored) {
      this.kind = 1;
      this.arg0 = adapter;
      this.arg1 = item;
      this.flags = flags;
      this.arg2 = extra;
   }

   /**
    * Generic form that stores the arguments in call order, matching the slots that kinds 3 and
    * above read.
    */
   public SwitchFunction2(Object first, Object second, Object third, int flags, byte kind) {
      this.kind = kind;
      this.arg0 = first;
      this.arg1 = second;
      this.arg2 = third;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
      case 0: {
         ContinuationBlock block = (ContinuationBlock) this.arg0;
         // Kind 0 ORs in 1 after updating the flags, while kinds 2 to 4 OR it into the raw flags
         // first: for flags 6 this branch passes updateChangedFlags(6) | 1 and those pass
         // updateChangedFlags(7).
         block.renderBlock(this.arg1, this.arg2, (Composer) composer, Flags.updateChangedFlags(this.flags) | 1);
         return Unit.INSTANCE;
      }
      case 1: {
         ItemAdapter adapter = (ItemAdapter) this.arg0;
         Composer current = (Composer) composer;
         // Kind 1 ignores the stored flags for change tracking and always derives them from 1.
         int updated = Flags.updateChangedFlags(1);
         ViewFinder.renderContent(adapter, this.arg1, this.flags, this.arg2, current, updated);
         return Unit.INSTANCE;
      }
      case 2: {
         KeyedStateHolder node = (KeyedStateHolder) this.arg2;
         ContinuationBlock block = (ContinuationBlock) this.arg0;
         node.emit(this.arg1, block, (Composer) composer, Flags.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      }
      case 3: {
         BundleSaver saver = (BundleSaver) this.arg2;
         Function2 block = (Function2) this.arg0;
         saver.SaveableStateProvider(this.arg1, block, (Composer) composer, Flags.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      }
      // Every kind other than 0 to 3 lands here and treats its slots as a holder, a handler and
      // content.
      default: {
         SubcomposeLayoutHolder holder = (SubcomposeLayoutHolder) this.arg0;
         ActionHandler2 handler = (ActionHandler2) this.arg1;
         Function2 content = (Function2) this.arg2;
         ComposeHelper.updateContent(holder, handler, content, (Composer) composer, Flags.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
