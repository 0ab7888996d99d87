/*
 * Reflective property reference for the int flags field of MetadataFlagsHolder, exposed as a
 * shared singleton.
 */
package unnamed;

public final class FlagsPropertyRef extends PropertyReference3 {
   public static final FlagsPropertyRef FLAGS_PROPERTY = new FlagsPropertyRef(MetadataFlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((MetadataFlagsHolder)receiver).flags;
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((MetadataFlagsHolder)receiver).flags = ((Number)value).intValue();
   }

   public FlagsPropertyRef(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
