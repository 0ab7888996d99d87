/*
 * Supplies JsonNullSerializer.INSTANCE from serializer, the same shared object on every call.
 */
package unnamed;

public final class SerializerHolder9 {
  public final Dispatcher2 serializer() {
    return JsonNullSerializer.INSTANCE;
  }
}
