package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of LatLng3 (its NEW_BUILDER answer), over the message's default instance.
 */
public final class LatLngBuilder extends MessageBuilder12 {
    public LatLngBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
