package unnamed;

/**
 * What a GET request gave back: the HTTP status code (-1 when none was read) and the body text,
 * null when there was no body.
 */
public final class ServerResponse {
    public final int responseCode;
    public final String response;

    public ServerResponse(int responseCode, String response) {
        this.responseCode = responseCode;
        this.response = response;
    }
}
