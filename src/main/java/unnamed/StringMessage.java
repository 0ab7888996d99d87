/*
 * Lite-style generated message with one string field, name, which starts empty. One
 * DEFAULT_INSTANCE, registered at class load, serves as the template for builders, parsing and
 * field info. dynamicMethod answers runtime requests by operation code, and its parser is created
 * once on demand and then shared.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class StringMessage extends GeneratedMessage2 {
   private static final StringMessage DEFAULT_INSTANCE = new StringMessage();
   private static volatile MessageParser3 PARSER;
   private String name = "";

   static {
      // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order, so
      // a non-null instance is registered.
      GeneratedMessage2.registerDefaultInstance(StringMessage.class, DEFAULT_INSTANCE);
   }

   public static StringMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MessageBuilder9 newBuilder() {
      return (MessageBuilder9) DEFAULT_INSTANCE.createBuilder();
   }

   public static StringMessage parseFrom(ByteString2 data, Singleton extensionRegistry) throws zzamd {
      return (StringMessage) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   /**
    * Static setter that takes the target message and rejects null before assigning, so name is
    * never null.
    */
   public static void setName(StringMessage $this$apply, String value) {
      Objects.requireNonNull(value);
      $this$apply.name = value;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The operation code is mapped through ordinalMap at index method - 1, so method must be at
      // least 1.
      switch (EnumOrdinalMap11.ordinalMap[method - 1]) {
      case 1:
         return new StringMessage();
      case 2:
         return new MessageBuilder9(DEFAULT_INSTANCE);
      case 3: {
         Object[] fields = new Object[]{""};
         StringMessage instance = DEFAULT_INSTANCE;
         return new MessageInfo2(instance, "", fields);
      }
      case 4:
         return DEFAULT_INSTANCE;
      // Double-checked lazy creation on the volatile PARSER: the unlocked read skips the lock once
      // it is set, and the second read inside the lock stops two threads from creating two
      // parsers.
      case 5: {
         MessageParser3 parser = PARSER;
         if (parser == null) {
            synchronized (StringMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new NoOpMarker2();
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case 6:
         // Operation 6 answers with the byte 1; a mapped value outside the six cases reaches throw
         // null, which raises NullPointerException.
         return (byte) 1;
      default:
         throw null;
      }
   }

   public final String getName() {
      return this.name;
   }
}
