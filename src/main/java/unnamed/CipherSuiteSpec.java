package unnamed;

/**
 * TLS cipher suites a connection spec may offer (ConnectionConfig's modern spec). javaName is the
 * suite's standard name, as SSLSocket.setEnabledCipherSuites takes it.
 */
public enum CipherSuiteSpec {
    TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
    TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
    TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
    TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
    TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
    TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256;

    public final String javaName;

    CipherSuiteSpec() {
        this.javaName = name();
    }
}
