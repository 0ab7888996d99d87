/*
 * Message holding an application submessage, an integer type and a byte-string session id. The
 * static initializer registers it with GeneratedMessage2 through a default instance. Static
 * helpers create builders, parse from a ByteString and set fields directly on a given message. The
 * rest of the per-message work goes through dynamicMethod, which maps an operation number through
 * OrdinalMapping.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class SessionMessage extends GeneratedMessage2 {
  /**
   * Null until set; getApplication then returns the ProtoMessage5 default instance instead of
   * null.
   */
  private ProtoMessage5 application;

  private int type;

  /**
   * Starts as ByteString.EMPTY, and setSessionId rejects null, so within this class's code the
   * field never holds null.
   */
  private ByteString sessionId = ByteString.EMPTY;

  private static final SessionMessage defaultInstance;
  static {
    defaultInstance = new SessionMessage();
    GeneratedMessage2.registerDefaultInstance(SessionMessage.class, defaultInstance);
  }

  public static MessageParser3 parser() {
    // Opcode 7 goes through OrdinalMapping, so which case below handles it depends on that table,
    // not on the case numbers.
    return (MessageParser3) defaultInstance.dynamicMethod(7);
  }

  public static void setApplication(SessionMessage message, ProtoMessage5 value) {
    message.application = value;

    // Bit 0 of bitField records that application was set; setSessionId sets no bit.
    message.bitField |= 0x00000001;

  }

  public static SortFilterBinder newBuilder() {
    return (SortFilterBinder) defaultInstance.createBuilder();
  }

  public static SessionMessage getDefaultInstance() {
    return defaultInstance;
  }

  public static SessionMessage parseFrom(ByteString data, Singleton extensionRegistry) throws zzamd {
    return (SessionMessage) GeneratedMessage2.parseMessage(defaultInstance, data, extensionRegistry);
  }

  public static void setSessionId(SessionMessage message, ByteString value) {
    Objects.requireNonNull(value);
    message.sessionId = value;

  }

  private int bitField;

  @Override
  public final Object dynamicMethod(int op) {
    // Operation numbers start at 1, so op - 1 indexes ORDINAL_MAP.
    switch (OrdinalMapping.ORDINAL_MAP[op - 1]) {
      case 1: {
        return new SessionMessage();
      }
      case 2: {
        return new SortFilterBinder();
      }
      case 3: {
        Object[] params = {
          "",
          "",
          "",
          "",
        };
        String info = "";
        return new MessageInfo2(defaultInstance, info, params);
      }
      case 4: {
        return defaultInstance;
      }
      case 5: {
        // Double-checked locking on the volatile parser field. The unlocked read covers the common
        // case, and the second read under the class lock stops two threads from each installing
        // their own parser.
        MessageParser3 current = SessionMessage.parser;
        if (current == null) {
          MessageParser3 created;
          synchronized (SessionMessage.class) {
            created = SessionMessage.parser;
            if (created == null) {
              created = new NoOpMarker2();
              SessionMessage.parser = created;
            }
          }
          return created;
        }
        return current;
      }
      case 6: {
        return (byte) 1;
      }
      // Any other ordinal throws; throw null raises a NullPointerException.
      default:
        throw null;
    }
  }

  private static volatile MessageParser3 parser;

  public final ProtoMessage5 getApplication() {
    return this.application == null ? ProtoMessage5.getDefaultInstance() : this.application;
  }

  public final int getType() {
    return this.type;
  }

  public final ByteString getSessionId() {
    return this.sessionId;
  }

}
