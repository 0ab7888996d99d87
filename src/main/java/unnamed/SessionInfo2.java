/*
 * A protobuf-style message that holds optional metadata and an int version, and registers a shared
 * default instance with GeneratedMessage2. The static setters write fields directly on a given
 * message. dynamicMethod answers the runtime's requests for a new instance, a builder, message
 * info, the default instance, the parser, or a byte flag.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

public final class SessionInfo2 extends GeneratedMessage2 {
   /**
    * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
    * to other threads.
    */
   private static volatile MessageParser3 PARSER;
   private static final SessionInfo2 DEFAULT_INSTANCE;
   private int bitField0;
   private ProtoMessage5 metadata;
   private int version;

   static {
      SessionInfo2 instance = new SessionInfo2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage2.registerDefaultInstance(SessionInfo2.class, instance);
   }

   public static void setMetadata(SessionInfo2 message, ProtoMessage5 metadata) {
      message.metadata = metadata;
      // Bit 0 of bitField0 marks metadata as present. version has no presence bit and is set
      // without one.
      message.bitField0 |= 1;
   }

   public static MessageBuilder3 newBuilder() {
      return (MessageBuilder3)DEFAULT_INSTANCE.createBuilder();
   }

   public static SessionInfo2 parseFrom(ProtoBytes bytes, Singleton registry) throws zzamd {
      return (SessionInfo2)GeneratedMessage2.parseMessage(DEFAULT_INSTANCE, bytes, registry);
   }

   public static void setVersion(SessionInfo2 message, int version) {
      message.version = version;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // method is 1-based and is translated through OrdinalMapping.ORDINAL_MAP before a case is
      // chosen.
      switch(OrdinalMapping.ORDINAL_MAP[method - 1]) {
         case 1:
            return new SessionInfo2();
         case 2:
            return new MessageBuilder3(DEFAULT_INSTANCE);
         case 3:
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // Lazily create the shared parser with double-checked locking.
            MessageParser3 parser = PARSER;
            if (parser == null) {
               synchronized(SessionInfo2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new NoOpMarker2();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            return (byte)1;
         default:
            throw null;
      }
   }

   public final ProtoMessage5 getMetadata() {
      ProtoMessage5 current = this.metadata;
      ProtoMessage5 result = current;
      // Unset metadata falls back to ProtoMessage5.getDefaultInstance() instead of returning null.
      if (current == null) {
         result = ProtoMessage5.getDefaultInstance();
      }

      return result;
   }

   public final int getVersion() {
      return this.version;
   }
}
