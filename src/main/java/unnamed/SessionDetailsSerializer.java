package unnamed;

/**
 * Serializer for SessionDetails2 (the sessions SDK's session details). Element indices 0 to 3
 * (sessionId, firstSessionId, sessionIndex, sessionStartTimestampUs) must match across the
 * descriptor, getChildren, emit and resolve; all four are required.
 */
public final class SessionDetailsSerializer implements NodeGroup {
    public static final SessionDetailsSerializer INSTANCE = new SessionDetailsSerializer();
    private static final SerialDescriptorLike descriptor;

    public SessionDetailsSerializer() {
    }

    @Override
    public Dispatcher2[] getChildren() {
        return new Dispatcher2[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public void emit(Encoder3 encoder, Object value) {
        SessionDetails2 details = (SessionDetails2) value;
        encoder.getClass();
        details.getClass();
        SerialDescriptorLike descriptor = SessionDetailsSerializer.descriptor;
        EventHandler output = encoder.beginStructure(descriptor);
        Encoder3 handler = (Encoder3) output;
        handler.encodeStringElement(descriptor, 0, details.sessionId);
        handler.encodeStringElement(descriptor, 1, details.firstSessionId);
        handler.encodeIntElement(descriptor, 2, details.sessionIndex);
        handler.encodeLongElement(descriptor, 3, details.sessionStartTimestampUs);
        output.onEvent(descriptor);
    }

    @Override
    public Object resolve(ValueReader decoder) {
        decoder.getClass();
        SerialDescriptorLike descriptor = SessionDetailsSerializer.descriptor;
        FieldReader reader = decoder.readMessage(descriptor);
        int seen = 0;
        String sessionId = null;
        String firstSessionId = null;
        int sessionIndex = 0;
        long sessionStartTimestampUs = 0L;
        boolean continueLoop = true;
        while (continueLoop) {
            int tag = reader.readTag(descriptor);
            switch (tag) {
                case -1:
                    continueLoop = false;
                    break;
                case 0:
                    sessionId = reader.readString(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    firstSessionId = reader.readString(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    sessionIndex = reader.readInt32(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    sessionStartTimestampUs = reader.readInt64(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    ThrowHelper.throwUnknownField(tag);
                    return null;
            }
        }
        reader.skipField(descriptor);
        // The constructor checks that all four elements were present.
        return new SessionDetails2(seen, sessionIndex, sessionStartTimestampUs, sessionId, firstSessionId);
    }

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.SessionDetails", INSTANCE, 4);
        builder.addElement("sessionId", false);
        builder.addElement("firstSessionId", false);
        builder.addElement("sessionIndex", false);
        builder.addElement("sessionStartTimestampUs", false);
        descriptor = builder;
    }
}
