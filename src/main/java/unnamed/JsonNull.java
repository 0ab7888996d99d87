/*
 * Abstract JSON node whose text form is the literal "null"; `toString` returns that text, and
 * serialization goes through `JsonNullSerializer`.
 */
package unnamed;

@Serializable2(
   with = JsonNullSerializer.class
)
public abstract class JsonNull extends JsonNode {
   public static final SerializerHolder9 Companion = new SerializerHolder9();

   public boolean isNull() {
      return false;
   }

   public String asString() {
      return "null";
   }

   @Override
   public String toString() {
      return this.asString();
   }
}
