/*
 * Wraps a DecimalParts value as a BsonValue whose equality and hash depend only on that value,
 * serialized through BsonDecimal128Serializer. Loading the class reads DecimalParts.descriptor and
 * then runs six Syncer initialization calls in a fixed sequence.
 */
package unnamed;

@Serializable2(with = BsonDecimal128Serializer.class)
public final class BsonDecimal128 extends BsonValue {
    public static final LongRangeFactory Companion = new LongRangeFactory();
    public final DecimalParts value;

    static {
        SerialDescriptorLike serialDescriptor = DecimalParts.descriptor;

        Syncer.initDefaults();
        Syncer.initFormats();
        Syncer.initAliases();
        Syncer.initCaches();
        Syncer.initHooks();
        Syncer.initListeners();
    }

   public BsonDecimal128(DecimalParts value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!AdapterFactory.factory.lookup(BsonDecimal128.class).equals(AdapterFactory.factory.lookup(other.getClass()))) {
         return false;
      } else {
         BsonDecimal128 bsonDecimal = (BsonDecimal128)other;
         return ComposeParcelUtils.nullSafeEquals(this.value, bsonDecimal.value);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is taken from the wrapped value, matching equals, which compares only the value.
      return this.value.hashCode();
   }

   @Override
   public final int getBsonType() {
      return 20;
   }

   @Override
   public final String toString() {
      return "BsonDecimal128(value=" + this.value + ")";
   }
}
