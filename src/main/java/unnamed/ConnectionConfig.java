/*
 * Holds the settings for one channel and owns the ChannelSetup it delegates to. A static
 * initializer builds one shared connection spec, limited to six ECDHE suites using GCM or
 * ChaCha20-Poly1305 and to TLS 1.2, plus a shared padding-policy holder; every instance uses that
 * spec. The constructor fills the remaining settings from TransportDefaults and creates the
 * ChannelSetup last, handing it this object.
 */
package unnamed;

import java.util.EnumSet;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

/**
 * Channel configuration with a TLS 1.2 connection spec and default transport settings.
 */
public final class ConnectionConfig extends DelegatingWrapper4 {
    public final ChannelSetup connection;
    public final KrdbPlatform flowControl = MultiTypeHolder.defaultHandler;
    public final FlexibleHolder defaultSettings = ConnectionConfig.noPaddingPolicy;
    public final FlexibleHolder settings;
    public final int streamCount;
    public final ConnectionSpecValues connectionSpec;

    public SSLSocketFactory sslSocketFactory;

    public static final ConnectionSpecValues modernSpec;
    public static final long maxAgeNanos;
    public static final FlexibleHolder noPaddingPolicy;

    static {
        Logger.getLogger(ConnectionConfig.class.getName());
        final ConnectionSpecBuilder builder = new ConnectionSpecBuilder(ConnectionSpecValues.BASE);
        builder.setCipherSuites(new CipherSuiteSpec[] {
                CipherSuiteSpec.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuiteSpec.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuiteSpec.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                CipherSuiteSpec.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuiteSpec.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuiteSpec.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
        });
        builder.setTlsVersions(TlsVersionSpec.TLS_1_2);

        // Class initialization fails through Preconditions.throwIllegalState unless the builder
        // reports cleartextPermitted. Only the else branch assigns the static finals, so a failure
        // here leaves the class unusable for the rest of the run.
        if (!builder.cleartextPermitted) {
            Preconditions.throwIllegalState("no TLS extensions for cleartext connections");
            // keeps the static finals definitely assigned on this path
            throw new AssertionError();
        } else {
            builder.fallbackEnabled = true;
            // Constructed only after fallbackEnabled is set to true on the builder.
            modernSpec = new ConnectionSpecValues(builder);
            maxAgeNanos = 86400000000000000L;

            final PurchaseVerificationLogger initializer = new PurchaseVerificationLogger((byte) 10);
            noPaddingPolicy = new FlexibleHolder(initializer);
            EnumSet.of(TlsMode.MTLS, TlsMode.CUSTOM_MANAGERS);
        }
    }

    public int windowSize = 4194304;

    public int maxFrameSize = 65535;
    public final int maxStreams = Integer.MAX_VALUE;
    public final long writeTimeout;
    public long readTimeout;

    /**
     * @param url The target passed on to the channel setup.
     */
    public ConnectionConfig(String url) {
        super((byte) 15);
        ExecutorResource executorResource = TransportDefaults.executorResource;
        settings = new FlexibleHolder(executorResource);
        connectionSpec = modernSpec;
        streamCount = 1;
        readTimeout = Long.MAX_VALUE;
        writeTimeout = TransportDefaults.defaultTimeout;
        // Runs last, after every field has its value, because this object is passed into the
        // FlexibleHolder and Listener8 given to ChannelSetup, and getDelegate returns this
        // connection.
        connection = new ChannelSetup(url, new FlexibleHolder(this), new Listener8(this));
    }

    @Override
    public final CoroutineBuilders getDelegate() {
        return connection;
    }
}
