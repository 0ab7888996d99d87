/*
 * Protobuf-style message with three enum-like int fields stored as zero-based numbers. Setters
 * subtract one, or encode in the case of mode, and set a presence bit in bitField0: 1 for kind, 2
 * for mode and 4 for level. Getters map stored values back to one-based numbers and return 1 for
 * any value they do not recognise. dynamicMethod serves the message runtime with the default
 * instance, a new instance, a builder, schema info and a lazily created shared parser.
 */
package unnamed;

public final class ConfigMessage8 extends GeneratedMessage {
   private static volatile MessageParser4 PARSER;
   private static final ConfigMessage8 DEFAULT_INSTANCE = new ConfigMessage8();
   private int bitField0;
   private int kind;
   private int mode;
   private int level;

   static {
      GeneratedMessage.registerDefaultInstance(ConfigMessage8.class, DEFAULT_INSTANCE);
   }

   public static ConfigMessage8 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SettingsAccessor newBuilder() {
      return (SettingsAccessor) DEFAULT_INSTANCE.getBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The method code is shifted down by one, so code 1 returns 1 as a byte, code 4 returns a
      // fresh instance and code 7 returns the parser.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", FieldTypes.KIND_VERIFIER, "", FieldTypes.MODE_VERIFIER, "", FieldTypes.LEVEL_VERIFIER};
         MessageInfo2 info = new MessageInfo2(DEFAULT_INSTANCE, "", objects);
         return info;
      case 3:
         return new ConfigMessage8();
      case 4:
         return new SettingsAccessor(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser4 parser = PARSER;
         // Double-checked creation on the volatile PARSER gives every caller the same parser.
         if (parser == null) {
            MessageParser4 created;
            synchronized (ConfigMessage8.class) {
               created = PARSER;
               if (created == null) {
                  created = new MessageParser2(DEFAULT_INSTANCE);
                  PARSER = created;
               }
            }
            return created;
         }
         return parser;
      }
   }

   public final int getKind() {
      int unset = 0;
      int value;
      // Stored values 0..4 map to 1..5. For example, setKind(3) stores 2 and getKind returns 3,
      // while a stored 9 falls to 0 and is reported as 1.
      switch (this.kind) {
      case 0:
         value = 1;
         break;
      case 1:
         value = 2;
         break;
      case 2:
         value = 3;
         break;
      case 3:
         value = 4;
         break;
      case 4:
         value = 5;
         break;
      default:
         value = unset;
      }

      int result = value;
      if (value == 0) {
         result = 1;
      }

      return result;
   }

   public final int getLevel() {
      int unset = 0;
      int value;
      // Uses the same mapping as getKind, but with six known values: stored 0..5 give 1..6.
      switch (this.level) {
      case 0:
         value = 1;
         break;
      case 1:
         value = 2;
         break;
      case 2:
         value = 3;
         break;
      case 3:
         value = 4;
         break;
      case 4:
         value = 5;
         break;
      case 5:
         value = 6;
         break;
      default:
         value = unset;
      }

      int result = value;
      if (value == 0) {
         result = 1;
      }

      return result;
   }

   public final int getMode() {
      int value = RealmCore.decodeMode(this.mode);
      int result = value;
      if (value == 0) {
         result = 1;
      }

      return result;
   }

   public final void setKind(int kind) {
      this.kind = kind - 1;
      this.bitField0 |= 1;
   }

   public final void setLevel(int level) {
      this.level = level - 1;
      this.bitField0 |= 4;
   }

   public final void setMode(int mode) {
      // Mode goes through RealmCore.encodeMode, and getMode reads it back with
      // RealmCore.decodeMode.
      this.mode = RealmCore.encodeMode(mode);
      this.bitField0 |= 2;
   }
}
