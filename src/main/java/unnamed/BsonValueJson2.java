/*
 * Wraps the string form of a BsonDecimal128 value for serialization, and equality, hashing and
 * printing use only that string.
 */
package unnamed;

@Serializable2
public final class BsonValueJson2 {
  public final String data;

  public static final BsonValueJsonCompanion Companion = new BsonValueJsonCompanion();
  public BsonValueJson2(BsonDecimal128 value) {
    String text = value.value.toString();
    this.data = text;
  }

  public BsonValueJson2(int seen1, String data) {
    // Bit 0 of seen1 records that data was decoded. For example, seen1 = 2 clears that bit, so
    // throwMissingFields is called with the descriptor.
    if (1 != (seen1 & 1)) {
      SerializationErrors.throwMissingFields(seen1, 1, Decimal128JsonSerializer.descriptor);
      throw null;
    }
    this.data = data;
  }

  @Override 
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BsonValueJson2)) {
      return false;
    }
    BsonValueJson2 bsonValueJson2 = (BsonValueJson2) obj;
    if (!ObjectEquality.nullSafeEquals(this.data, bsonValueJson2.data)) {
      return false;
    }
    return true;
  }

  @Override 
  public final int hashCode() {
    return this.data.hashCode();
  }

  @Override 
  public final String toString() {
    return StringBuilderUtils.appendAndClose(new StringBuilder("BsonValueJson(data="), this.data, ')');
  }
}
