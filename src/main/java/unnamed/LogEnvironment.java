/*
 * Enumerates four logging environments, each with a small numeric code from 0 to 3 that getCode
 * returns as an int.
 */
package unnamed;

public enum LogEnvironment implements LogCodeSource {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final byte code;

    private LogEnvironment(int code) {
        this.code = (byte)code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
