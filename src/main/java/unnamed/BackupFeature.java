/*
 * Serializable record of one backup feature: required uuid and kind, plus optional text, style,
 * geometry, list, measurement, timestamp, photo and track properties. The deserialization
 * constructor reads a bitmask of the properties that were seen, rejects input missing uuid or
 * kind, and fills in defaults for the rest. The second constructor uses a mask of properties that
 * should take their default value. Lists default to the shared EmptyList, title and description to
 * empty strings, and the remaining optionals to null. equals, hashCode and toString all walk the
 * same 15 properties in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class BackupFeature {
   public static final SerializerProvider16 Companion = new SerializerProvider16();
   /**
    * Array slots follow property order, so only indices 6, 7 and 11 (primitives, samples, photos)
    * have lazily built serializers; the rest are null. PUBLICATION mode lets racing threads
    * compute the value more than once, but only the first result is kept.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte)6)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte)7)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte)8)), null, null, null};
   public final String uuid;
   public final String kind;
   public final String title;
   public final String description;
   public final FeatureStyle2 style;
   public final BackupGeometry geometry;
   public final List primitives;
   public final List samples;
   public final Double distanceMeters;
   public final Long durationMilliseconds;
   public final String createdAt;
   public final List photos;
   public final String trackColor;
   public final String trackDescription;
   public final BackupTrackRegion trackRegion;

   // Deserialization constructor: bits of seenMask mark the properties that were present.
   public BackupFeature(int seenMask, String uuid, String kind, String title, String description, FeatureStyle2 style, BackupGeometry geometry, List primitives, List samples, Double distanceMeters, Long durationMilliseconds, String createdAt, List photos, String trackColor, String trackDescription, BackupTrackRegion trackRegion) {
      // Bits 0 and 1 (uuid, kind) are both required. A mask of 5 gives 5 & 3 = 1, which is not 3,
      // so the missing-fields error is raised with the descriptor's field names.
      if (3 != (seenMask & 3)) {
         SerializationErrors.throwMissingFields(seenMask, 3, BackupFeatureSerializer.INSTANCE.getEvents());
         // If the helper ever returns, throwing null raises NullPointerException, so an object can
         // never be built without uuid and kind.
         throw null;
      } else {
         this.uuid = uuid;
         this.kind = kind;
         // An absent title becomes an empty string rather than null; description gets the same
         // treatment below.
         if ((seenMask & 4) == 0) {
            this.title = "";
         } else {
            this.title = title;
         }

         if ((seenMask & 8) == 0) {
            this.description = "";
         } else {
            this.description = description;
         }

         if ((seenMask & 16) == 0) {
            this.style = null;
         } else {
            this.style = style;
         }

         if ((seenMask & 32) == 0) {
            this.geometry = null;
         } else {
            this.geometry = geometry;
         }

         // Absent list properties share EmptyList.INSTANCE instead of null, so callers can iterate
         // primitives, samples and photos without a null check.
         List list;
         if ((seenMask & 64) == 0) {
            list = EmptyList.INSTANCE;
         } else {
            list = primitives;
         }

         this.primitives = list;
         if ((seenMask & 128) == 0) {
            list = (List)EmptyList.INSTANCE;
         } else {
            list = samples;
         }

         this.samples = list;
         // Absent scalar and object optionals from here on stay null, so readers must null-check
         // distanceMeters, durationMilliseconds, createdAt and the track fields.
         if ((seenMask & 256) == 0) {
            this.distanceMeters = null;
         } else {
            this.distanceMeters = distanceMeters;
         }

         if ((seenMask & 512) == 0) {
            this.durationMilliseconds = null;
         } else {
            this.durationMilliseconds = durationMilliseconds;
         }

         if ((seenMask & 1024) == 0) {
            this.createdAt = null;
         } else {
            this.createdAt = createdAt;
         }

         if ((seenMask & 2048) == 0) {
            list = (List)EmptyList.INSTANCE;
         } else {
            list = photos;
         }

         this.photos = list;
         if ((seenMask & 4096) == 0) {
            this.trackColor = null;
         } else {
            this.trackColor = trackColor;
         }

         if ((seenMask & 8192) == 0) {
            this.trackDescription = null;
         } else {
            this.trackDescription = trackDescription;
         }

         if ((seenMask & 16384) == 0) {
            this.trackRegion = null;
         } else {
            this.trackRegion = trackRegion;
         }

      }
   }

   // Bits of defaultsMask select the default value for the optional properties.
   public BackupFeature(String uuid, String kind, String title, String description, FeatureStyle2 style, BackupGeometry geometry, ArrayList primitives, ArrayList samples, Double distanceMeters, Long durationMilliseconds, String createdAt, ArrayList photos, String trackColor, String trackDescription, BackupTrackRegion trackRegion, int defaultsMask) {
      List empty = EmptyList.INSTANCE;
      this.uuid = uuid;
      this.kind = kind;
      this.title = title;
      this.description = description;
      this.style = (defaultsMask & 16) != 0 ? null : style;
      this.geometry = (defaultsMask & 32) != 0 ? null : geometry;
      this.primitives = (defaultsMask & 64) != 0 ? empty : primitives;
      this.samples = (defaultsMask & 128) != 0 ? empty : samples;
      this.distanceMeters = (defaultsMask & 256) != 0 ? null : distanceMeters;
      this.durationMilliseconds = (defaultsMask & 512) != 0 ? null : durationMilliseconds;
      this.createdAt = (defaultsMask & 1024) != 0 ? null : createdAt;
      // The test is reversed compared with the lines above but has the same meaning: bit clear
      // keeps the argument, bit set gives the empty list.
      this.photos = (defaultsMask & 2048) == 0 ? photos : empty;
      this.trackColor = (defaultsMask & 4096) != 0 ? null : trackColor;
      this.trackDescription = (defaultsMask & 8192) != 0 ? null : trackDescription;
      this.trackRegion = (defaultsMask & 16384) == 0 ? trackRegion : null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackupFeature)) {
         return false;
      } else {
         BackupFeature feature = (BackupFeature)other;
         // Properties are compared pairwise in declaration order and the method returns false at
         // the first mismatch. Lists are compared through their own equality, so element order
         // matters.
         if (!ComposeParcelUtils.nullSafeEquals(this.uuid, feature.uuid)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.kind, feature.kind)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.title, feature.title)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.description, feature.description)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.style, feature.style)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.geometry, feature.geometry)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.primitives, feature.primitives)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.samples, feature.samples)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.distanceMeters, feature.distanceMeters)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.durationMilliseconds, feature.durationMilliseconds)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.createdAt, feature.createdAt)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.photos, feature.photos)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.trackColor, feature.trackColor)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.trackDescription, feature.trackDescription)) {
            return false;
         } else {
            return ComposeParcelUtils.nullSafeEquals(this.trackRegion, feature.trackRegion);
         }
      }
   }

   @Override
   public final int hashCode() {
      // uuid is dereferenced directly, so a null uuid throws here. kind, title and description go
      // through the string-combining helper, and each step multiplies by 31.
      int result = CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(this.uuid.hashCode() * 31, 31, this.kind), 31, this.title), 31, this.description);
      int none = 0;
      FeatureStyle2 style = this.style;
      // Each nullable property adds 0 when null; the running total is then multiplied by 31,
      // keeping every property's position significant.
      result = (result + (style == null ? 0 : style.hashCode())) * 31;
      BackupGeometry geometry = this.geometry;
      result = (result + (geometry == null ? 0 : geometry.hashCode())) * 31;
      result = CommonUtils3.hashListCombine(this.primitives, result, 31);
      result = CommonUtils3.hashListCombine(this.samples, result, 31);
      Double distanceMeters = this.distanceMeters;
      result = (result + (distanceMeters == null ? 0 : distanceMeters.hashCode())) * 31;
      Long durationMilliseconds = this.durationMilliseconds;
      result = (result + (durationMilliseconds == null ? 0 : durationMilliseconds.hashCode())) * 31;
      String createdAt = this.createdAt;
      result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
      result = CommonUtils3.hashListCombine(this.photos, result, 31);
      String trackColor = this.trackColor;
      result = (result + (trackColor == null ? 0 : trackColor.hashCode())) * 31;
      String trackDescription = this.trackDescription;
      result = (result + (trackDescription == null ? 0 : trackDescription.hashCode())) * 31;
      BackupTrackRegion trackRegion = this.trackRegion;
      // The last term is added without a further multiplication by 31. Every property that equals
      // compares is also hashed, which keeps equal objects at equal hashes.
      return result + (trackRegion != null ? trackRegion.hashCode() : none);
   }

   @Override
   public final String toString() {
      // Builds "BackupFeature(uuid=…, kind=…, …)" in declaration order. Null properties print as
      // "null" through StringBuilder.append.
      StringBuilder builder = HashUtils.concatFive("BackupFeature(uuid=", this.uuid, ", kind=", this.kind, ", title=");
      HashUtils.appendToBuilder(builder, this.title, ", description=", this.description, ", style=");
      builder.append(this.style);
      builder.append(", geometry=");
      builder.append(this.geometry);
      builder.append(", primitives=");
      builder.append(this.primitives);
      builder.append(", samples=");
      builder.append(this.samples);
      builder.append(", distanceMeters=");
      builder.append(this.distanceMeters);
      builder.append(", durationMilliseconds=");
      builder.append(this.durationMilliseconds);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", photos=");
      builder.append(this.photos);
      builder.append(", trackColor=");
      HashUtils.appendToBuilder(builder, this.trackColor, ", trackDescription=", this.trackDescription, ", trackRegion=");
      builder.append(this.trackRegion);
      builder.append(")");
      return builder.toString();
   }
}
