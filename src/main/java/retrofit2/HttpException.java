// Stand-in for retrofit2.HttpException (retrofit 2.11.0): a non-2xx HTTP response turned into an exception.
// The code reads code and response as fields. It lives beside the project's sources with retrofit2.Response.
package retrofit2;

import java.util.Objects;

public class HttpException extends RuntimeException {
    public final int code;
    public final String message;
    public final transient Response<?> response;

    public HttpException(Response<?> response) {
        super(describe(response));
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    private static String describe(Response<?> response) {
        Objects.requireNonNull(response, "response == null");
        return "HTTP " + response.code() + " " + response.message();
    }

    public int code() {
        return this.code;
    }

    public String message() {
        return this.message;
    }

    public Response<?> response() {
        return this.response;
    }
}
