/*
 * Collects connection settings, either copied from a ConnectionSpecValues or left at defaults, and
 * turns cipher-suite and TLS-version specs into their javaName strings. Both setters accept input
 * only while cleartextPermitted is true.
 */
package unnamed;

import java.io.Serializable;

public final class ConnectionSpecBuilder {
    public boolean cleartextPermitted;
    public Object cipherSuites;
    public Serializable tlsVersions;
    public boolean fallbackEnabled;

    public ConnectionSpecBuilder(ConnectionSpecValues values) {
        this.cleartextPermitted = values.cleartextPermitted;
        this.cipherSuites = values.cipherSuites;
        this.tlsVersions = values.tlsVersions;
        this.fallbackEnabled = values.fallbackEnabled;
    }

    public ConnectionSpecBuilder() {
    }

    public void setCipherSuites(CipherSuiteSpec... suites) {
        // Names keep argument order; with cleartextPermitted false the stored suites stay as they
        // were and Checks.requireFailed is called instead.
        if (this.cleartextPermitted) {
            String[] names = new String[suites.length];
            for (int i = 0; i < suites.length; i++) {
                names[i] = suites[i].javaName;
            }
            this.cipherSuites = names;
            return;
        }
        Checks.requireFailed("no cipher suites for cleartext connections");
    }

    public void setTlsVersions(TlsVersionSpec... versions) {
        if (this.cleartextPermitted) {
            // An empty version list is reported through Checks.checkFailed and leaves tlsVersions
            // unchanged.
            if (versions.length != 0) {
                String[] names = new String[versions.length];
                for (int i = 0; i < versions.length; i++) {
                    names[i] = versions[i].javaName;
                }
                this.tlsVersions = names;
                return;
            }
            Checks.checkFailed("At least one TlsVersion is required");
            return;
        }
        Checks.requireFailed("no TLS versions for cleartext connections");
    }
}
