/*
 * An int setting whose value comes from a function held in mutable state. resolveInt runs the
 * current function on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyIntSetting extends MediaPlayer {
   public static final ClosableHandle DEFAULT_SERIALIZER;
   public final ParcelableMutableState lazyValue;

   public LazyIntSetting(int key, float value, Function0 function) {
      super(key, value);
      this.lazyValue = BoundsSupplier.mutableStateOf(function);
   }

   static {
      // DEFAULT_SERIALIZER is built once, when the class loads.
      DEFAULT_SERIALIZER = new ClosableHandle(new MultiCaseFunction((byte)10), new ActionDispatcher3((byte)22), (byte)28);
   }

   @Override
   public final int resolveInt() {
      // The result is recomputed on each call and narrowed via Number.intValue. For example, a
      // function returning 2.7f yields 2.
      return ((Number)((Function0)this.lazyValue.getValue()).invoke()).intValue();
   }
}
