package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

import io.grpc.StatusException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * The client transport over one HTTP/2 connection (the okhttp transport): it connects the socket
 * (TransportTask, through an HTTP CONNECT proxy when one is given), keeps the open streams by id
 * and the streams waiting for a free slot, and reports to its listener (target) when it shuts
 * down. Every stream change happens under lock.
 */
public final class TransportListener implements AttributesProvider {
    public static final Logger logger = Logger.getLogger(TransportListener.class.getName());

    public final InetSocketAddress address;
    /** The authority of the calls; its port, when it has one, is the TLS peer's. */
    public final String host;
    public final SocketTransportFactory factory;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final SocketFactory socketFactory = SocketFactory.getDefault();
    public final SSLSocketFactory sslSocketFactory;
    public final ConnectionSpecValues connectionSpec;
    /** Set when the connection goes through an HTTP CONNECT proxy. */
    public final ProxiedAddress proxy;
    public final Runnable tooManyPingsRunnable;
    public final int maxMessageSize;
    public final int initialWindowSize;
    public final TypeKey2 logId;
    public final Object lock = new Object();
    /** The streams with an id, by id. */
    public final Map streams = new HashMap();
    /** Streams waiting until fewer than pendingCount are open. */
    public final Deque pendingStreams = new ArrayDeque();
    /** Tells the listener whether any stream is open (DispatchRunnable8 kind 2). */
    public final Integers inUseState = new DispatchRunnable8(this, (byte) 2);
    public ManagedTransportListener target;
    public Http2Writer frameWriter;
    public PaintWrapper outboundFlow;
    /** Reads the connection's frames; set once connecting ends (TransportTask). */
    public Runnable streamHandle;
    /** The transport's attributes: the address group's until connected, then the socket's. */
    public StreamAttributes stats;
    /** How many streams may be open; none until the connection is set up. */
    public int pendingCount;
    public int nextStreamId = 3;
    public Status2 goAwayStatus;
    public boolean goAwaySent;
    public boolean stopped;
    public boolean keepAliveEnabled;
    public long keepAliveTimeNanos;
    public long keepAliveTimeoutNanos;

    public TransportListener(SocketTransportFactory factory, InetSocketAddress address, String authority, StreamAttributes eagAttributes, SocketAddress proxiedAddress, Runnable tooManyPingsRunnable) {
        this.address = (InetSocketAddress) ArgumentChecks.checkNotNull(address, "address");
        this.host = authority;
        this.factory = factory;
        this.executor = (Executor) ArgumentChecks.checkNotNull(factory.executor, "executor");
        this.scheduler = factory.timerService;
        this.sslSocketFactory = factory.sslSocketFactory;
        this.connectionSpec = (ConnectionSpecValues) ArgumentChecks.checkNotNull(factory.tlsPolicy, "connectionSpec");
        this.maxMessageSize = factory.maxMessageSize;
        this.initialWindowSize = factory.flowControlWindow;
        this.proxy = (ProxiedAddress) proxiedAddress;
        this.tooManyPingsRunnable = (Runnable) ArgumentChecks.checkNotNull(tooManyPingsRunnable, "tooManyPingsRunnable");
        this.stats = eagAttributes;
        this.logId = TypeKey2.ofClass(TransportListener.class, address.toString());
    }

    @Override
    public final TypeKey2 getDelegate() {
        return this.logId;
    }

    @Override
    public final StreamAttributes getAttributes() {
        return this.stats;
    }

    /**
     * Starts the transport: the writes go through an AsyncSink that waits for the socket, and the
     * connection is made on the executor (TransportTask) once the writer is set up; the frame
     * reader then runs and streams may open (TaskRunnable kind 16).
     */
    @Override
    public final Runnable createRunnable(ManagedTransportListener listener) {
        this.target = (ManagedTransportListener) ArgumentChecks.checkNotNull(listener, "listener");
        AsyncSink asyncSink = new AsyncSink(this, this.executor);
        synchronized (this.lock) {
            this.frameWriter = new Http2Writer(this, new Http2FrameWriter(new RealBufferedSink(asyncSink)));
            this.outboundFlow = new PaintWrapper(this, this.frameWriter);
        }
        // Connecting, then starting the reader and the streams, run in order with the writes.
        CountDownLatch latch = new CountDownLatch(1);
        asyncSink.execute(new TransportTask(this, latch, asyncSink, (byte) 4));
        latch.countDown();
        asyncSink.execute(new TaskRunnable(this, (byte) 16));
        return null;
    }

