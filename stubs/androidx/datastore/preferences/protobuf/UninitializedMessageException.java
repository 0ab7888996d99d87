// Stand-in for androidx.datastore.preferences.protobuf.UninitializedMessageException
// (datastore-preferences-external-protobuf): the code builds it without arguments; the library builds it
// from the message or from the list of missing fields.
package androidx.datastore.preferences.protobuf;

import java.util.Collections;
import java.util.List;

public class UninitializedMessageException extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;
    private final List<String> missingFields;

    public UninitializedMessageException() {
        super("Message was missing required fields.");
        this.missingFields = null;
    }

    public UninitializedMessageException(MessageLite message) {
        this();
    }

    public UninitializedMessageException(List<String> missingFields) {
        super(describe(missingFields));
        this.missingFields = missingFields;
    }

    public List<String> getMissingFields() {
        return missingFields == null ? Collections.<String>emptyList() : Collections.unmodifiableList(missingFields);
    }

    public InvalidProtocolBufferException asInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(getMessage());
    }

    private static String describe(List<String> missingFields) {
        StringBuilder text = new StringBuilder("Message missing required fields: ");
        for (int i = 0; i < missingFields.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(missingFields.get(i));
        }
        return text.toString();
    }
}
