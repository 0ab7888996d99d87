package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of ConditionMessage (its NEW_BUILDER answer), over the message's default instance.
 */
public final class ConditionMessageBuilder extends MessageBuilder12 {
    public ConditionMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
