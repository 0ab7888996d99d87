/*
 * A decoded manifest with four fields. The constructor receives a bitmask of which fields were
 * present, requires formatVersion and exportedAt, and fills in defaults for appVersion and
 * features when they are absent. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class IosManifestV1 {
   public static final SerializerHolderTwo Companion = new SerializerHolderTwo();
   /**
    * Only index 3 (features) needs a child serializer. It is created lazily on first use, and
    * under PUBLICATION mode concurrent first calls may each build one but only one result is kept.
    */
   public static final Lazy[] CHILD_SERIALIZERS = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte)19))};
   public final int formatVersion;
   public final String appVersion;
   public final String exportedAt;
   public final List features;

   public IosManifestV1(int seen0, int formatVersion, String appVersion, String exportedAt, List features) {
      // Mask 5 covers bits 0 (formatVersion) and 2 (exportedAt). For example, seen0 = 6 gives 6 &
      // 5 = 4, which is not 5, so a missing-field error is raised.
      if ((seen0 & 5) != 5) {
         SerializationErrors.throwMissingFields(seen0, 5, IosManifestV1Serializer.serializer.getEvents());
         // This line is reached only if the helper returns, and throwing null raises
         // NullPointerException.
         throw null;
      }

      this.formatVersion = formatVersion;
      // Bit 1 marks appVersion. When it is absent, the field becomes the empty string rather than
      // null.
      if ((seen0 & 2) == 0) {
         this.appVersion = "";
      } else {
         this.appVersion = appVersion;
      }

      this.exportedAt = exportedAt;
      // Bit 3 (value 8) marks features. When it is absent, the field becomes the shared empty
      // list.
      if ((seen0 & 8) == 0) {
         this.features = EmptyList.INSTANCE;
      } else {
         this.features = features;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IosManifestV1)) {
         return false;
      } else {
         IosManifestV1 otherManifest = (IosManifestV1)other;
         if (this.formatVersion != otherManifest.formatVersion) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.appVersion, otherManifest.appVersion)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.exportedAt, otherManifest.exportedAt)) {
            return false;
         } else {
            return ComposeParcelUtils.nullSafeEquals(this.features, otherManifest.features);
         }
      }
   }

   @Override
   public final int hashCode() {
      // formatVersion, appVersion and exportedAt are chained through hashStringCombine with
      // multiplier 31, and the hash of features is then added.
      int hash = CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(Integer.hashCode(this.formatVersion) * 31, 31, this.appVersion), 31, this.exportedAt);
      return hash + this.features.hashCode();
   }

   @Override
   public final String toString() {
      String text = "IosManifestV1(formatVersion=" + this.formatVersion + ", appVersion=" + this.appVersion + ", exportedAt=" + this.exportedAt + ", features=" + this.features + ")";
      return text;
   }
}
