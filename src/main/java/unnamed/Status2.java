/*
 * Immutable statuses pairing an error code with an optional description and cause, in the style of
 * gRPC statuses. The static block builds one canonical instance per code, keeps them in all
 * ordered by code value, and looks up the named constants through ofCode. The with and append
 * methods return new instances, or this when nothing changes, and statuses compare by identity
 * alone. It also holds the grpc-status and grpc-message metadata keys.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Throwables;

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
    public static final AsciiMetadataMarshaller statusKey;
    public static final AsciiMetadataMarshaller messageKey;

    public final FirestoreErrorCode code;
    public final String description;
    public final Throwable cause;

    static {
        // Canonical statuses ordered by code value; each code value must be unique.
        TreeMap map = new TreeMap<>();
        for (FirestoreErrorCode code : FirestoreErrorCode.values()) {
            Status2 replaced = (Status2) map.put((int) code.value, new Status2(code, null, null));
            if (replaced != null) {
                ThrowHelper.throwWithMessage("Code value duplication between ", replaced.code.name(), " & ", code.name());
            }
        }
        // Copied into an unmodifiable list, so users of all cannot alter the canonical set.
        all = Collections.unmodifiableList(new ArrayList<>(map.values()));
        // These lookups run before unknown is assigned, and ofCode falls back to unknown only for
        // out-of-range codes, so OK, CANCELLED and UNKNOWN must be in range here.
        ok = ofCode(FirestoreErrorCode.OK.value);
        cancelled = ofCode(FirestoreErrorCode.CANCELLED.value);
        unknown = ofCode(FirestoreErrorCode.UNKNOWN.value);
        // The results are discarded: these codes keep no constant of their own here.
        ofCode(FirestoreErrorCode.INVALID_ARGUMENT.value);
        deadlineExceeded = ofCode(FirestoreErrorCode.DEADLINE_EXCEEDED.value);
        ofCode(FirestoreErrorCode.NOT_FOUND.value);
        ofCode(FirestoreErrorCode.ALREADY_EXISTS.value);
        permissionDenied = ofCode(FirestoreErrorCode.PERMISSION_DENIED.value);
        unauthenticated = ofCode(FirestoreErrorCode.UNAUTHENTICATED.value);
        resourceExhausted = ofCode(FirestoreErrorCode.RESOURCE_EXHAUSTED.value);
        failedPrecondition = ofCode(FirestoreErrorCode.FAILED_PRECONDITION.value);
        ofCode(FirestoreErrorCode.ABORTED.value);
        ofCode(FirestoreErrorCode.OUT_OF_RANGE.value);
        ofCode(FirestoreErrorCode.UNIMPLEMENTED.value);
        internal = ofCode(FirestoreErrorCode.INTERNAL.value);
        unavailable = ofCode(FirestoreErrorCode.UNAVAILABLE.value);
        ofCode(FirestoreErrorCode.DATA_LOSS.value);
        KeyMarshaller statusMarshaller = new KeyMarshaller((byte) 19);
        BitSet allowedChars = MetadataKeyBase.ALLOWED_CHARS;
        statusKey = new AsciiMetadataMarshaller("grpc-status", false, statusMarshaller);
        RealmTransport messageMarshaller = new RealmTransport((byte) 13);
        messageKey = new AsciiMetadataMarshaller("grpc-message", false, messageMarshaller);
    }

    public Status2(FirestoreErrorCode code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public boolean isOk() {
        return FirestoreErrorCode.OK == code;
    }

    public Status2 withDescription(String description) {
        // Returns the same instance when areEqual reports the description unchanged, so canonical
        // statuses are reused.
        if (ContextBuilder.areEqual(this.description, description)) {
            return this;
        }

        return new Status2(code, description, cause);
    }

    public Status2 appendDescription(String additional) {
        // A null description is replaced outright; otherwise the new text goes after a newline,
        // e.g. "timeout" plus "retrying" gives the two on separate lines.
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
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("code", code.name());
        toStringHelper.add("description", description);
        // The cause is printed as its full stack trace text, or as null when absent.
        toStringHelper.add("cause", cause != null ? Throwables.getStackTraceAsString(cause) : cause);
        return toStringHelper.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Identity only, matching the inherited identity hashCode; two statuses with the same code
        // and description are unequal unless they are the same object.
        return this == o;
    }

    public static Status2 ofCode(int code) {
        // Negative codes or codes at least the number of statuses give unknown with a description
        // such as Unknown code -1.
        if (code < 0 || code >= all.size()) {
            return unknown.withDescription("Unknown code " + code);
        }

        // A list position equals the code value only while the values run 0, 1, 2 and on without
        // gaps.
        return (Status2) all.get(code);
    }

    public static Status2 fromThrowable(Throwable t) {
        NullChecks.checkNotNull(t, "t");

        // Walks the cause chain outward from t and returns the status carried by the first gRPC
        // status exception found, however deep it is wrapped.
        for (Throwable t2 = t; t2 != null; t2 = t2.getCause()) {
            if (t2 instanceof StatusException) {
                return ((StatusException) t2).status;
            }

            if (t2 instanceof StatusRuntimeException) {
                return ((StatusRuntimeException) t2).status;
            }
        }

        // Nothing in the chain carries a status, so the original throwable becomes the cause of an
        // UNKNOWN status.
        return unknown.withCause(t);
    }

    public static String formatDescription(Status2 status2) {
        String desc = status2.description;
        FirestoreErrorCode code = status2.code;

        // Without a description only the code's text is returned; otherwise the code text, a colon
        // and the description.
        if (desc == null) {
            return code.toString();
        } else {
            return code + ": " + status2.description;
        }
    }
}
