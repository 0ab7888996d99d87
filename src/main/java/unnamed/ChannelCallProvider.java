package unnamed;

/**
 * Sets up the Firestore gRPC channel a datastore calls through (TaskCallable kind 5): the queue its
 * work runs on, the app context, the call credentials, and the call options the channel's calls
 * are made with once it is set up.
 */
public final class ChannelCallProvider {
    public Object queue;
    public Object context;
    public Object token;
    public CallConfig config;
}
