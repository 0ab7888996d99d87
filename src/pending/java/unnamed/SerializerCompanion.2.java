package unnamed;

public final class SerializerCompanion {
   /**
    * Always returns the shared ModelSerializer instance instead of a new one.
    */
   public final TypeSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
