/*
 * A singleton encoder that writes a session event as three named fields: event type, session data
 * and application info.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements Encoder2 {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor EVENT_TYPE_DESCRIPTOR = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA_DESCRIPTOR = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO_DESCRIPTOR = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        SessionEvent event = (SessionEvent) o;
        EncoderWriter writer = (EncoderWriter) obj;
        // The event type written is always SESSION_START; the event itself is read only for the
        // other two fields.
        SessionEventType sessionEventType = SessionEventType.SESSION_START;
        writer.add(EVENT_TYPE_DESCRIPTOR, sessionEventType);
        writer.add(SESSION_DATA_DESCRIPTOR, event.sessionData);
        writer.add(APPLICATION_INFO_DESCRIPTOR, event.applicationInfo);
    }
}
