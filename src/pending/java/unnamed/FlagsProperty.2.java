package unnamed;

public final class FlagsProperty extends MutablePropertyRef {
   /**
    * get boxes the int flags. set takes any Number and truncates through intValue, so 3.7 becomes
    * 3.
    */
   public static final FlagsProperty FLAGS = new FlagsProperty(FlagDescriptor.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

   public FlagsProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public final Object get(Object target) {
      return Integer.valueOf(((FlagDescriptor)target).flags);
   }

   @Override
   public final void set(Object target, Object value) {
      ((FlagDescriptor)target).flags = ((Number)value).intValue();
   }
}
