/*
 * Three TLS modes, defined as constants only, with no settings attached.
 */
package unnamed;

public enum TlsMode {
    FAKE,
    MTLS,
    CUSTOM_MANAGERS;

    TlsMode() {
    }
}
