/*
 * Packs one deferred channel or transport action into a Runnable, with taskType choosing the
 * action and owner, arg1 and arg2 cast to the types that action needs. Cases 0 and 1 forward ready
 * and close events to a call or observer; case 2 registers or runs a connectivity callback; case 3
 * installs a new subchannel picker. Any other type waits on a latch, opens a socket (direct or
 * through a proxy, optionally upgraded to TLS), wires timed input and output streams, records
 * connection attributes in the transport's stats, and always leaves the transport with a stream
 * handle.
 */
package unnamed;

import io.grpc.StatusException;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TransportTask implements Runnable {

    /**
     * Selects the branch in run; values 0 to 3 name fixed actions and any other value runs the
     * connection setup, so the argument types must match the chosen value.
     */
    public final byte taskType;

    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    public TransportTask(Object owner, Object arg1, Object arg2, byte taskType) {
        this.taskType   = taskType;
        this.owner      = owner;
        this.arg1       = arg1;
        this.arg2       = arg2;
    }

    @Override
    public final void run() {
        switch (this.taskType) {

            // Forwards a close status and its headers to the observer's delegate.
            case 1:
                ((BufferingObserver) this.owner).delegate.onClose((Status2) this.arg1, (Headers2) this.arg2);
                break;

            case 2: {
                InternalChannel channel = (InternalChannel) this.owner;
                Runnable callback = (Runnable) this.arg1;
                Executor executor = channel.defaultExecutor;
                ConnectivityState source = (ConnectivityState) this.arg2;
                Checks.checkNotNull(executor, "executor");
                Checks.checkNotNull(source, "source");
                // Pairs the callback with the executor it must run on, so a stored listener can
                // later be dispatched there.
                ExecutorBinding listener = new ExecutorBinding(callback, executor);

                // Run the callback now if the state already moved on, else wait for the next change.
                if ((ConnectivityState) channel.stateManager.value != source) {
                    executor.execute(callback);
                } else {
                    ((ArrayList) channel.stateManager.executor).add(listener);
                }
                break;
            }

            case 3: {
                ChannelHelper helper = (ChannelHelper) this.owner;
                SubchannelPicker picker = (SubchannelPicker) this.arg1;
                ConnectivityState state = (ConnectivityState) this.arg2;
                // Only the helper currently installed on the channel may change the picker; an
                // update from a helper that has since been replaced is ignored.
                if (helper == helper.channel.helper) {
                    helper.channel.picker = picker;
                    // Pending work in the delayed transport is reprocessed with the new picker
                    // before the state change is logged and published.
                    helper.channel.delayedTransport.reprocess(picker);
                    // SHUTDOWN is neither logged nor passed to the state manager here.
                    if (state != ConnectivityState.SHUTDOWN) {
                        helper.channel.channelLogger.logFormatted(2, "Entering {0} state with picker: {1}", state, picker);
                        helper.channel.stateManager.setState(state);
                    }
                }
                break;
            }

            // Forwards the ready event and headers to the wrapped real call.
            case 0:
                ((ClientCallImpl) this.owner).realCall.onReady(
                        (BlendModeNames) this.arg1, (Headers2) this.arg2
                );
                break;

            default: {
                // Blocks until the latch opens; if interrupted, the flag is restored and setup
                // continues anyway.
                try {
                    ((CountDownLatch) this.arg1).await();
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }

                TransportListener transport = (TransportListener) this.owner;
                EmptySource emptySource = new EmptySource();
                // Starts as a buffered empty source, so a failed connect still gives the finally
                // block a source to hand over.
                RealBufferedSource source = new RealBufferedSource(emptySource);
                SSLSession session;
                // Stays null until a socket is created, so the catch blocks close only what was
                // actually opened.
                Socket socket = null;

                // Connect the socket (directly or through the proxy), optionally over TLS.
                try {

                    if (transport.proxy == null) {

                        socket = transport.socketFactory.createSocket(
                                transport.address.getAddress(),
                                transport.address.getPort()
                        );

                    } else {
                        SocketAddress proxyAddress = transport.proxy.address;
                        // Only InetSocketAddress proxies are handled; anything else raises a
                        // StatusException with an internal status, caught below.
                        if (!(proxyAddress instanceof InetSocketAddress)) {
                            Status2 status = Status2.internal.withDescription(
                                    "Unsupported SocketAddress implementation "
                                            + transport.proxy.address.getClass());
                            throw new StatusException(status);
                        }
                        socket = transport.createProxiedSocket(
                                transport.proxy.proxyHost,
                                (InetSocketAddress) proxyAddress,
                                transport.proxy.proxyType,
                                transport.proxy.proxyAuth
                        );
                    }

                    SSLSocketFactory sslSocketFactory = transport.sslSocketFactory;
                    if (sslSocketFactory != null) {
                        String host = transport.host;
                        // The TLS host name is the parsed URI host when there is one, otherwise
                        // the raw host string.
                        URI uri = UriUtils.toUri(host);
                        SSLSocket sslSocket = TlsUpgrader.upgrade(
                                sslSocketFactory,
                                socket,
                                uri.getHost() != null ? uri.getHost() : host,
                                transport.overriddenPort(),
                                transport.connectionSpec
                        );
                        socket  = sslSocket;
                        // The session feeds the attributes below and the locked step at the end;
                        // null means a plaintext connection.
                        session = sslSocket.getSession();
                    } else {
                        session = null;
                    }

                    // Disables Nagle's algorithm so small writes go out without waiting to be
                    // batched.
                    socket.setTcpNoDelay(true);
                    // Input and output each get their own Timeout on the socket, and each raw
                    // stream is wrapped twice: once with the socket stream, then again by the
                    // timeout.
                    Timeout inputTimeout        = new Timeout(socket);
                    WrappedSource3 socketSource = new WrappedSource3(
                            Objects.requireNonNull(socket.getInputStream()), inputTimeout, (byte) 1);
                    WrappedSource3 timedSource  = new WrappedSource3(inputTimeout, socketSource, (byte) 0);
                    source                      = new RealBufferedSource(timedSource);
                    Timeout outputTimeout       = new Timeout(socket);
                    // The timed sink and the socket are attached to the AsyncSink passed as arg2,
                    // which is where outgoing bytes go.
                    WrappingSink socketSink     = new WrappingSink(
                            Objects.requireNonNull(socket.getOutputStream()), outputTimeout, (byte) 1);
                    ((AsyncSink) this.arg2).attach(new WrappingSink(outputTimeout, socketSink, (byte) 0), socket);
                    // Copies the current stats and adds remote and local addresses, the SSL
                    // session and a security level: PRIVACY_AND_INTEGRITY with TLS, NONE without;
                    // the snapshot then replaces transport.stats.
                    ConnectivityMonitor builder = new ConnectivityMonitor(transport.stats, (byte) 14);
                    builder.putMapping(PlatformUtils.REMOTE_ADDR_KEY, socket.getRemoteSocketAddress());
                    builder.putMapping(PlatformUtils.LOCAL_ADDR_KEY, socket.getLocalSocketAddress());
                    builder.putMapping(PlatformUtils.SSL_SESSION_KEY, session);
                    builder.putMapping(EmptyObjectArray.SECURITY_LEVEL_KEY,
                            session == null ? SecurityLevel.NONE : SecurityLevel.PRIVACY_AND_INTEGRITY);
                    transport.stats             = builder.snapshot();

                } catch (StatusException statusException) {

                    // StatusException is caught first so it reports INTERNAL_ERROR with its
                    // status; other failures go to onError.
                    ResultUtils.closeQuietly(socket);
                    transport.notifyError(0, ErrorCode2.INTERNAL_ERROR, statusException.status);
                    return;

                } catch (Exception exception) {

                    // Any other failure closes the socket and is reported through onError;
                    // returning skips the locked step.
                    ResultUtils.closeQuietly(socket);
                    transport.onError(exception);
                    return;

                } finally {

                    // Runs on success and on both failure paths, so streamHandle is always set,
                    // wrapping the socket source on success or the empty source on failure.
                    transport.streamHandle = new TransportStream(transport, new SourceWrapper(source));
                }

                // Reached only after a successful connect, since both failure paths return
                // earlier.
                synchronized (transport.lock) {
                    if (session != null) {
                        new ExecutorAdapter(session);
                    }
                }
                break;
            }
        }
    }
}
