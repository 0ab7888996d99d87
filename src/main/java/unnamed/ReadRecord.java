/*
 * Protobuf-lite message with a string name (field 1) and a read time of type com.google.protobuf.m
 * (field 2), whose presence is kept in bit 0 of bitField0_. dynamicMethod answers the runtime's
 * requests: its raw info names bitField0_, name_ and readTime_ in that order, and its parser is
 * made lazily.
 */
package unnamed;

public final class ReadRecord extends com.google.protobuf.GeneratedMessageLite {

  public static final int NAME_FIELD_NUMBER = 1;
  private String name_ = "";

  public final String getName() {
    return name_;
  }

  public final void setName(
      String value) {

    name_ = value;
  }

  public static final int READ_TIME_FIELD_NUMBER = 2;
  private com.google.protobuf.m readTime_;

  public final com.google.protobuf.m getReadTime() {
    // An unset read time reads as the default instance, never as null.
    return readTime_ == null ? com.google.protobuf.m.getDefaultInstance() : readTime_;
  }

  public final void setReadTime(com.google.protobuf.m value) {
    readTime_ = value;
    // Marks field 2 present; name_ has no presence bit.
    bitField0_ |= 0x00000001;
  }
  private int bitField0_;

  public static ReadRecord defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method) {
    switch (HashUtils.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] p = new Object[]{
            "bitField0_",
            "name_",
            "readTime_",
        };
        ProtoRawInfo x = new ProtoRawInfo(
            DEFAULT_INSTANCE, "", p);
        return x;
            }
      case 3:
        return new ReadRecord();
      case 4:
        return new ProtoStoreWrapper();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser ps = PARSER;
        // Double-checked locking on the class with the volatile PARSER, so concurrent first calls
        // publish a single DefaultParser.
        if (ps == null) {
          synchronized (ReadRecord.class) {
            ps = PARSER;
            if (ps == null) {
              ps = new DefaultParser(
                  DEFAULT_INSTANCE);
              PARSER = ps;
            }
          }
        }
        return ps;
      }
      default:
        // Codes with no case go to throwUnsupportedOperation; the null after it only satisfies the
        // compiler.
        ThrowHelper.throwUnsupportedOperation();
        return null;
    }
  }

  private static final ReadRecord DEFAULT_INSTANCE;
  static {
    ReadRecord x = new ReadRecord();
    DEFAULT_INSTANCE = x;
    registerDefaultInstance(ReadRecord.class, x);
  }

  public static ProtoStoreWrapper newBuilder() {
    return (ProtoStoreWrapper) DEFAULT_INSTANCE.createBuilder();
  }

  public static ReadRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;
}
