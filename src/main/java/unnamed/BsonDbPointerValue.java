/*
 * A BSON value that pairs a namespace string with an object id. It is serialized through
 * JsonEncodedSerializer and compared by class and by both fields.
 */
package unnamed;

import org.mongodb.kbson.BsonObjectId;

@SerializableWith(
   with = JsonEncodedSerializer.class
)
public final class BsonDbPointerValue extends BsonValue {
   public static final SerializerProvider5 Companion = new SerializerProvider5();
   public final String namespace;
   public final BsonObjectId id;

   public BsonDbPointerValue(String namespace, BsonObjectId id) {
      super();
      this.namespace = namespace;
      this.id = id;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         if (other != null) {
            ClassRegistry resolver = AdapterFactory.factory;
            // Classes are matched through the registry lookup, so the other object must resolve to
            // the same entry as this class.
            if (resolver.lookup(BsonDbPointerValue.class).equals(resolver.lookup(other.getClass()))) {
               BsonDbPointerValue that = (BsonDbPointerValue)other;
               // Both fields are compared null-safely here, while hashCode below calls hashCode on
               // each field directly.
               if (ComposeParcelUtils.nullSafeEquals(this.namespace, that.namespace) && ComposeParcelUtils.nullSafeEquals(this.id, that.id)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.namespace.hashCode() * 31;
      return this.id.hashCode() + result;
   }

   @Override
   public final int getBsonType() {
      return 13;
   }

   @Override
   public final String toString() {
      // The namespace appears in single quotes, for example BsonDBPointer(namespace='db.c', id=…).
      return "BsonDBPointer(namespace='" + this.namespace + "', id=" + this.id + ")";
   }
}
