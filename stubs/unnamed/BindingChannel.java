package unnamed;

import java.io.IOException;

/**
 * Stand-in for the request channel to the subscription (licence) binding server. The server is
 * not part of these sources, so this stand-in ALWAYS REFUSES: every request fails with an
 * IOException and no answer is ever returned, so no binding is made.
 */
public final class BindingChannel {
    /** Sends method with its argument for the caller passing its continuation; refused. */
    public Object send(String method, String argument, Object continuation) throws IOException {
        throw new IOException("binding server unavailable: request " + method + " refused");
    }
}
