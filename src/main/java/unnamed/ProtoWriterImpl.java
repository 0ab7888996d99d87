/*
 * Writer that sets the size-bytes and count fields on a ProtoMessage9 instance.
 */
package unnamed;

public final class ProtoWriterImpl extends AuthException {
   public ProtoWriterImpl(GeneratedMessage2 message) {
      super(message);
   }

   public final void putLong(long value) {
      // An immutable instance is copied first so the write never touches the immutable original.
      if (!this.instance.isMutable()) {
         this.copyOnWriteInstance();
      }

      ProtoMessage9.setSizeBytes((ProtoMessage9)this.instance, value);
   }

   public final void putInt(int value) {
      if (!this.instance.isMutable()) {
         this.copyOnWriteInstance();
      }

      ProtoMessage9.setCount((ProtoMessage9)this.instance, value);
   }
}
