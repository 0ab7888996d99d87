/*
 * Immutable font request that is built either from a systemfont-scheme URI plus a family name or
 * from explicit fields.
 */
package unnamed;

import android.net.Uri;

public final class SystemFontRequest {
   public final Uri uri;
   public final int ttcIndex;
   public final int weight;
   public final boolean italic;
   public final String familyName;
   public final int flags;

   public SystemFontRequest(String authority, String familyName) {
      // Produces a systemfont URI whose authority is the given string and which has no path. The
      // remaining fields default to index 0, weight 400, not italic and flags 0.
      this.uri = (new Uri.Builder()).scheme("systemfont").authority(authority).build();
      this.ttcIndex = 0;
      this.weight = 400;
      this.italic = false;
      this.familyName = familyName;
      this.flags = 0;
   }

   public SystemFontRequest(Uri uri, int ttcIndex, int weight, boolean italic, String familyName, int flags) {
      this.uri = uri;
      this.ttcIndex = ttcIndex;
      this.weight = weight;
      this.italic = italic;
      this.familyName = familyName;
      this.flags = flags;
   }
}
