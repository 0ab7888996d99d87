/*
 * Builds three header keys once at class load, all sharing one factory object. Each instance
 * stores the user-agent, heartbeat and SDK providers given to the constructor.
 */
package unnamed;

import java.util.BitSet;

public final class FirebaseClientHeaders {
    public static final ServiceState CLIENT_HEADER;
    public static final ServiceState GMP_ID_HEADER;
    public static final ServiceState LOG_TYPE_HEADER;
    public final TaskHandler heartBeatProvider;
    public final ProjectOptions sdkProvider;
    public final TaskHandler userAgentProvider;

    static {
        PurchaseVerificationLogger emptyObject = HeaderMetadata.headerFactory;
        BitSet headerFlags = HeaderKey.VALID_CHARS;
        // Keys are lower-case header names, and all three use the same headerFactory instance.
        LOG_TYPE_HEADER = new ServiceState("x-firebase-client-log-type", emptyObject);
        CLIENT_HEADER = new ServiceState("x-firebase-client", emptyObject);
        GMP_ID_HEADER = new ServiceState("x-firebase-gmpid", emptyObject);
    }

    public FirebaseClientHeaders(TaskHandler userAgentProvider, TaskHandler heartBeatProvider, ProjectOptions sdkProvider) {
        this.userAgentProvider = userAgentProvider;
        this.heartBeatProvider = heartBeatProvider;
        this.sdkProvider = sdkProvider;
    }
}
