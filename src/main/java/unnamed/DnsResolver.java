package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Resolves a "host:port" target through the platform's DNS into one address group per address,
 * or into the HTTP proxy the system names for it. Each lookup runs on executor (TaggedRunnable
 * tag 9) and reports to the listener; one lookup runs at a time, and none after shutdown.
 */
public final class DnsResolver extends ResolverBase {
    public static final Logger logger = Logger.getLogger(DnsResolver.class.getName());

    public final String authority;
    public final String host;
    public final int port;
    public final SerialExecutor syncContext;
    public final Executor executor;
    public final ProxyDetector proxyDetector;
    public ResolverListener listener;
    public boolean resolving;
    public boolean shutdown;

    /** target is "host" or "host:port"; defaultPort applies when it names no port. */
    public DnsResolver(String target, int defaultPort, SerialExecutor syncContext, Executor executor, ProxyDetector proxyDetector) {
        NullChecks.checkNotNull(target, "name");
        URI nameUri = URI.create("//" + target);
        Checks.checkArgument("Invalid DNS name: " + target, nameUri.getHost() != null);
        String uriAuthority = nameUri.getAuthority();
        NullChecks.checkNotNull(uriAuthority, "nameUri (" + nameUri + ") doesn't have an authority");
        this.authority = uriAuthority;
        this.host = nameUri.getHost();
        this.port = nameUri.getPort() == -1 ? defaultPort : nameUri.getPort();
        NullChecks.checkNotNull(syncContext, "syncContext");
        this.syncContext = syncContext;
        NullChecks.checkNotNull(executor, "executor");
        this.executor = executor;
        NullChecks.checkNotNull(proxyDetector, "proxyDetector");
        this.proxyDetector = proxyDetector;
    }

    @Override
    public final String getAuthority() {
        return this.authority;
    }

    @Override
    public final void start(ResolverListener listener) {
        if (this.listener != null) {
            throw new IllegalStateException("already started");
        }
        NullChecks.checkNotNull(listener, "listener");
        this.listener = listener;
        resolve();
    }

    @Override
    public final void refresh() {
        if (this.listener == null) {
            throw new IllegalStateException("not started");
        }
        resolve();
    }

    /** Starts a lookup unless one is running or the resolver is shut down. */
    public final void resolve() {
        if (this.resolving || this.shutdown) {
            return;
        }
        this.resolving = true;
        this.executor.execute(new TaggedRunnable(this, this.listener));
    }

    /**
     * The addresses DNS gives for host, each in its own group with port. No service config is
     * looked up. A host DNS does not know fails with UnknownHostException.
     */
    public final InternalResolution resolveAll() throws IOException {
        InetAddress[] addresses = InetAddress.getAllByName(this.host);
        ArrayList groups = new ArrayList(addresses.length);
        for (InetAddress address : addresses) {
            groups.add(new AddressGroup(new InetSocketAddress(address, this.port)));
        }
        return new InternalResolution(null, groups, null);
    }

    @Override
    public final void shutdown() {
        this.shutdown = true;
    }
}
