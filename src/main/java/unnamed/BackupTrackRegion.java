/*
 * Immutable serializable value holding a track's region: a required display name, optional
 * locality, sub-administrative area, administrative area, country code and geocoding-time strings,
 * and optional lookup latitude and longitude. Values come from one of two constructors. The plain
 * constructor stores its arguments as given. The deserializing constructor reads a presence
 * bitmask and nulls every optional field whose bit is clear. equals and hashCode cover all eight
 * fields, so two regions are equal only when every field matches, and toString prints the fields
 * in declaration order.
 */
package unnamed;

@Serializable2
public final class BackupTrackRegion {

   public static final SerializerHolder14 Companion = new SerializerHolder14();

   /**
    * Expected non-null: the deserializing constructor requires it, and hashCode dereferences it
    * without a null check.
    */
   public final String displayName;
   /**
    * Each remaining field may be null, meaning it was absent from the input or not supplied.
    */
   public final String locality;
   public final String subAdministrativeArea;
   public final String administrativeArea;
   public final String countryCode;
   public final String geocodedAt;
   /**
    * Boxed Doubles, so a missing coordinate can be null rather than 0.0.
    */
   public final Double lookupLatitude;
   public final Double lookupLongitude;

   /**
    * Stores the arguments unchanged, without validating any of them.
    */
   public BackupTrackRegion(
      String displayName,
      String locality,
      String subAdministrativeArea,
      String administrativeArea,
      String countryCode,
      String geocodedAt,
      Double lookupLatitude,
      Double lookupLongitude
   ) {
      this.displayName = displayName;
      this.locality = locality;
      this.subAdministrativeArea = subAdministrativeArea;
      this.administrativeArea = administrativeArea;
      this.countryCode = countryCode;
      this.geocodedAt = geocodedAt;
      this.lookupLatitude = lookupLatitude;
      this.lookupLongitude = lookupLongitude;
   }

   // Deserialization constructor: each bit of seen marks a field present in the input
   public BackupTrackRegion(
      int seen,
      String displayName,
      String locality,
      String subAdministrativeArea,
      String administrativeArea,
      String countryCode,
      String geocodedAt,
      Double lookupLatitude,
      Double lookupLongitude
   ) {
      // Bit 1 marks displayName, the one required field; if it is clear, the helper reports the
      // missing fields against the serializer's descriptor. For example, seen = 5 (binary 101)
      // passes this check. It keeps subAdministrativeArea because 5 & 4 = 4, and it nulls locality
      // and the five later fields because their bits are 0.
      if (1 != (seen & 1)) {
         SerializationErrors.throwMissingFields(seen, 1, BackupTrackRegionSerializer.INSTANCE.getEvents());
         throw null;
      } else {
         this.displayName = displayName;
         // Optional fields use bits 2, 4, 8, 16, 32, 64 and 128 in declaration order; a clear bit
         // forces null even if a non-null argument was passed.
         if ((seen & 2) == 0) {
            this.locality = null;
         } else {
            this.locality = locality;
         }

         if ((seen & 4) == 0) {
            this.subAdministrativeArea = null;
         } else {
            this.subAdministrativeArea = subAdministrativeArea;
         }

         if ((seen & 8) == 0) {
            this.administrativeArea = null;
         } else {
            this.administrativeArea = administrativeArea;
         }

         if ((seen & 16) == 0) {
            this.countryCode = null;
         } else {
            this.countryCode = countryCode;
         }

         if ((seen & 32) == 0) {
            this.geocodedAt = null;
         } else {
            this.geocodedAt = geocodedAt;
         }

         if ((seen & 64) == 0) {
            this.lookupLatitude = null;
         } else {
            this.lookupLatitude = lookupLatitude;
         }

         if ((seen & 128) == 0) {
            this.lookupLongitude = null;
         } else {
            this.lookupLongitude = lookupLongitude;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackupTrackRegion)) {
         return false;
      } else {
         BackupTrackRegion region = (BackupTrackRegion)other;
         // Compares fields in declaration order and returns false at the first mismatch; otherwise
         // the last field's comparison decides the result.
         if (!ComposeParcelUtils.nullSafeEquals(this.displayName, region.displayName)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.locality, region.locality)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(
            this.subAdministrativeArea, region.subAdministrativeArea
         )) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(
            this.administrativeArea, region.administrativeArea
         )) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.countryCode, region.countryCode)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.geocodedAt, region.geocodedAt)) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(
            this.lookupLatitude, region.lookupLatitude
         )) {
            return false;
         } else {
            return ComposeParcelUtils.nullSafeEquals(
               this.lookupLongitude, region.lookupLongitude
            );
         }
      }
   }

   @Override
   public final int hashCode() {
      // Builds a 31-based polynomial over the fields in equals order, adding 0 for each null. With
      // every optional field null, the result is displayName.hashCode() multiplied by 31 seven
      // times, wrapping on int overflow.
      int result = this.displayName.hashCode() * 31;
      String locality = this.locality;
      result = (result + (locality == null ? 0 : locality.hashCode())) * 31;
      String subAdministrativeArea = this.subAdministrativeArea;
      result = (result + (subAdministrativeArea == null ? 0 : subAdministrativeArea.hashCode())) * 31;
      String administrativeArea = this.administrativeArea;
      result = (result + (administrativeArea == null ? 0 : administrativeArea.hashCode())) * 31;
      String countryCode = this.countryCode;
      result = (result + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
      String geocodedAt = this.geocodedAt;
      result = (result + (geocodedAt == null ? 0 : geocodedAt.hashCode())) * 31;
      Double lookupLatitude = this.lookupLatitude;
      result = (result + (lookupLatitude == null ? 0 : lookupLatitude.hashCode())) * 31;
      Double lookupLongitude = this.lookupLongitude;
      return result + (lookupLongitude == null ? 0 : lookupLongitude.hashCode());
   }

   @Override
   public final String toString() {
      // Null fields print as the text null, for example BackupTrackRegion(displayName=X,
      // locality=null, ...).
      return (new StringBuilder("BackupTrackRegion(displayName="))
         .append(this.displayName)
         .append(", locality=")
         .append(this.locality)
         .append(", subAdministrativeArea=")
         .append(this.subAdministrativeArea)
         .append(", administrativeArea=")
         .append(this.administrativeArea)
         .append(", countryCode=")
         .append(this.countryCode)
         .append(", geocodedAt=")
         .append(this.geocodedAt)
         .append(", lookupLatitude=")
         .append(this.lookupLatitude)
         .append(", lookupLongitude=")
         .append(this.lookupLongitude)
         .append(")")
         .toString();
   }

}
