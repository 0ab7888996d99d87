/*
 * Cursor whose display name is the wrapped instance's getName. The instance must be a
 * ProtoMessage2, or the cast fails.
 */
package unnamed;

public final class ExceptionWrapper extends BaseCursor {
    public final String getDisplayName() {
        return ((ProtoMessage2) this.instance).getName();
    }

    public ExceptionWrapper(GeneratedMessage protoMessage) {
        super(protoMessage);
    }
}
