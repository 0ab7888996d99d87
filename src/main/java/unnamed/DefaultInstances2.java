package unnamed;

public abstract class DefaultInstances2 implements ScheduleSink {
   public static final ParcelableMutableState DEFAULT_SCHEDULER;
   /** The shared empty list holder (ListHolder.EMPTY), the start value of a message's repeated field. */
   public static final ListHolder EMPTY = ListHolder.EMPTY;

   static {
      ParcelableMutableState scheduler = BoundsSupplier.of(new PointerKeyboardModifiers(0));
      DEFAULT_SCHEDULER = scheduler;
   }

   
}
