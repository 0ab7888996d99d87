package unnamed;

import com.google.protobuf.g;

/**
 * One condition of an in-app campaign (StatusRequest's trigger conditions): either a built-in
 * trigger or a named analytics event, kept in one oneof slot.
 */
public final class TriggerCondition extends g {
   private static final TriggerCondition DEFAULT_INSTANCE = new TriggerCondition();
   private static volatile MessageParser PARSER;
   private int conditionCase_ = 0;
   private Object condition_;

   static {
      g.registerDefaultInstance(TriggerCondition.class, DEFAULT_INSTANCE);
   }

   public static TriggerCondition getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /** The analytics event; a condition holding a built-in trigger, or nothing, reads as the empty event. */
   public final TriggerEvent getEvent() {
      return this.conditionCase_ == 2 ? (TriggerEvent) this.condition_ : TriggerEvent.getDefaultInstance();
   }

   @Override
   public final Object dynamicMethod(int mode) {
      TriggerCondition instance = DEFAULT_INSTANCE;
      switch (StringConcat.dispatchKind(mode)) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            return new ProtoRawInfo(instance, "", new Object[]{"condition_", "conditionCase_", TriggerEvent.class});
         case 3:
            return new TriggerCondition();
         case 4:
            return new ProtoTypeFactory(instance);
         case 5:
            return instance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (TriggerCondition.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser(instance);
                     PARSER = parser;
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
