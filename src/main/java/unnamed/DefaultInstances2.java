package unnamed;

public abstract class DefaultInstances2 implements ScheduleSink {
   public static final ParcelableMutableState DEFAULT_SCHEDULER;

   static {
      ParcelableMutableState scheduler = BoundsSupplier.of(new PointerKeyboardModifiers(0));
      DEFAULT_SCHEDULER = scheduler;
   }

   
}
