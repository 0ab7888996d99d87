/*
 * Property reference for DrawRow's id, shared as idProperty. get casts the receiver to DrawRow and
 * reads its id field, so any other receiver type throws ClassCastException.
 */
package unnamed;

public final class IdPropertyReference extends PropertyReference2 {
   public static final IdPropertyReference idProperty = new IdPropertyReference(DrawRow.class, "id", "getId()Ljava/lang/String;", 0);

   @Override
   public final Object get(Object receiver) {
      return ((DrawRow)receiver).id;
   }

   public IdPropertyReference(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
