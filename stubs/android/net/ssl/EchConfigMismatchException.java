// Stand-in for android.net.ssl.EchConfigMismatchException (Android platform API 37; the compile
// class path is the API 35 platform): the TLS failure raised when the server's Encrypted Client
// Hello config does not match the one offered. The app only tests for and casts to this type.
package android.net.ssl;

import javax.net.ssl.SSLException;

public class EchConfigMismatchException extends SSLException {
    public EchConfigMismatchException(String message) {
        super(message);
    }
}
