package unnamed;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public final class Status2 {
    public static final List all;
    public static final Status2 ok;
    public static final Status2 cancelled;
    public static final Status2 unknown;
    public static final Status2 deadlineExceeded;
    public static final Status2 permissionDenied;
    public static final Status2 unauthenticated;
    public static final Status2 resourceExhausted;
    public static final Status2 failedPrecondition;
    public static final Status2 internal;
    public static final Status2 unavailable;
    public static final MetadataKey statusKey;
    public static final MetadataKey messageKey;

    public final StatusCode code;
    public final String description;
    public final Throwable cause;

    static {
        // Canonical statuses ordered by code value; each code value must be unique.
        TreeMap map = new TreeMap<>();
        for (StatusCode code : StatusCode.values()) {
            // A duplicate is reported through ThrowHelper, naming both codes; this runs during
            // class initialization.
            Status2 replaced = (Status2) map.put((int) code.value, new Status2(code, null, null));
            if (replaced != null) {
                ThrowHelper.throwWithMessage("Code value duplication between ", replaced.code.name(), " & ", code.name());
            }
        }
        // all is ordered by code value. ofCode indexes it by position, which matches only while
        // the values run 0 to n-1 without gaps.
        all = Collections.unmodifiableList(new ArrayList<>(map.values()));
        ok = StatusCode.OK.toStatus();
        cancelled = StatusCode.CANCELLED.toStatus();
        unknown = StatusCode.UNKNOWN.toStatus();
        // The results are discarded, but toStatus still runs for these codes.
        StatusCode.INVALID_ARGUMENT.toStatus();
        deadlineExceeded = StatusCode.DEADLINE_EXCEEDED.toStatus();
        StatusCode.NOT_FOUND.toStatus();
        StatusCode.ALREADY_EXISTS.toStatus();
        permissionDenied = StatusCode.PERMISSION_DENIED.toStatus();
        unauthenticated = StatusCode.UNAUTHENTICATED.toStatus();
        resourceExhausted = StatusCode.RESOURCE_EXHAUSTED.toStatus();
        failedPrecondition = StatusCode.FAILED_PRECONDITION.toStatus();
        StatusCode.ABORTED.toStatus();
        StatusCode.OUT_OF_RANGE.toStatus();
        StatusCode.UNIMPLEMENTED.toStatus();
        internal = StatusCode.INTERNAL.toStatus();
        unavailable = StatusCode.UNAVAILABLE.toStatus();
        StatusCode.DATA_LOSS.toStatus();
        KeyMarshaller statusMarshaller = new KeyMarshaller((byte) 19);
        BitSet allowedChars = MetadataKeyBase.ALLOWED_CHARS;
        // These header names are the standard gRPC trailer keys for the status code and message.
        statusKey = new MetadataKey("grpc-status", false, statusMarshaller);
        TextMarshaller messageMarshaller = new TextMarshaller((byte) 13);
        messageKey = new MetadataKey("grpc-message", false, messageMarshaller);
    }

    public Status2(StatusCode code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public boolean isOk() {
        return StatusCode.OK == code;
    }

    /**
     * Statuses are immutable: an unchanged description returns this, and anything else builds a
     * new instance.
     */
    public Status2 withDescription(String description) {
        if (ContextBuilder.areEqual(this.description, description)) {
            return this;
        }

        return new Status2(code, description, cause);
    }

    /**
     * A null description becomes just the addition. Otherwise the parts are joined by a newline,
     * so "a" plus "b" gives "a\nb".
     */
    public Status2 appendDescription(String additional) {
        if (description == null) {
            return new Status2(code, additional, cause);
        }

        return new Status2(code, StringHelper.concat(description, "\n", additional), cause);
    }

    public Status2 withCause(Throwable cause) {
        if (ContextBuilder.areEqual(this.cause, cause)) {
            return this;
        }

        return new Status2(code, description, cause);
    }

    public StatusRuntimeException asRuntimeException() {
        return new StatusRuntimeException(this, null);
    }

    @Override
    public String toString() {
        hx toStringHelper = FlowHelper.describeClass(this);
        toStringHelper.case_(code.name(), "code");
        toStringHelper.case_(description, "description");
        // The cause is rendered as its full stack trace text.
        toStringHelper.case_(cause != null ? StackTraces.asString(cause) : cause, "cause");
        return toStringHelper.toString();
    }

    /**
     * Equality is by identity only. Two statuses with the same code and description are unequal,
     * so compare code instead.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    /**
     * Out-of-range input yields UNKNOWN rather than throwing; for example, 42 gives "Unknown code
     * 42".
     */
    public static Status2 ofCode(int code) {
        if (code < 0 || code >= all.size()) {
            return unknown.withDescription("Unknown code " + code);
        }

        return (Status2) all.get(code);
    }

    /**
     * Walks the cause chain, and the first StatusException or StatusRuntimeException found wins.
     * Otherwise the result is UNKNOWN with t as its cause.
     */
    public static Status2 fromThrowable(Throwable t) {
        CoreUtils.checkNotNull(t, "t");

        for (Throwable t2 = t; t2 != null; t2 = t2.getCause()) {
            if (t2 instanceof StatusException) {
                return ((StatusException) t2).status;
            }

            if (t2 instanceof StatusRuntimeException) {
                return ((StatusRuntimeException) t2).status;
            }
        }

        return unknown.withCause(t);
    }

    /**
     * Gives "CODE: description" built from the code's toString, or just the code when there is no
     * description.
     */
    public static String formatDescription(Status2 status2) {
        String desc = status2.description;
        StatusCode code = status2.code;

        if (desc == null) {
            return code.toString();
        } else {
            return code + ": " + status2.description;
        }
    }
}
