package unnamed;

import java.util.Locale;

/**
 * Holds a locale with its display name, rank and version. Instances are ordered only by the
 * version's range duration field, and by its duration field when that ties.
 */
public final class LocaleVersion implements Comparable {
   public Locale locale;
   public String displayName;
   public int rank;
   public ModifierToken version;

   @Override
   public final int compareTo(Object other) {
      ModifierToken otherVersion = ((LocaleVersion) other).version;
      int primaryCompare = MapOverlayPulse.compareReverse(this.version.getRangeDurationField(), otherVersion.getRangeDurationField());
      return primaryCompare != 0 ? primaryCompare : MapOverlayPulse.compareReverse(this.version.getDurationField(), otherVersion.getDurationField());
   }
}
