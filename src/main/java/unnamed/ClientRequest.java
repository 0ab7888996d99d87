/*
 * Message holding a payload, a request type and a request id, with one shared default instance
 * created and registered when the class loads. The static setters write fields directly, and
 * setPayload also records presence in bitField0. dynamicMethod answers numbered requests with a
 * new instance, a builder, schema info, the default instance or a lazily created parser.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class ClientRequest
        extends GeneratedMessage2 {

  public static void setPayload(ClientRequest request, IntSettingMessage payloadValue) {
    request.payload = payloadValue;
    // Bit 0 marks that a payload was set.
    request.bitField0 |= 1;
  }

  public static EventForwarder newBuilder() {
    return (EventForwarder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ClientRequest parseFrom(ByteString data, Singleton wiring) throws zzamd {
    return (ClientRequest) GeneratedMessage2.parsePartialFrom(DEFAULT_INSTANCE, data, wiring);
  }

  public static void setRequestId(ClientRequest request, ByteString requestIdValue) {
    // A null id is rejected here, and the constructor starts requestId at ByteString.EMPTY, so
    // getRequestId does not return null.
    Objects.requireNonNull(requestIdValue);
    request.requestId = requestIdValue;
  }

  // Dispatches the generated-message operations by their mapped ordinal.
  @Override
  public final Object dynamicMethod(int method) {
    // The method number is 1-based and is shifted down to index ORDINAL_MAP, whose value picks the
    // case; a value with no case throws a NullPointerException.
    switch (OrdinalMapping.ORDINAL_MAP[method - 1]) {
      case 1:
        return new ClientRequest();
      case 2:
        return new EventForwarder(DEFAULT_INSTANCE);
      case 3:
        return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Double-checked locking on the volatile PARSER, so concurrent first calls publish a
        // single parser instance.
        MessageParser3 p = PARSER;
        if (p == null) {
          synchronized (ClientRequest.class) {
            if ((p = PARSER) == null) {
              PARSER = p = new NoOpMarker2();
            }
          }
        }
        return p;
      case 6:
        return (byte) 1;
      default:
        throw null;
    }
  }

  private static final ClientRequest DEFAULT_INSTANCE;

  private IntSettingMessage payload;

  private int requestType;

  private int bitField0;

  private ByteString requestId;

  static {
    // The default instance is built and registered before any static method can use
    // DEFAULT_INSTANCE.
    ClientRequest defaultInstance = new ClientRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage2.registerDefaultInstance(ClientRequest.class, DEFAULT_INSTANCE);
  }

  private static volatile MessageParser3 PARSER;

  public ClientRequest() {
    ByteString byteString = ByteString.EMPTY;
    this.requestId = byteString;
  }

  public final int getRequestType() {
    return this.requestType;
  }

  public final IntSettingMessage getPayload() {
    IntSettingMessage intSettingMessage = this.payload;
    // An unset payload reads as IntSettingMessage's default instance, never null.
    return intSettingMessage == null ? IntSettingMessage.getDefaultInstance() : intSettingMessage;
  }

  public final ByteString getRequestId() {
    return this.requestId;
  }
}
