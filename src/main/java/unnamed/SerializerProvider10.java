package unnamed;

/** Supplies the serializer for its type. */
public final class SerializerProvider10 {
  /**
   * Returns the shared serializer instance.
   */
  public final Dispatcher2 serializer() {
    // Always returns the same shared instance; nothing is created per call.
    return BsonDbPointerSerializer.instance;
  }
}
