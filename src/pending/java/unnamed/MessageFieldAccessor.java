/*
 * Adds field values and field-path entries to the wrapped message; each add calls ensureOwnCopy
 * first, then casts instance to MessageBuilder3 and appends.
 */
package unnamed;

public final class MessageFieldAccessor extends BaseMessageAccessor {
    public MessageFieldAccessor(com.google.protobuf.g message) {
        super(message);
    }

    public final void addFieldValue(FieldValue value) {
        this.ensureOwnCopy();
        ((MessageBuilder3)this.instance).appendFieldValue(value);
    }

    public final void addFieldEntry(FieldPathRequest request) {
        this.ensureOwnCopy();
        ((MessageBuilder3)this.instance).appendFieldEntry(request);
    }
}
