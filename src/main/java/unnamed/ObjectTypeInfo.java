/*
 * A Named descriptor for "Object", built from LogLevelRegistry.createLogger with the default log
 * names. All instances are equal to each other and share one fixed hash code, so any instance can
 * stand in for another. getName and toString delegate to the created value.
 */
package unnamed;

public final class ObjectTypeInfo implements Named {
   public static final int objectTypeId;
   public final QualifiedName2 typeInfo;

   static {
      objectTypeId = 0;
      new ObjectTypeInfo();
   }

   public ObjectTypeInfo() {
      this.typeInfo = LogLevelRegistry.createLogger("Object", LogNames.DEFAULT);
   }

   @Override
   public final String getName() {
      return this.typeInfo.name;
   }

   @Override
   public final int hashCode() {
      return 1522990073;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ObjectTypeInfo;
      }
   }

   @Override
   public final String toString() {
      return this.typeInfo.toString();
   }
}
