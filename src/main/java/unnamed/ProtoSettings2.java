/*
 * Protocol-buffer style message class built on il9. The static block registers a shared default
 * instance. dynamicMethod answers the runtime's numbered requests with an init marker, message
 * layout info, a new instance, a builder wrapper, the default instance or a lazily created parser.
 */
package unnamed;

public final class ProtoSettings2 extends il9 {
   private static volatile MessageParser4 PARSER;
   private static final ProtoSettings2 DEFAULT_INSTANCE = new ProtoSettings2();
   private int bitField0;
   private boolean enabled;
   private ProtoMessageDefault sub;
   private boolean hasFeature;
   private boolean autoRefresh;
   private DefaultMessage listener;
   private ByteString3 mode;
   private String name;
   private ProtoList primaryPayload;
   private ProtoList secondaryPayload;
   private TroubleshooterStateSource priority;

   static {
      il9.registerDefaultInstance(ProtoSettings2.class, DEFAULT_INSTANCE);
   }

   /**
    * Fields start at empty values, and both payload lists share the same empty list object.
    */
   public ProtoSettings2() {
      this.mode = ByteString3.EMPTY;
      this.name = "";
      this.primaryPayload = ObjectArrayList4.EMPTY;
      this.secondaryPayload = this.primaryPayload;
      this.priority = EmptyFieldInfos.EMPTY;
   }

   public static ProtoSettings2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Answers the message runtime's requests by their 1-based index.
   @Override
   public final Object dynamicMethod(int method) {
      // The request index is shifted to 0-based. Request 2 has no case, so like any unknown index
      // it reaches default and throws a NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", "", FieldTypes.STRING, "", "", "", ""};
         return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoSettings2();
      case 4:
         return new GraphNodeWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile PARSER is read again under the class lock, so
         // threads that race here still create only one parser.
         MessageParser4 parser = PARSER;
         if(parser == null) {
            synchronized(ProtoSettings2.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new MessageParser2(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }
}
