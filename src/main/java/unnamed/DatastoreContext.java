/*
 * Bundles a credentials source, a header sender, a token provider, a transport and a task queue
 * with a database resource path, and defines three shared request header keys.
 */
package unnamed;

import java.util.BitSet;

public final class DatastoreContext {
    public final AuthTokenSource credentialsProvider;
    public final FirebaseClientHeaders sender;
    public final AuthTokenProvider streamFactory;
    public final DefaultHolder transport;
    public final String databaseName;
    public final TaskQueue executor;
    public static final HeaderKey X_GOOG_API_CLIENT_KEY;
    public static final HeaderKey RESOURCE_PREFIX_KEY;
    public static final HeaderKey REQUEST_PARAMS_KEY;
    public static volatile String userAgentPrefix;

    public DatastoreContext(AuthTokenSource credentialsProvider, AuthTokenProvider streamFactory, DefaultHolder transport, DatabaseId databaseId, FirebaseClientHeaders sender, TaskQueue executor) {
        this.credentialsProvider = credentialsProvider;
        this.sender = sender;
        this.streamFactory = streamFactory;
        this.transport = transport;
        this.executor = executor;
        // Builds a path of the form projects/{projectId}/databases/{databaseName}; project p and
        // database d give projects/p/databases/d.
        this.databaseName = CommonUtils3.concatFour("projects/", databaseId.projectId, "/databases/", databaseId.databaseName);
    }

    static {
        StringConverter codec = HeaderMetadata.headerFactory;
        BitSet flags = HeaderKey.VALID_CHARS;
        // The three header keys are built once and all share the string codec taken from
        // HeaderMetadata.
        X_GOOG_API_CLIENT_KEY = new ServiceState("x-goog-api-client", codec);
        RESOURCE_PREFIX_KEY = new ServiceState("google-cloud-resource-prefix", codec);
        REQUEST_PARAMS_KEY = new ServiceState("x-goog-request-params", codec);
        // Mutable prefix, declared volatile so a change made on one thread is seen by the others.
        userAgentPrefix = "gl-java/";
    }
}
