package unnamed;

import com.google.protobuf.g;

/**
 * A message of ProtoTypeFactory's kinds that the app builds and parses but never reads a field of:
 * it answers the message methods for its class's default instance, and its builder is
 * ProtoTypeFactory of its kind.
 */
public abstract class FieldlessMessage extends g {
   private final byte kind;
   private volatile MessageParser parser;

   public FieldlessMessage(byte kind) {
      this.kind = kind;
   }

   abstract FieldlessMessage defaultInstance();

   abstract FieldlessMessage newMessage();

   @Override
   public final Object dynamicMethod(int mode) {
      FieldlessMessage instance = defaultInstance();
      switch (StringConcat.dispatchKind(mode)) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            return new ProtoRawInfo(instance, "", new Object[0]);
         case 3:
            return newMessage();
         case 4:
            return new ProtoTypeFactory(this.kind);
         case 5:
            return instance;
         case 6:
            MessageParser parser = instance.parser;
            if (parser == null) {
               synchronized (instance) {
                  parser = instance.parser;
                  if (parser == null) {
                     parser = new DefaultParser(instance);
                     instance.parser = parser;
                  }
               }
            }
            return parser;
         default:
            ProtoUtils.throwUnsupportedOperation();
            return null;
      }
   }
}
