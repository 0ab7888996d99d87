/*
 * Always returns the one PurchaseVerificationApiResponseSerializer instance.
 */
package unnamed;

public final class SerializerHolder8 {
   public final Dispatcher2 serializer() {
      return PurchaseVerificationApiResponseSerializer.INSTANCE;
   }
}
