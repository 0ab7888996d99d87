package unnamed;

/**
 * The verdict the purchase verification server gives a purchase ("SUCCESS" is the status a verified
 * purchase is logged with); any other or missing status is ERROR.
 */
public enum VerificationStatus {
    SUCCESS,
    PENDING,
    REJECTED,
    ERROR;

    public static VerificationStatus of(String status) {
        if (status != null) {
            for (VerificationStatus value : values()) {
                if (value.name().equalsIgnoreCase(status.trim())) {
                    return value;
                }
            }
        }
        return ERROR;
    }
}
