package unnamed;

@Serializable(
   with = JsonNullSerializer.class
)
public abstract class JsonNull extends JsonElement {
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