    @Override
    public final EventSink2 create(Request2 method, Headers2 headers, CallConfig callOptions, StreamEventTracer[] tracers) {
        ArgumentChecks.checkNotNull(method, "method");
        ArgumentChecks.checkNotNull(headers, "headers");
        SizeTrackers statsTraceContext = new SizeTrackers(tracers);
        synchronized (this.lock) {
            return new StreamSession(method, headers, this.frameWriter, this, this.outboundFlow, this.lock, this.maxMessageSize, this.initialWindowSize, this.host, null, statsTraceContext, null, callOptions);
        }
    }

    /** Shuts down: no new streams; the open ones finish. */
    @Override
    public final void unregister(Status2 reason) {
        synchronized (this.lock) {
            if (this.goAwayStatus != null) {
                return;
            }
            this.goAwayStatus = reason;
            this.target.onShutdown(reason);
            stopIfNecessary();
        }
    }

    /** Shuts down now: every stream is closed with reason. */
    @Override
    public final void register(Status2 reason) {
        onError(reason);
    }

    /** Shuts down now (keep-alive failed, or the owner asked): every stream closes with reason. */
    public final void onError(Status2 reason) {
        unregister(reason);
        synchronized (this.lock) {
            Iterator it = this.streams.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                it.remove();
                DeframerListener state = ((StreamSession) entry.getValue()).worker;
                state.closeWithStatus(reason, false, new Headers2());
                maybeClearInUse((StreamSession) entry.getValue());
            }
            for (Object pending : this.pendingStreams) {
                ((StreamSession) pending).worker.reportStatus(reason, DeliveryOutcome.MISCARRIED, true, new Headers2());
                maybeClearInUse((StreamSession) pending);
            }
            this.pendingStreams.clear();
            stopIfNecessary();
        }
    }

    /** A failure of the connection: it goes away with UNAVAILABLE carrying the cause. */
    public final void onError(Throwable failureCause) {
        ArgumentChecks.checkNotNull(failureCause, "failureCause");
        notifyError(0, ErrorCode2.INTERNAL_ERROR, Status2.unavailable.withCause(failureCause));
    }

    /**
     * Goes away: the listener hears status once, a GOAWAY with errorCode is sent once, the streams
     * above lastKnownStreamId are refused and the waiting ones closed.
     */
    public final void notifyError(int lastKnownStreamId, ErrorCode2 errorCode, Status2 status) {
        synchronized (this.lock) {
            if (this.goAwayStatus == null) {
                this.goAwayStatus = status;
                this.target.onShutdown(status);
            }
            if (errorCode != null && !this.goAwaySent) {
                this.goAwaySent = true;
                this.frameWriter.headers(errorCode, new byte[0]);
            }
            Iterator it = this.streams.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (((Integer) entry.getKey()).intValue() > lastKnownStreamId) {
                    it.remove();
                    ((StreamSession) entry.getValue()).worker.reportStatus(status, DeliveryOutcome.REFUSED, false, new Headers2());
                    maybeClearInUse((StreamSession) entry.getValue());
                }
            }
            for (Object pending : this.pendingStreams) {
                ((StreamSession) pending).worker.reportStatus(status, DeliveryOutcome.MISCARRIED, true, new Headers2());
                maybeClearInUse((StreamSession) pending);
            }
            this.pendingStreams.clear();
            stopIfNecessary();
        }
    }

    /**
     * Ends a stream: it leaves the open streams, a RST_STREAM goes out when errorCode is given,
     * its state hears status when given, and a waiting stream may take its slot.
     */
    public final void onStreamClosed(int streamId, Status2 status, DeliveryOutcome outcome, boolean stopDelivery, ErrorCode2 errorCode, Headers2 trailers) {
        synchronized (this.lock) {
            StreamSession stream = (StreamSession) this.streams.remove(Integer.valueOf(streamId));
            if (stream != null) {
                if (errorCode != null) {
                    this.frameWriter.rstStream(streamId, ErrorCode2.CANCEL);
                }
                if (status != null) {
                    stream.worker.reportStatus(status, outcome, stopDelivery, trailers != null ? trailers : new Headers2());
                }
                if (!notifyIfDone()) {
                    stopIfNecessary();
                    maybeClearInUse(stream);
                }
            }
        }
    }

    /** Opens waiting streams while there is room; true if any was opened. */
    public final boolean notifyIfDone() {
        boolean started = false;
        while (!this.pendingStreams.isEmpty() && this.streams.size() < this.pendingCount) {
            StreamSession stream = (StreamSession) this.pendingStreams.poll();
            startStream(stream);
            started = true;
        }
        return started;
    }

    /** Gives a waiting stream the next id and opens it. */
    public final void startStream(StreamSession stream) {
        ArgumentChecks.checkState("StreamId already assigned", stream.worker.streamId == -1);
        this.streams.put(Integer.valueOf(this.nextStreamId), stream);
        this.inUseState.updateInUse(stream, true);
        stream.worker.start(this.nextStreamId);
        // Stream ids are odd on the client; one past the last is the end.
        if (this.nextStreamId >= Integer.MAX_VALUE - 2) {
            this.nextStreamId = Integer.MAX_VALUE;
            notifyError(Integer.MAX_VALUE, new ErrorCode2(0), Status2.unavailable.withDescription("Stream ids exhausted"));
        } else {
            this.nextStreamId += 2;
        }
    }

    /** The flow-control states of the open streams. */
    public final FlowControlWindow[] getActiveStreams() {
        synchronized (this.lock) {
            FlowControlWindow[] windows = new FlowControlWindow[this.streams.size()];
            int i = 0;
            for (Object stream : this.streams.values()) {
                windows[i++] = ((StreamSession) stream).worker.outboundFlowState;
            }
            return windows;
        }
    }

    /** stream no longer keeps the transport in use; the listener hears when none does. */
    public final void maybeClearInUse(StreamSession stream) {
        this.inUseState.updateInUse(stream, false);
    }

    /** Closes the writer once the transport goes away with no stream left, sending GOAWAY once. */
    public final void stopIfNecessary() {
        if (this.goAwayStatus == null || !this.streams.isEmpty() || !this.pendingStreams.isEmpty()) {
            return;
        }
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        if (!this.goAwaySent) {
            this.goAwaySent = true;
            this.frameWriter.headers(new ErrorCode2(0), new byte[0]);
        }
        this.frameWriter.close();
    }

    /** The TLS peer's port: the authority's when it names one, else the address's. */
    public final int overriddenPort() {
        URI uri = UriUtils.toUri(this.host);
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        return this.address.getPort();
    }

    /**
     * Opens a socket to the proxy and asks it (HTTP CONNECT) for a tunnel to address; a refusal
     * fails with UNAVAILABLE naming the proxy's answer.
     */
    public final Socket createProxiedSocket(InetSocketAddress address, InetSocketAddress proxyAddress, String proxyUsername, String proxyPassword) throws StatusException {
        Socket socket = null;
        try {
            if (proxyAddress.getAddress() != null) {
                socket = this.socketFactory.createSocket(proxyAddress.getAddress(), proxyAddress.getPort());
            } else {
                socket = this.socketFactory.createSocket(proxyAddress.getHostName(), proxyAddress.getPort());
            }
            socket.setTcpNoDelay(true);
            String target = address.getHostName() + ":" + address.getPort();
            StringBuilder request = new StringBuilder();
            request.append("CONNECT ").append(target).append(" HTTP/1.1\r\n");
            request.append("Host: ").append(target).append("\r\n");
            request.append("User-Agent: grpc-java-okhttp\r\n");
            if (proxyUsername != null && proxyPassword != null) {
                String credentials = Base64.getEncoder().encodeToString((proxyUsername + ":" + proxyPassword).getBytes(StandardCharsets.ISO_8859_1));
                request.append("Proxy-Authorization: Basic ").append(credentials).append("\r\n");
            }
            request.append("\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            out.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String statusLine = reader.readLine();
            String[] parts = statusLine == null ? new String[0] : statusLine.split(" ", 3);
            int code = parts.length >= 2 ? Integer.parseInt(parts[1]) : -1;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // The response headers end at the first empty line.
            }
            if (code < 200 || code >= 300) {
                String message = String.format(java.util.Locale.US, "Response returned from proxy was not successful (expected 2xx, got %d %s).", code, parts.length >= 3 ? parts[2] : "");
                socket.close();
                throw new StatusException(Status2.unavailable.withDescription(message));
            }
            socket.setSoTimeout(0);
            return socket;
        } catch (IOException e) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // The failure below is the one reported.
                }
            }
            throw new StatusException(Status2.unavailable.withDescription("Failed trying to connect with proxy").withCause(e));
        }
    }

    @Override
    public final String toString() {
        ToStringHelper helper = ToStringHelper.describeClass(this);
        helper.addLong(this.logId.id, "logId");
        helper.add(this.address, "address");
        return helper.toString();
    }
}
