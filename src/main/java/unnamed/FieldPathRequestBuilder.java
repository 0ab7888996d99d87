package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of FieldPathRequest (its NEW_BUILDER answer), over the message's default instance.
 */
public final class FieldPathRequestBuilder extends MessageBuilder12 {
    public FieldPathRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
