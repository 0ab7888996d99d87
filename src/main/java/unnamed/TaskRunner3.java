package unnamed;

import java.util.Map;

/**
 * Receives the outcome of an upload request on the worker thread: the app id it was sent for, the
 * HTTP status, the failure if the request could not complete, the response body and headers.
 */
public interface TaskRunner3 {
    void handleResponse(String appId, int status, Throwable error, byte[] body, Map headers);
}
