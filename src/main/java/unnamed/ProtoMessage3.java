/*
 * Protobuf-lite style message with an int field and a text field. Its default instance is
 * registered when the class loads, and dynamicMethod serves reflective requests by number.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageBase {
  private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
  private int bitField0;
  private int value;
  private String text = "";

  static {
    GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int i) {
    // The argument is shifted down by one. Input 1 returns the byte 1, 3 returns message info, 4
    // returns a new instance, 5 returns a RawMessage over the default instance and 6 returns the
    // default instance; 2 and any other value throw NullPointerException.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objectArr =
              new Object[] {"", "", FieldTypes.PROTO_MESSAGE3_VERIFIER, ""};
          ProtoMessage3 defaultInstance = DEFAULT_INSTANCE;
          return new RawMessageInfo2(defaultInstance, "", objectArr);
        }
      case 3:
        return new ProtoMessage3();
      case 4:
        return new RawMessage(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
