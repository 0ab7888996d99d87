/*
 * Serializes a SessionInfo into an EncoderWriter as seven named fields, using static field
 * descriptors and a shared singleton instance. Text fields go through add, the index through
 * addInt and the timestamp through addLong.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder2 implements Encoder2 {
    /**
     * Descriptor names are the keys written to the output, so renaming one changes the encoded
     * format.
     */
    public static final FieldDescriptor DATA_COLLECTION_STATUS = FieldDescriptor.of("dataCollectionStatus");
    public static final FieldDescriptor EVENT_TIMESTAMP_US = FieldDescriptor.of("eventTimestampUs");
    public static final FieldDescriptor FIREBASE_AUTH_TOKEN = FieldDescriptor.of("firebaseAuthenticationToken");
    public static final FieldDescriptor FIREBASE_INSTALLATION_ID = FieldDescriptor.of("firebaseInstallationId");
    public static final FieldDescriptor FIRST_SESSION_ID = FieldDescriptor.of("firstSessionId");
    public static final SessionEncoder2 INSTANCE = new SessionEncoder2();
    public static final FieldDescriptor SESSION_ID = FieldDescriptor.of("sessionId");
    public static final FieldDescriptor SESSION_INDEX = FieldDescriptor.of("sessionIndex");

    @Override
    public final void encode(Object sessionInfo, Object writer) throws IOException {
        SessionInfo value = (SessionInfo) sessionInfo;
        EncoderWriter objectEncoder = (EncoderWriter) writer;
        // Fields are written in a fixed order: session identifiers first, then index and
        // timestamp, then collection status and credentials.
        objectEncoder.add(SESSION_ID, value.sessionId);
        objectEncoder.add(FIRST_SESSION_ID, value.firstSessionId);
        objectEncoder.addInt(SESSION_INDEX, value.sessionIndex);
        // Written as a 64-bit long so large timestamp values keep full precision.
        objectEncoder.addLong(EVENT_TIMESTAMP_US, value.eventTimestampUs);
        objectEncoder.add(DATA_COLLECTION_STATUS, value.dataCollectionStatus);
        objectEncoder.add(FIREBASE_INSTALLATION_ID, value.firebaseInstallationId);
        objectEncoder.add(FIREBASE_AUTH_TOKEN, value.firebaseAuthenticationToken);
    }
}
