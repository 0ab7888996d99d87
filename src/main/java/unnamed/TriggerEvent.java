package unnamed;

import com.google.protobuf.g;

/** The analytics event a campaign's trigger condition waits for, by name. */
public final class TriggerEvent extends g {
   private static final TriggerEvent DEFAULT_INSTANCE = new TriggerEvent();
   private static volatile MessageParser PARSER;
   private String name_ = "";

   static {
      g.registerDefaultInstance(TriggerEvent.class, DEFAULT_INSTANCE);
   }

   public static TriggerEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getName() {
      return this.name_;
   }

   @Override
   public final Object dynamicMethod(int mode) {
      TriggerEvent instance = DEFAULT_INSTANCE;
      switch (StringConcat.dispatchKind(mode)) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            return new ProtoRawInfo(instance, "", new Object[]{"name_"});
         case 3:
            return new TriggerEvent();
         case 4:
            return new ProtoTypeFactory(instance);
         case 5:
            return instance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (TriggerEvent.class) {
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
