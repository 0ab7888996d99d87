/*
 * Value object for a place: id, url and name are fixed, while description and images can change.
 * Equality and hashing use only id, url and name, so changing the description or images never
 * changes either result.
 */
package unnamed;

import java.util.Arrays;

public final class WikiPlace {
   public final int placeId;
   public final String url;
   public final String name;
   public String description;
   public String[] imagesUrls;

   /** An empty place: no id (Integer.MIN_VALUE), empty url, name and description, no images. */
   public WikiPlace() {
      this(6, null, null);
   }

   /**
    * Bit 2 of mask replaces url with "" and bit 4 replaces name with "". The id is always
    * Integer.MIN_VALUE, the description "" and the images null. For example, mask 2 with name "X"
    * gives url "" and name "X".
    */
   public WikiPlace(int mask, String url, String name) {
      this(Integer.MIN_VALUE, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "" : name, "", null);
   }

   public WikiPlace(int placeId, String url, String name, String description, String[] imagesUrls) {
      this.placeId = placeId;
      this.url = url;
      this.name = name;
      this.description = description;
      this.imagesUrls = imagesUrls;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // A null argument gives a null class and so returns false. Only an exact WikiPlace class is
      // accepted.
      Class otherClass = other != null ? other.getClass() : null;
      if (!WikiPlace.class.equals(otherClass)) {
         return false;
      }
      WikiPlace place = (WikiPlace) other;
      if (this.placeId != place.placeId) {
         return false;
      }
      if (!Equality.areEqual(this.url, place.url)) {
         return false;
      }
      return Equality.areEqual(this.name, place.name);
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public final int hashCode() {
      int hash = HashCodes.combine(this.placeId * 31, 31, this.url);
      // name.hashCode() is called directly, so hashing needs a non-null name.
      return this.name.hashCode() + hash;
   }

   @Override
   public final String toString() {
      String description = this.description;
      String images = Arrays.toString(this.imagesUrls);
      StringBuilder builder = new StringBuilder("WikiPlace(id=");
      builder.append(this.placeId);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", name=");
      HashUtils.appendAll(builder, this.name, ", description=", description, ", imagesURLArray=");
      return HashUtils.appendAndBuild(builder, images, ")");
   }
}
