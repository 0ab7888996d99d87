package unnamed;

/**
 * TLS protocol versions a connection spec may enable; javaName is the name
 * SSLSocket.setEnabledProtocols takes.
 */
public enum TlsVersionSpec {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");

    public final String javaName;

    TlsVersionSpec(String javaName) {
        this.javaName = javaName;
    }
}
