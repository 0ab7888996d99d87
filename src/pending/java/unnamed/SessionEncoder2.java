package unnamed;

import java.io.IOException;

/**
 * Stateless singleton that writes a SessionInfo as seven named fields, always in this order.
 */
public final class SessionEncoder2 implements Encoder2 {
    public static final xi2 DATA_COLLECTION_STATUS = xi2.for_("dataCollectionStatus");
    public static final xi2 EVENT_TIMESTAMP_US = xi2.for_("eventTimestampUs");
    public static final xi2 FIREBASE_AUTH_TOKEN = xi2.for_("firebaseAuthenticationToken");
    public static final xi2 FIREBASE_INSTALLATION_ID = xi2.for_("firebaseInstallationId");
    public static final xi2 FIRST_SESSION_ID = xi2.for_("firstSessionId");
    public static final SessionEncoder2 INSTANCE = new SessionEncoder2();
    public static final xi2 SESSION_ID = xi2.for_("sessionId");
    public static final xi2 SESSION_INDEX = xi2.for_("sessionIndex");

    @Override
    public final void encode(Object sessionInfo, Object writer) throws IOException {
        // Both casts throw ClassCastException if the arguments have other types.
        SessionInfo value = (SessionInfo) sessionInfo;
        EncoderWriter objectEncoder = (EncoderWriter) writer;
        objectEncoder.add(SESSION_ID, value.sessionId);
        objectEncoder.add(FIRST_SESSION_ID, value.firstSessionId);
        // sessionIndex is written as an int and the timestamp as a long, under the key
        // eventTimestampUs.
        objectEncoder.addInt(SESSION_INDEX, value.sessionIndex);
        objectEncoder.addLong(EVENT_TIMESTAMP_US, value.eventTimestampUs);
        objectEncoder.add(DATA_COLLECTION_STATUS, value.dataCollectionStatus);
        objectEncoder.add(FIREBASE_INSTALLATION_ID, value.firebaseInstallationId);
        objectEncoder.add(FIREBASE_AUTH_TOKEN, value.firebaseAuthenticationToken);
    }
}
