package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of DocumentList (its NEW_BUILDER answer), over the message's default instance.
 */
public final class DocumentListBuilder extends MessageBuilder12 {
    public DocumentListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
