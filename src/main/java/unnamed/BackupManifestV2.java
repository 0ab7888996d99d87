/*
 * Immutable manifest record holding a format identifier, a format version, a creator, a creation
 * time and two lists, set up for serialization. The four-argument constructor is for app code and
 * fixes format and formatVersion to defaults. The seven-argument constructor is the
 * deserialization path: it takes a bitmask of the fields actually read and fills absent optional
 * fields with defaults. equals compares all six fields null-safely, and hashCode folds the same
 * six fields in the same order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class BackupManifestV2 {
    public static final SerializerHolder Companion = new SerializerHolder();
    /**
     * One slot per field in declaration order; only capabilities and features (slots 4 and 5) get
     * lazily built element serializers, and the other slots are null.
     */
    public static final Lazy[] childSerializers;
    public final String format;
    public final FormatVersion formatVersion;
    public final CreatedBy createdBy;
    public final String createdAt;
    public final List capabilities;
    public final List features;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BackupManifestV2)) {
            return false;
        } else {
            BackupManifestV2 that = (BackupManifestV2) other;
            if (!ComposeParcelUtils.nullSafeEquals(this.format, that.format)) {
                return false;
            } else if (!ComposeParcelUtils.nullSafeEquals(this.formatVersion, that.formatVersion)) {
                return false;
            } else if (!ComposeParcelUtils.nullSafeEquals(this.createdBy, that.createdBy)) {
                return false;
            } else if (!ComposeParcelUtils.nullSafeEquals(this.createdAt, that.createdAt)) {
                return false;
            } else if (!ComposeParcelUtils.nullSafeEquals(this.capabilities, that.capabilities)) {
                return false;
            } else {
                return ComposeParcelUtils.nullSafeEquals(this.features, that.features);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying the running value by 31
        // between steps; it dereferences every field, so it relies on all of them being non-null.
        int result = this.format.hashCode() * 31;
        result = (this.formatVersion.hashCode() + result) * 31;
        result = CommonUtils3.hashStringCombine((this.createdBy.hashCode() + result) * 31, 31, this.createdAt);
        result = CommonUtils3.hashListCombine(this.capabilities, result, 31);
        return this.features.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BackupManifestV2(format=" + this.format + ", formatVersion=" + this.formatVersion + ", createdBy=" + this.createdBy + ", createdAt=" + this.createdAt + ", capabilities=" + this.capabilities + ", features=" + this.features + ")";
    }

    /**
     * Callers supply only the creator, timestamp and lists; format gets the fixed identifier and
     * formatVersion a freshly built default.
     */
    public BackupManifestV2(CreatedBy createdBy, String createdAt, List capabilities, List features) {
        FormatVersion version = new FormatVersion();
        this.format = "com.ralbemex.backup";
        this.formatVersion = version;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
        this.capabilities = capabilities;
        this.features = features;
    }

    /**
     * seen1 carries one bit per field in declaration order: 1 format, 2 formatVersion, 4
     * createdBy, 8 createdAt, 16 capabilities, 32 features. For example seen1 = 12 yields the
     * default format, a new FormatVersion and two empty lists, while seen1 = 8 fails the check
     * because createdBy was not read.
     */
    public BackupManifestV2(int seen1, String format, FormatVersion formatVersion, CreatedBy createdBy, String createdAt, List capabilities, List features) {
        // Bits 2 and 3 (createdBy, createdAt) are required fields
        if (12 != (seen1 & 12)) {
            SerializationErrors.throwMissingFields(seen1, 12, BackupManifestV2Serializer.INSTANCE.getEvents());
            throw null;
        }

        this.format = (seen1 & 1) == 0 ? "com.ralbemex.backup" : format;
        if ((seen1 & 2) == 0) {
            this.formatVersion = new FormatVersion();
        } else {
            this.formatVersion = formatVersion;
        }

        this.createdBy = createdBy;
        this.createdAt = createdAt;
        // A missing list becomes the shared empty list rather than null, so both list fields stay
        // non-null when their bit is clear.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen1 & 16) == 0) {
            this.capabilities = empty;
        } else {
            this.capabilities = capabilities;
        }

        if ((seen1 & 32) == 0) {
            this.features = empty;
            return;
        }

        this.features = features;
    }

    static {
        LazySerializerFactory capabilitiesFactory = new LazySerializerFactory((byte) 10);
        // PUBLICATION mode lets concurrent first reads each run the factory but publishes a single
        // result, without taking a lock.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(mode, capabilitiesFactory), LazyKt.lazy(mode, new LazySerializerFactory((byte) 11))};
    }
}
