/*
 * Builds the state of one stream session on top of AbstractSession. The constructor hands
 * AbstractSession a fresh BufferAllocator, then records the parent request, names and size
 * trackers. It creates the DeframerListener worker last, which ties this session to the stream id,
 * flags, writer and transport listener.
 */
package unnamed;

public final class StreamSession extends AbstractSession
{
    public static final Buffer4 DEFAULT_IMPORT_CONFIG;
    public final AppComponent sessionLock;
    public final Request2 parentScope;
    public final String sessionName;
    public final String sessionTag;
    public final SizeTrackers context;
    public final StreamAttributes listener;
    public final DeframerListener worker;
    /**
     * Starts false on every new session.
     */
    public boolean closed;
    
    static {
        DEFAULT_IMPORT_CONFIG = new Buffer4();
    }
    
    public StreamSession(final Request2 parentScope, final Headers2 headers2, final Http2Writer http2Writer, final TransportListener transportListener, final PaintWrapper paintWrapper, final Object payload, final int streamId, final int streamFlags, final String sessionName, final String sessionTag, final SizeTrackers context, final MultiTypeHolder multiTypeHolder, final CallConfig callConfig) {
        // The false flag and the allocator are fixed here for every session; the remaining
        // arguments come from the caller.
        super(new BufferAllocator((byte)10), context, multiTypeHolder, headers2, callConfig, false);
        this.sessionLock = new AppComponent(this);
        this.closed = false;
        this.context = context;
        this.parentScope = parentScope;
        this.sessionName = sessionName;
        this.sessionTag = sessionTag;
        // Attributes are taken once, so later changes on the transport listener are not seen
        // through this field.
        this.listener = transportListener.getAttributes();
        final Object defaultWorker = ThreadLocalState.current;
        final Object scopeExtras = parentScope.methodName;
        // The worker gets this after every field above is set, so it sees a fully assigned
        // session.
        this.worker = new DeframerListener(this, streamId, context, payload, http2Writer, paintWrapper, transportListener, streamFlags);
    }
}
