package unnamed;

import java.io.Serializable;

/**
 * A built connection spec: whether it is a TLS spec (cleartextPermitted, as the builder names
 * it), the cipher suite and TLS version names to enable, and whether TLS extensions are used.
 */
public final class ConnectionSpecValues {
    /** TLS with every suite of CipherSuiteSpec, TLS 1.3 and 1.2, and TLS extensions. */
    public static final ConnectionSpecValues BASE = new ConnectionSpecValues(true, suiteNames(),
            new String[] {TlsVersionSpec.TLS_1_3.javaName, TlsVersionSpec.TLS_1_2.javaName}, true);

    public final boolean cleartextPermitted;
    public final Object cipherSuites;
    public final Serializable tlsVersions;
    public final boolean fallbackEnabled;

    public ConnectionSpecValues(ConnectionSpecBuilder builder) {
        this(builder.cleartextPermitted, builder.cipherSuites, builder.tlsVersions, builder.fallbackEnabled);
    }

    private ConnectionSpecValues(boolean cleartextPermitted, Object cipherSuites, Serializable tlsVersions,
            boolean fallbackEnabled) {
        this.cleartextPermitted = cleartextPermitted;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
        this.fallbackEnabled = fallbackEnabled;
    }

    private static String[] suiteNames() {
        CipherSuiteSpec[] suites = CipherSuiteSpec.values();
        String[] names = new String[suites.length];
        for (int i = 0; i < suites.length; i++) {
            names[i] = suites[i].javaName;
        }
        return names;
    }
}
