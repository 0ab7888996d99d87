/*
 * Generated message holding a bit set and three int fields, with its shared default instance
 * registered when the class loads. dynamicMethod answers numbered requests from the message
 * runtime: an initialization flag, field layout, new instance, builder, the default instance and a
 * shared parser. The getters turn stored values into numbers that start at 1, with 1 for anything
 * unrecognized.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessage {
   private int bits;
   private int modeValue;
   private int primaryState;
   private int secondaryState;
   private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
   private static volatile MessageParser2 parser;

   @Override
   public final Object dynamicMethod(int method) {
      // Subtracting 1 maps request numbers 1 to 7 onto cases 0 to 6. Number 2 and any unknown
      // number fall out of the switch and reach the final throw, which raises a
      // NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            break;
         case 2:
            // field layout: names followed by their verifiers
            Object[] objects = new Object[]{"", "", FieldTypes.MODE_VERIFIER, "", FieldTypes.PRIMARY_STATE_VERIFIER, "", FieldTypes.SECONDARY_STATE_VERIFIER};
            return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SettingsMessage4();
         case 4:
            return new GraphNodeWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The volatile field plus the second check under the class lock ensure that only one
            // parser is created and then shared.
            MessageParser2 result = parser;
            if (result == null) {
               synchronized(SettingsMessage4.class) {
                  result = parser;
                  if (result == null) {
                     result = new MessageParser2(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
      }

      throw null;
   }

   public final int getModeValue() {
      int mode = RealmCore.decodeMode(this.modeValue);
      // A decoded mode of 0 is reported as 1.
      return mode == 0 ? 1 : mode;
   }

   public final int getPrimaryState() {
      int state = this.primaryState;
      if (state != 0) {
         if (state != 1) {
            // Example: stored 0 gives 1, 1 gives 2 and 2 gives 3. Any other value becomes 0 here
            // and then 1 at the return.
            state = state != 2 ? 0 : 3;
         } else {
            state = 2;
         }
      } else {
         state = 1;
      }

      return state == 0 ? 1 : state;
   }

   public final int getSecondaryState() {
      int state = this.secondaryState;
      if (state != 0) {
         if (state != 1) {
            state = state != 2 ? 0 : 3;
         } else {
            state = 2;
         }
      } else {
         state = 1;
      }

      return state == 0 ? 1 : state;
   }

   static {
      GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
   }
}
