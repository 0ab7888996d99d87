package unnamed;

import java.util.Map;

/**
 * Serializer for SessionData (the sessions SDK's stored session). Element indices 0 to 2
 * (sessionDetails, backgroundTime, processDataMap) must match across the descriptor, getChildren,
 * emit and resolve; only sessionDetails is required. The map's serializer is SessionData's lazy
 * entry at index 2.
 */
public final class SerializerObject implements NodeGroup {
    public static final SerializerObject INSTANCE = new SerializerObject();
    private static final SerialDescriptorLike descriptor;

    public SerializerObject() {
    }

    @Override
    public Dispatcher2[] getChildren() {
        return new Dispatcher2[]{SessionDetailsSerializer.INSTANCE, ViewFinder.makeNullable(TimeSerializer.INSTANCE), ViewFinder.makeNullable((Dispatcher2) SessionData.serializers[2].getValue())};
    }

    @Override
    public SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public void emit(Encoder3 encoder, Object value) {
        SessionData data = (SessionData) value;
        encoder.getClass();
        data.getClass();
        SerialDescriptorLike descriptor = SerializerObject.descriptor;
        EventHandler output = encoder.beginStructure(descriptor);
        Encoder3 handler = (Encoder3) output;
        handler.encodeSerializableElement(descriptor, 0, SessionDetailsSerializer.INSTANCE, data.sessionDetails);
        // The optional elements are written if the encoder asks for defaults or they are set.
        if (handler.shouldEncodeElement(descriptor) || data.backgroundTime != null) {
            handler.encodeSerializableElement(descriptor, 1, TimeSerializer.INSTANCE, data.backgroundTime);
        }
        if (handler.shouldEncodeElement(descriptor) || data.processDataMap != null) {
            handler.encodeSerializableElement(descriptor, 2, (Dispatcher2) SessionData.serializers[2].getValue(), data.processDataMap);
        }
        output.onEvent(descriptor);
    }

    @Override
    public Object resolve(ValueReader decoder) {
        decoder.getClass();
        SerialDescriptorLike descriptor = SerializerObject.descriptor;
        FieldReader reader = decoder.readMessage(descriptor);
        int seen = 0;
        SessionDetails2 sessionDetails = null;
        TimeMillis backgroundTime = null;
        Map processDataMap = null;
        boolean continueLoop = true;
        while (continueLoop) {
            int tag = reader.readTag(descriptor);
            switch (tag) {
                case -1:
                    continueLoop = false;
                    break;
                case 0:
                    sessionDetails = (SessionDetails2) reader.readGroup(descriptor, 0, SessionDetailsSerializer.INSTANCE, sessionDetails);
                    seen |= 1;
                    break;
                case 1:
                    backgroundTime = (TimeMillis) reader.readGroup(descriptor, 1, TimeSerializer.INSTANCE, backgroundTime);
                    seen |= 2;
                    break;
                case 2:
                    processDataMap = (Map) reader.readGroup(descriptor, 2, (Dispatcher2) SessionData.serializers[2].getValue(), processDataMap);
                    seen |= 4;
                    break;
                default:
                    ThrowHelper.throwUnknownField(tag);
                    return null;
            }
        }
        reader.skipField(descriptor);
        return new SessionData(seen, sessionDetails, backgroundTime, processDataMap);
    }

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.SessionData", INSTANCE, 3);
        builder.addElement("sessionDetails", false);
        builder.addElement("backgroundTime", true);
        builder.addElement("processDataMap", true);
        descriptor = builder;
    }
}
