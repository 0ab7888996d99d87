package unnamed;

import com.google.protobuf.g;

/**
 * One in-app campaign of a fetch response (MessageExpiry's messages): its message content, the
 * conditions that trigger it, and whether it is a test campaign. Its builder is ProtoTypeFactory
 * kind 4.
 */
public final class StatusRequest extends g {
   private static final StatusRequest DEFAULT_INSTANCE = new StatusRequest();
   private static volatile MessageParser PARSER;
   private MessageContentProto content_;
   private IndexedList triggeringConditions_ = GrowableList.EMPTY;
   private boolean isTestCampaign_;
   private int priority_;

   static {
      g.registerDefaultInstance(StatusRequest.class, DEFAULT_INSTANCE);
   }

   public static StatusRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /** Unset content reads as content with no layout (NOT_SET). */
   public final MessageContentProto getContent() {
      MessageContentProto content = this.content_;
      return content == null ? new MessageContentProto() : content;
   }

   public final IndexedList getTriggerConditions() {
      return this.triggeringConditions_;
   }

   public final boolean isTestCampaign() {
      return this.isTestCampaign_;
   }

   /** The campaign priority: a lower value is shown first. */
   public final int getPriority() {
      return this.priority_;
   }

   @Override
   public final Object dynamicMethod(int mode) {
      StatusRequest instance = DEFAULT_INSTANCE;
      switch (StringConcat.dispatchKind(mode)) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            return new ProtoRawInfo(instance, "", new Object[]{"content_", "triggeringConditions_", "isTestCampaign_", "priority_"});
         case 3:
            return new StatusRequest();
         case 4:
            return new ProtoTypeFactory((byte) 4);
         case 5:
            return instance;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (StatusRequest.class) {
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
