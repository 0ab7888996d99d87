/*
 * Zero-argument function that, when invoked, passes one fixed action chosen by kind to the stored
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedFunction0 implements Function0 {
   /**
    * Selects the action. 0 refreshes DRAWS and 12 refreshes MARKERS. 4 and 9 send the secondary
    * action, 10 the tertiary and 11 the quaternary. 1 to 3 and 5 to 8 send the primary action.
    */
   public final byte kind;
   public final Function1 callback;

   /**
    * The callback is stored without a null check; invoke calls it for every kind.
    */
   public SwitchedFunction0(Function1 callback, byte kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      SecondaryTabAction secondary = SecondaryTabAction.INSTANCE;
      PrimaryTabAction primary = PrimaryTabAction.INSTANCE;
      Function1 callback = this.callback;
      Object result;
      switch(kind) {
         case 0:
            // A new refresh event is built on each call, while the other actions are static
            // INSTANCE fields reused across calls.
            callback.invoke(new RefreshTabEvent(Tab.DRAWS));
            result = Unit.INSTANCE;
            break;
         case 1:
            callback.invoke(primary);
            result = Unit.INSTANCE;
            break;
         case 2:
            callback.invoke(primary);
            result = Unit.INSTANCE;
            break;
         case 3:
            callback.invoke(primary);
            result = Unit.INSTANCE;
            break;
         case 4:
            callback.invoke(secondary);
            result = Unit.INSTANCE;
            break;
         case 5:
            callback.invoke(primary);
            result = Unit.INSTANCE;
            break;
         case 6:
            callback.invoke(primary);
            result = Unit.INSTANCE;
            break;
         case 7:
            callback.invoke(primary);
            result = Unit.INSTANCE;
            break;
         case 8:
            callback.invoke(primary);
            result = Unit.INSTANCE;
            break;
         case 9:
            callback.invoke(secondary);
            result = Unit.INSTANCE;
            break;
         case 10:
            callback.invoke(TertiaryTabAction.INSTANCE);
            result = Unit.INSTANCE;
            break;
         case 11:
            callback.invoke(QuaternaryTabAction.INSTANCE);
            result = Unit.INSTANCE;
            break;
         case 12:
            callback.invoke(new RefreshTabEvent(Tab.MARKERS));
            result = Unit.INSTANCE;
            break;
         // Any other kind, including negatives and values above 12, refreshes TRACKS.
         default:
            callback.invoke(new RefreshTabEvent(Tab.TRACKS));
            result = Unit.INSTANCE;
      }

      return result;
   }
}
