package unnamed;

/**
 * What a picker is told of a call it places on a subchannel: the method, the headers the call is
 * sent with, and its options.
 */
public final class PickArguments {
    public final Request2 method;
    public final Headers2 headers;
    public final CallConfig callSettings;

    public PickArguments(Request2 method, Headers2 headers, CallConfig callSettings) {
        NullChecks.checkNotNull(method, "method");
        NullChecks.checkNotNull(headers, "headers");
        NullChecks.checkNotNull(callSettings, "callOptions");
        this.method = method;
        this.headers = headers;
        this.callSettings = callSettings;
    }
}
