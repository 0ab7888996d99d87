/*
 * Wraps another serializer so that it also handles null. Writing emits a null marker for null
 * values, reading checks a presence flag first, and the descriptor wraps the inner serializer's
 * descriptor.
 */
package unnamed;

public final class NullableSerializer implements Dispatcher2 {
   public final Dispatcher2 wrapped;
   public final NullableDescriptor wrappedDescriptor;

   public NullableSerializer(Dispatcher2 dispatcher2) {
      this.wrapped = dispatcher2;
      // The wrapped descriptor is created once here and returned by every call to getEvents.
      this.wrappedDescriptor = new NullableDescriptor(dispatcher2.getEvents());
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return this.wrappedDescriptor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         // Only another NullableSerializer counts as equal, and only when it wraps an equal
         // serializer.
         if (NullableSerializer.class == otherClass) {
            NullableSerializer otherSerializer = (NullableSerializer)other;
            return !ComposeParcelUtils.nullSafeEquals(this.wrapped, otherSerializer.wrapped) ? false : true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash delegates to the wrapped serializer, which keeps it consistent with equals.
      return this.wrapped.hashCode();
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      // Non-null values go to the wrapped serializer. null is written as a null marker, which
      // resolve reads back as a false flag.
      if (value != null) {
         encoder.encodeSerializable(this.wrapped, value);
      } else {
         encoder.encodeNull();
      }

   }

   @Override
   public final Object resolve(ValueReader reader) {
      // A true flag means a value follows and is decoded by the wrapped serializer. A false flag
      // yields null.
      if (reader.readBooleanFlag()) {
         return reader.accept(this.wrapped);
      } else {
         return null;
      }
   }
}
