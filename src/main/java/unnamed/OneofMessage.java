/*
 * Message with a name field and a oneof value holding at most one of a long, bool, double, string
 * or bytes. valueCase_ records which kind is set and value_ holds it boxed. Each setter overwrites
 * both, so setting one kind drops the previous one. Each getter returns its type's default unless
 * its own case is current. dynamicMethod serves requests for builders, the default instance and a
 * lazily created parser.
 */
package unnamed;

public final class OneofMessage extends GeneratedMessage {
   private static final OneofMessage DEFAULT_INSTANCE;
   /**
    * Presence bits; setName sets bit 1.
    */
   private int bitField0;
   private String name_ = "";
   /**
    * 0 means no value is set; 2 to 6 mark long, bool, double, string and bytes.
    */
   private int valueCase_ = 0;
   private Object value_;
   private static volatile MessageParser4 parser;

   public static WrappedSequenceView newBuilder() {
      return (WrappedSequenceView) DEFAULT_INSTANCE.getBuilder();
   }

   public final void setDoubleValue(double value) {
      this.valueCase_ = 4;
      this.value_ = value;
   }

   public final void setStringValue(String value) {
      // getClass() rejects null with NullPointerException before any state changes; setName and
      // setBytesValue do the same.
      value.getClass();
      this.valueCase_ = 5;
      this.value_ = value;
   }

   public final ByteSequence getBytesValue() {
      if (this.valueCase_ == 6) {
         return (ByteSequence) this.value_;
      }
      return ByteSequence.EMPTY;
   }

   public final String getName() {
      return this.name_;
   }

   public final void setName(String value) {
      value.getClass();
      this.bitField0 |= 1;
      this.name_ = value;
   }

   public final void setLongValue(long value) {
      this.valueCase_ = 2;
      this.value_ = value;
   }

   public final void setBoolValue(boolean value) {
      this.valueCase_ = 3;
      this.value_ = value;
   }

   public final long getLongValue() {
      if (this.valueCase_ == 2) {
         return (Long) this.value_;
      }
      return 0L;
   }

   public final boolean getBoolValue() {
      if (this.valueCase_ == 3) {
         return (Boolean) this.value_;
      }
      return false;
   }

   public final void setBytesValue(ByteSequence value) {
      value.getClass();
      this.valueCase_ = 6;
      this.value_ = value;
   }

   public final double getDoubleValue() {
      if (this.valueCase_ == 4) {
         return (Double) this.value_;
      }
      return 0.0;
   }

   public final String getStringValue() {
      if (this.valueCase_ == 5) {
         return (String) this.value_;
      }
      return "";
   }

   // maps the stored oneof case to its external case number; 0 when unknown
   public final int getValueCase() {
      switch (this.valueCase_) {
      case 0:
         // An unset oneof reports 6, after the five value kinds numbered 1 to 5. For example,
         // stored 4 (double) returns 3.
         return 6;
      case 2:
         return 1;
      case 3:
         return 2;
      case 4:
         return 3;
      case 5:
         return 4;
      case 6:
         return 5;
      default:
         return 0;
      }
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The request number is shifted down by one. Method 1 returns the byte 1, 3 builds message
      // info, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser; 2 and any
      // other number throw NullPointerException.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new OneofMessage();
      case 4:
         return new WrappedSequenceView(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile field creates at most one parser, even under
         // concurrent calls.
         MessageParser4 result = parser;
         if (result == null) {
            synchronized (OneofMessage.class) {
               result = parser;
               if (result == null) {
                  result = new MessageParser2(DEFAULT_INSTANCE);
                  parser = result;
               }
            }
         }
         return result;
      default:
         throw null;
      }
   }

   static {
      // The default instance is created and registered at class load, before newBuilder or
      // dynamicMethod can use it.
      OneofMessage defaultInstance = new OneofMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(OneofMessage.class, defaultInstance);
   }
}
