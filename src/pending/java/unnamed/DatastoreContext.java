package unnamed;

import java.util.BitSet;

public final class DatastoreContext {
    public final CredentialsSource credentialsProvider;
    public final FirebaseClientHeaders sender;
    public final AuthTokenProvider streamFactory;
    public final DefaultHolder transport;
    public final String databaseName;
    public final ClientCallbacks executor;
    public static final HeaderKey X_GOOG_API_CLIENT_KEY;
    public static final HeaderKey RESOURCE_PREFIX_KEY;
    public static final HeaderKey REQUEST_PARAMS_KEY;
    public static volatile String userAgentPrefix;

    public DatastoreContext(CredentialsSource credentialsProvider, AuthTokenProvider streamFactory, DefaultHolder transport, DatabaseRef databaseId, FirebaseClientHeaders sender, ClientCallbacks executor) {
        this.credentialsProvider = credentialsProvider;
        this.sender = sender;
        this.streamFactory = streamFactory;
        this.transport = transport;
        this.executor = executor;
        this.databaseName = CommonUtils3.concatFour("projects/", databaseId.projectId, "/databases/", databaseId.databaseName);
    }

    static {
        HeaderValueCodec codec = Headers2.VERSION;
        BitSet flags = HeaderFlags.FLAGS;
        X_GOOG_API_CLIENT_KEY = new HeaderKey("x-goog-api-client", codec);
        RESOURCE_PREFIX_KEY = new HeaderKey("google-cloud-resource-prefix", codec);
        REQUEST_PARAMS_KEY = new HeaderKey("x-goog-request-params", codec);
        userAgentPrefix = "gl-java/";
    }
}
