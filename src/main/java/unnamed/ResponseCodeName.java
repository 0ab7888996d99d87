package unnamed;

/** The names of the billing service's response codes, as a billing result prints them. */
public enum ResponseCodeName {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    NETWORK_ERROR(12);

    public final int code;

    ResponseCodeName(int code) {
        this.code = code;
    }

    /** The name of code; RESPONSE_CODE_UNSPECIFIED for a code the service does not define. */
    public static ResponseCodeName forCode(int code) {
        for (ResponseCodeName name : values()) {
            if (name.code == code) {
                return name;
            }
        }
        return RESPONSE_CODE_UNSPECIFIED;
    }
}
