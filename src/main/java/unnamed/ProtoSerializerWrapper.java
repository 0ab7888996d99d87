/*
 * MessageBuilder subclass that only passes its message to the base constructor.
 */
package unnamed;

public final class ProtoSerializerWrapper extends MessageBuilder {
   public ProtoSerializerWrapper(androidx.datastore.preferences.protobuf.e message) {
      super(message);
   }
}
