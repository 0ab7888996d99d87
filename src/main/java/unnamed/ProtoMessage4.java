/*
 * Message class with name and label strings that both start empty. A shared default instance is
 * created and registered once when the class loads. dynamicMethod answers numbered operation
 * requests with the matching object and creates the parser lazily on first request.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessage {

  public ProtoMessage4() {
    name = "";
    label = "";
  }

  private int bitField3_;
  private String name;
  private String label;

  private static final ProtoMessage4 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ProtoMessage4();
    GeneratedMessage.registerDefaultInstance(ProtoMessage4.class,
        DEFAULT_INSTANCE);
  }

  private static volatile MessageParser2 parser;

  // Dispatches on the operation code handed in by GeneratedMessage.
  @SuppressWarnings("DataFlowIssue")
  @Override
  public final Object dynamicMethod(int method) {
    // Code 1 gives byte 1, 3 message info over the default instance, 4 a fresh instance, 5 a
    // GraphNodeWrapper on the default, 6 the default itself, and 7 the parser.
    switch (method) {
    case 1: {
      return (byte) 1;
    }
    case 3: {
      Object[] objects = {"", "", ""};
      return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
    }
    case 4: {
      return new ProtoMessage4();
    }
    case 5: {
      return new GraphNodeWrapper(DEFAULT_INSTANCE);
    }
    case 6: {
      return DEFAULT_INSTANCE;
    }
    case 7: {
      MessageParser2 parser = ProtoMessage4.parser;
      // Double-checked locking: the volatile field is read before and again inside the class lock,
      // so concurrent first calls create only one parser.
      if (parser == null) {
        synchronized (ProtoMessage4.class) {
          parser = ProtoMessage4.parser;
          if (parser == null) {
            ProtoMessage4.parser = parser =
                new MessageParser2(DEFAULT_INSTANCE);
          }
        }
      }
      return parser;
    }
    }
    // Any code not listed ends here with a NullPointerException.
    throw null;
  }


  public final String getName() {
    return this.name;
  }

}
