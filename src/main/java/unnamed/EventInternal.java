/*
 * Value record for one event: transport name, optional code, encoded payload, two timestamps, a
 * metadata map, and optional product, pseudonymous and experiment identifiers. equals and hashCode
 * cover all ten fields, count two nulls in a nullable field as equal, and compare the byte arrays
 * by content. toBuilder copies the fields back into a ComparisonContext for editing, and the two
 * metadata getters give defaults for absent keys.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class EventInternal {

    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * Holds the caller's HashMap as passed, since the constructor does not copy it; toBuilder
     * hands out a copy instead.
     */
    public final Map<String, String> autoMetadata;
    public final Integer productId;
    public final String pseudonymousId;
    /**
     * Both experiment arrays are kept as given and compared by content in equals and hashCode.
     */
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
            long uptimeMillis, HashMap<String, String> autoMetadata, Integer productId, String pseudonymousId,
            byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventInternal) {
            EventInternal that = (EventInternal) o;
            // transportName, encodedPayload and autoMetadata are dereferenced directly, so equals
            // needs them non-null on this object, while code, productId and pseudonymousId count
            // as equal when both sides are null.
            return this.transportName.equals(that.transportName)
                    && (this.code == null ? that.code == null : this.code.equals(that.code))
                    && this.encodedPayload.equals(that.encodedPayload)
                    && this.eventMillis == that.eventMillis
                    && this.uptimeMillis == that.uptimeMillis
                    && this.autoMetadata.equals(that.autoMetadata)
                    && (this.productId == null ? that.productId == null : this.productId.equals(that.productId))
                    && (this.pseudonymousId == null
                            ? that.pseudonymousId == null
                            : this.pseudonymousId.equals(that.pseudonymousId))
                    && Arrays.equals(this.experimentIdsClear, that.experimentIdsClear)
                    && Arrays.equals(this.experimentIdsEncrypted, that.experimentIdsEncrypted);
        }
        return false;
    }

    /**
     * A missing key gives the empty string instead of null.
     */
    public final String getAutoMetadataValue(String key) {
        String result = autoMetadata.get(key);
        return result == null ? "" : result;
    }

    @Override
    public final int hashCode() {
        // Multiply-then-xor hash over the same fields that equals compares, so equal events hash
        // equally; each long is folded into an int by xoring its high and low halves, so an
        // eventMillis of 0x1_00000002 contributes 1 ^ 2 = 3.
        int h = 1;
        h *= 1000003;
        h ^= transportName.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= encodedPayload.hashCode();
        h *= 1000003;
        h ^= (int) ((eventMillis >>> 32) ^ eventMillis);
        h *= 1000003;
        h ^= (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
        h *= 1000003;
        h ^= autoMetadata.hashCode();
        h *= 1000003;
        h ^= (productId == null) ? 0 : productId.hashCode();
        h *= 1000003;
        h ^= (pseudonymousId == null) ? 0 : pseudonymousId.hashCode();
        h *= 1000003;
        h ^= Arrays.hashCode(experimentIdsClear);
        h *= 1000003;
        h ^= Arrays.hashCode(experimentIdsEncrypted);
        return h;
    }

    /**
     * An absent key gives 0; a value that is not a decimal integer makes Integer.valueOf throw
     * NumberFormatException, which is not caught here.
     */
    public final int getAutoMetadataInt(String key) {
        String result = autoMetadata.get(key);
        return result == null ? 0 : Integer.valueOf(result);
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + transportName + ", code=" + code + ", encodedPayload="
                + encodedPayload + ", eventMillis=" + eventMillis + ", uptimeMillis=" + uptimeMillis
                + ", autoMetadata=" + autoMetadata + ", productId=" + productId + ", pseudonymousId="
                + pseudonymousId + ", experimentIdsClear=" + Arrays.toString(experimentIdsClear)
                + ", experimentIdsEncrypted=" + Arrays.toString(experimentIdsEncrypted) + "}";
    }

    /**
     * Returns a builder initialized with the data from this object.
     */
    public final ComparisonContext toBuilder() {
        // Each field goes into a new ComparisonContext, and autoMetadata goes in as a fresh
        // HashMap so edits through the builder leave this event's map unchanged. A null
        // transportName or encodedPayload is passed to Preconditions.reportNull, and the method
        // then returns null.
        ComparisonContext builder = new ComparisonContext();
        String transportName = this.transportName;
        if (transportName != null) {
            builder.transportName = transportName;
            builder.code = code;
            builder.productId = productId;
            builder.pseudonymousId = pseudonymousId;
            builder.experimentIdsClear = experimentIdsClear;
            builder.experimentIdsEncrypted = experimentIdsEncrypted;
            EncodedPayload encodedPayload = this.encodedPayload;
            if (encodedPayload != null) {
                builder.encodedPayload = encodedPayload;
                builder.eventMillis = eventMillis;
                builder.uptimeMillis = uptimeMillis;
                builder.autoMetadata = new HashMap<>(autoMetadata);
                return builder;
            }
            Preconditions.reportNull("Null encodedPayload");
            return null;
        }
        Preconditions.reportNull("Null transportName");
        return null;
    }
}
