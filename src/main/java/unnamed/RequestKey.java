/*
 * Holds a descriptor, a nullability flag and type info; cachedKey starts null and is volatile, so
 * a value stored by one thread is visible to other threads.
 */
package unnamed;

public final class RequestKey {
   public volatile String cachedKey;
   public final boolean isNullable;
   public final Mapper descriptor;
   public final ImmutableHashSet typeInfo;

   public RequestKey(Mapper descriptor, boolean isNullable, ImmutableHashSet typeInfo) {
      this.cachedKey = null;
      this.descriptor = descriptor;
      this.isNullable = isNullable;
      this.typeInfo = typeInfo;
   }
}
