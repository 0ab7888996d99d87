package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds an EventInternal: EventInternal.toBuilder() copies an event into one and the event store
 * fills one from a stored row. The payload may be set as encodedPayload or payload, the metadata
 * as autoMetadata or metadata; build() checks the required parts as EventInternal demands them.
 */
public final class ComparisonContext {
    public String transportName;
    public Integer code;
    public EncodedPayload encodedPayload;
    public EncodedPayload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map autoMetadata;
    public Map metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    public ComparisonContext() {
    }

    public final EventInternal build() {
        EncodedPayload eventPayload = this.encodedPayload != null ? this.encodedPayload : this.payload;
        Map eventMetadata = this.autoMetadata != null ? this.autoMetadata : this.metadata;
        String missing = "";
        if (this.transportName == null) {
            missing = " transportName";
        }
        if (eventPayload == null) {
            missing = missing + " encodedPayload";
        }
        if (eventMetadata == null) {
            missing = missing + " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EventInternal(this.transportName, this.code, eventPayload, this.eventMillis, this.uptimeMillis,
                new HashMap<String, String>(eventMetadata), this.productId, this.pseudonymousId,
                this.experimentIdsClear, this.experimentIdsEncrypted);
    }
}
