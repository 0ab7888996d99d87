package unnamed;

import java.util.Objects;

/**
 * An in-app-messaging analytics event (the campaign event the display logs): project number,
 * campaign id, the app (ProtoBuilder5), the client time, the SDK version, and one of the event
 * type, the dismiss type or the render error. ProtoSerializer is its builder.
 */
public final class ProtoWriter extends com.google.protobuf.g
{
    private static volatile MessageParser PARSER;
    private static final ProtoWriter DEFAULT_INSTANCE = new ProtoWriter();
    /** The in-app messaging SDK version the events are reported under. */
    private static final String SDK_VERSION = "22.0.2";
    private int bitField0_;
    private int eventCase_ = 0;
    private Object event_;
    private String projectNumber_ = "";
    private String campaignId_ = "";
    private ProtoBuilder5 clientApp_;
    private long clientTimestampMillis_;
    private String fiamSdkVersion_ = "";

    static {
        com.google.protobuf.g.registerDefaultInstance(ProtoWriter.class, DEFAULT_INSTANCE);
    }

    public static ProtoSerializer newBuilder() {
        return (ProtoSerializer)ProtoWriter.DEFAULT_INSTANCE.createBuilder();
    }

    public final void writeKey(final String projectNumber) {
        Objects.requireNonNull(projectNumber);
        this.bitField0_ |= 1;
        this.projectNumber_ = projectNumber;
    }

    public final void writeString(final String campaignId) {
        Objects.requireNonNull(campaignId);
        this.bitField0_ |= 2;
        this.campaignId_ = campaignId;
    }

    public final void writeMessage(final ProtoBuilder5 clientApp) {
        Objects.requireNonNull(clientApp);
        this.clientApp_ = clientApp;
        this.bitField0_ |= 4;
    }

    public final void writeLong(final long clientTimestampMillis) {
        this.bitField0_ |= 8;
        this.clientTimestampMillis_ = clientTimestampMillis;
    }

    public final void writeEnd() {
        this.bitField0_ |= 16;
        this.fiamSdkVersion_ = SDK_VERSION;
    }

    // The event kinds share one field: setting one replaces the other.
    public final void writeField(final FieldValue eventType) {
        this.event_ = eventType.getNumber();
        this.eventCase_ = 5;
    }

    public final void setDismissType(final DismissType2 dismissType) {
        this.event_ = dismissType.getNumber();
        this.eventCase_ = 6;
    }

    public final void setRenderErrorType(final RenderErrorType renderErrorType) {
        this.event_ = renderErrorType.getNumber();
        this.eventCase_ = 7;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (HashUtils.ordinalOf(n)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] protoTypes = { "event_", "eventCase_", "bitField0_", "projectNumber_", "campaignId_", "clientApp_", "clientTimestampMillis_", "fiamSdkVersion_" };
                return new ProtoRawInfo(ProtoWriter.DEFAULT_INSTANCE, "", protoTypes);
            }
            case 3: {
                return new ProtoWriter();
            }
            case 4: {
                return new ProtoSerializer(ProtoWriter.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoWriter.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = ProtoWriter.PARSER;
                if (parser == null) {
                    synchronized (ProtoWriter.class) {
                        parser = ProtoWriter.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(ProtoWriter.DEFAULT_INSTANCE);
                            ProtoWriter.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                ThrowHelper.throwUnsupportedOperation();
                return null;
            }
        }
    }
}
