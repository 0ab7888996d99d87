// Stand-in for kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException (the protobuf runtime shaded into kotlin-reflect 2.2.21, which is left off the class path):
// thrown when a message is built while required fields are missing.
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.util.Collections;
import java.util.List;

public class UninitializedMessageException extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;
    private final List<String> missingFields;

    public UninitializedMessageException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.missingFields = null;
    }

    public UninitializedMessageException(List<String> missingFields) {
        super("Message missing required fields: " + String.join(", ", missingFields));
        this.missingFields = missingFields;
    }

    public List<String> getMissingFields() {
        return this.missingFields == null ? Collections.<String>emptyList() : Collections.unmodifiableList(this.missingFields);
    }

    public InvalidProtocolBufferException asInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
