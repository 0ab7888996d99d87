/*
 * Lists the kinds of fetch error, with codes 0 to 3. Each code is stored as a byte and widened
 * back to an int by getCode.
 */
package unnamed;

public enum FetchErrorType implements ErrorCodeProvider {
    UNSPECIFIED_FETCH_ERROR(0),
    SERVER_ERROR(1),
    CLIENT_ERROR(2),
    NETWORK_ERROR(3);
    
    public final byte code;

    FetchErrorType(int i) {
        this.code = (byte) i;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
