/*
 * Message holding a mode code, an enabled flag and three strings, with presence bits kept in
 * bitField0. A single default instance is registered when the class loads. dynamicMethod answers
 * framework requests by integer code and builds a parser the first time one is asked for. getMode
 * turns the stored code into a value from 1 to 5.
 */
package unnamed;

public final class FeatureFlags2 extends GeneratedMessage {
   private int bitField0;
   private int modeCode;
   private boolean enabled;
   private String name = "";
   private String label = "";
   private String summary = "";
   /**
    * Created on the first parser request in dynamicMethod. It is volatile so that a thread reading
    * it outside the lock sees a fully built parser.
    */
   private static volatile MessageParser4 PARSER;
   private static final FeatureFlags2 DEFAULT_INSTANCE = new FeatureFlags2();

   static {
      GeneratedMessage.registerDefaultInstance(FeatureFlags2.class, DEFAULT_INSTANCE);
   }

   public static FeatureFlags2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Stored codes 0 to 4 shift up by one to 1 to 5. Any other code maps to 0, which the final
    * check turns into 1, so the result is always 1 to 5. For example, modeCode 3 gives 4 and
    * modeCode 9 gives 1.
    */
   public final int getMode() {
      int mode = this.modeCode;
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               if (mode != 3) {
                  if (mode != 4) {
                     mode = 0;
                  } else {
                     mode = 5;
                  }
               } else {
                  mode = 4;
               }
            } else {
               mode = 3;
            }
         } else {
            mode = 2;
         }
      } else {
         mode = 1;
      }

      if (mode == 0) {
         mode = 1;
      }

      return mode;
   }

   /**
    * Each hasFlag method tests exactly one presence bit of bitField0: 1, 2, 4, 8 or 16.
    */
   public final boolean hasFlagEight() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean hasFlagFour() {
      return (this.bitField0 & 4) != 0;
   }

   public final String getName() {
      return this.name;
   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean hasFlagSixteen() {
      return (this.bitField0 & 16) != 0;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The request code minus one picks the answer. Code 1 returns byte 1, 3 returns field info
      // for the default instance, 4 a new empty instance, 5 a wrapper around the default, 6 the
      // default itself and 7 the shared parser. Any other code, 2 included, throws.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     } else {
                        MessageParser4 parser = PARSER;
                        if (parser == null) {
                           synchronized (FeatureFlags2.class) {
                              parser = PARSER;
                              if (parser == null) {
                                 FeatureFlags2 instance = DEFAULT_INSTANCE;
                                 parser = new MessageParser2(instance);
                                 PARSER = parser;
                              }
                           }
                        }

                        return parser;
                     }
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  FeatureFlags2 instance = DEFAULT_INSTANCE;
                  return new GraphNodeWrapper(instance);
               }
            } else {
               return new FeatureFlags2();
            }
         } else {
            Object[] objects = new Object[]{"", "", FieldTypes.DEFAULT_TYPE, "", "", "", ""};
            FeatureFlags2 instance = DEFAULT_INSTANCE;
            return new MessageInfo2(instance, "", objects);
         }
      } else {
         return (byte)1;
      }
   }

   public final String getSummary() {
      return this.summary;
   }

   public final boolean hasFlagOne() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasFlagTwo() {
      return (this.bitField0 & 2) != 0;
   }
}
