package unnamed;

import java.util.EnumSet;

/**
 * Status helpers of the channel.
 */
public final class StatusUtils {
    /** Codes a name resolver or config selector must not hand to calls: they mean the call itself failed. */
    public static final EnumSet INAPPROPRIATE_CONTROL_PLANE_CODES = EnumSet.of(
            FirestoreErrorCode.OK,
            FirestoreErrorCode.INVALID_ARGUMENT,
            FirestoreErrorCode.NOT_FOUND,
            FirestoreErrorCode.ALREADY_EXISTS,
            FirestoreErrorCode.FAILED_PRECONDITION,
            FirestoreErrorCode.ABORTED,
            FirestoreErrorCode.OUT_OF_RANGE,
            FirestoreErrorCode.DATA_LOSS);

    private StatusUtils() {
    }

    /**
     * A status from the control plane as a call should see it: one of the codes above becomes
     * INTERNAL, naming the original code and description and keeping its cause.
     */
    public static Status2 resolve(Status2 status) {
        if (status == null || !INAPPROPRIATE_CONTROL_PLANE_CODES.contains(status.code)) {
            return status;
        }
        return Status2.internal
                .withDescription("Inappropriate status code from control plane: " + status.code + " " + status.description)
                .withCause(status.cause);
    }
}
