/*
 * A generated message with two enum-like int fields, mode and format, and a bitField that records
 * which of them were set. dynamicMethod answers the runtime's numbered requests: the initialized
 * flag, schema info, a new instance, a builder, the default instance and a shared parser that is
 * created lazily. The getters turn stored zero-based values into one-based constants, and unknown
 * values fall back to 1. The setters do the reverse and set the field's presence bit.
 */
package unnamed;

public final class ConfigOptions extends GeneratedMessage {
   private static final ConfigOptions DEFAULT_INSTANCE;
   private static volatile MessageParser4 PARSER;
   private int bitField;
   private int mode;
   private int format;

   /**
    * Returns the default instance's builder cast to SequenceCursor, not the default instance
    * itself.
    */
   public static SequenceCursor getDefaultInstance() {
      return (SequenceCursor) DEFAULT_INSTANCE.getBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Request codes are shifted down by one, so code 1 lands on case 0. Code 2 and any unlisted
      // code throw.
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", FieldTypes.FIELD_ONE, "", FieldTypes.FIELD_TWO};
            ConfigOptions defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo2(defaultInstance, "", objects);
         case 3:
            return new ConfigOptions();
         case 4:
            return new SequenceCursor(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking. The volatile read skips the lock once PARSER is set, and the
            // second read under the lock stops two threads from each creating a parser.
            MessageParser4 parser = PARSER;
            if (parser == null) {
               synchronized (ConfigOptions.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageParser2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
      }
   }

   public final int getMode() {
      int result;
      // Stored values 0 to 4 return 1 to 5; for example, stored 2 returns 3. Any other stored
      // value returns 1.
      switch(this.mode) {
         case 0:
            result = 1;
            break;
         case 1:
            result = 2;
            break;
         case 2:
            result = 3;
            break;
         case 3:
            result = 4;
            break;
         case 4:
            result = 5;
            break;
         default:
            result = 0;
      }

      if (result == 0) {
         return 1;
      }

      return result;
   }

   public final int getFormat() {
      int result;
      // Stored values 0 to 2 return 1 to 3. Anything else returns 1, the same result as stored 0.
      switch(this.format) {
         case 0:
            result = 1;
            break;
         case 1:
            result = 2;
            break;
         case 2:
            result = 3;
            break;
         default:
            result = 0;
      }

      if (result == 0) {
         return 1;
      }

      return result;
   }

   public final void setMode(int value) {
      // Stores value minus one, the inverse of getMode, and sets presence bit 1.
      this.mode = value - 1;
      this.bitField |= 1;
   }

   public final void setFormat(int value) {
      // Stores value minus one, the inverse of getFormat, and sets presence bit 2.
      this.format = value - 1;
      this.bitField |= 2;
   }

   static {
      // The default instance is created once when the class loads and registered so the runtime
      // can look it up by class.
      ConfigOptions instance = new ConfigOptions();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(ConfigOptions.class, instance);
   }
}
