/*
 * Holds a serializable record of five fields. The generated constructor takes a presence bitmask
 * and fills absent optional fields with defaults. equals, hashCode and toString all cover the five
 * fields. childSerializers and Companion are static serialization helpers shared by every
 * instance.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

@Serializable2
public final class IosFeatureV1 {
    public final String description;
    public final String kind;
    public final List photos;
    public final String title;
    public final String uuid;

    public static final Lazy[] childSerializers;
    public static final LocationPreferencesCompanion Companion = new LocationPreferencesCompanion();

    static {
        // Only index 4, the photos list, has a serializer. It is created lazily in PUBLICATION
        // mode, so concurrent first calls may each build one, but every caller sees the same
        // published value.
        childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 18))};
    }

    public IosFeatureV1(int i, String str, String str2, String str3, String str4, List list) {
        // uuid and kind are required; the rest fall back to defaults
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFields(i, 3, IosFeatureSerializer.INSTANCE.getEvents());
            // If throwMissingFields returns, throw null raises a NullPointerException, so the
            // constructor never completes without both required fields.
            throw null;
        } else {
            this.uuid = str;
            this.kind = str2;
            // Bits 4, 8 and 16 mark title, description and photos; a clear bit selects the default
            // rather than the argument.
            if ((i & 4) == 0) {
                this.title = "";
            } else {
                this.title = str3;
            }
            if ((i & 8) == 0) {
                this.description = "";
            } else {
                this.description = str4;
            }
            if ((i & 16) == 0) {
                this.photos = EmptyList.INSTANCE;
            } else {
                this.photos = list;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IosFeatureV1)) {
            return false;
        }

        IosFeatureV1 iosFeatureV1 = (IosFeatureV1) other;

        if (ComposeParcelUtils.nullSafeEquals(this.uuid, iosFeatureV1.uuid)) {
            if (ComposeParcelUtils.nullSafeEquals(this.kind, iosFeatureV1.kind)) {
                if (ComposeParcelUtils.nullSafeEquals(this.title, iosFeatureV1.title)) {
                    if (ComposeParcelUtils.nullSafeEquals(this.description, iosFeatureV1.description)) {
                        if (ComposeParcelUtils.nullSafeEquals(this.photos, iosFeatureV1.photos)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from uuid.hashCode() * 31 and passes it through hashStringCombine with kind,
        // title and description in turn, then adds photos.hashCode(). A null uuid or photos
        // therefore throws here.
        return this.photos.hashCode() + CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(this.uuid.hashCode() * 31, 31, this.kind), 31, this.title), 31, this.description);
    }

    @Override
    public final String toString() {
        return "IosFeatureV1(uuid=" + this.uuid + ", kind=" + this.kind + ", title=" + this.title + ", description=" + this.description + ", photos=" + this.photos + ")";
    }
}
