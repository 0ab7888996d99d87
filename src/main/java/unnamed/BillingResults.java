package unnamed;

/**
 * The billing client's fixed results: a response code with its debug message. The names the
 * connection code reads (DEFAULT_RESPONSE, DEAD_OBJECT_RESPONSE, DISCONNECTED_RESULT, defaultValue)
 * stand for the service-error, dead-binder, disconnected and timeout results.
 */
public final class BillingResults {
    public static final ResponseInfo OK = of(0, "");
    public static final ResponseInfo SERVICE_UNAVAILABLE = of(2, "Service connection is unavailable.");
    public static final ResponseInfo BILLING_UNAVAILABLE = of(3, "Billing service unavailable on device.");
    public static final ResponseInfo SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final ResponseInfo SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final ResponseInfo ALREADY_CONNECTING = of(5, "Client is already in the process of connecting to billing service.");
    public static final ResponseInfo CLIENT_CLOSED = of(-1, "Client was already closed and can't be reused. Please create another instance.");
    public static final ResponseInfo ERROR = of(6, "An internal error occurred.");

    /** A call to the service failed with a RemoteException or another error. */
    public static final ResponseInfo DEFAULT_RESPONSE = of(2, "Service connection error.");
    /** The service's binder died during a call. */
    public static final ResponseInfo DEAD_OBJECT_RESPONSE = SERVICE_DISCONNECTED;
    /** A reconnection attempt ended without a connection. */
    public static final ResponseInfo DISCONNECTED_RESULT = SERVICE_DISCONNECTED;
    /** The setup did not finish within its time limit. */
    public static final ResponseInfo defaultValue = SERVICE_TIMEOUT;
    /** The error a remote call answers with when no service is bound or its binder died. */
    public static final ResponseInfo SERVICE_ERROR = SERVICE_DISCONNECTED;
    public static final ResponseInfo UNKNOWN_ERROR = ERROR;

    private BillingResults() {
    }

    public static ResponseInfo of(int responseCode, String debugMessage) {
        OffsetApplier builder = ResponseInfo.createDefault();
        builder.offset = responseCode;
        builder.delegate = debugMessage;
        return builder.copy();
    }
}
