/*
 * Pairs a dataset entry with a list of detection policies as a value object. In equals the entry
 * is compared by reference and the list by value.
 */
package unnamed;

import java.util.List;

public final class MatchableHeuristicEntry extends CompatUtils {
   public final FilterAction datasetEntry;
   public final List detectionPolicies;

   public MatchableHeuristicEntry(FilterAction datasetEntry, List detectionPolicies) {
      // Rejects a null entry with NullPointerException.
      datasetEntry.getClass();
      this.datasetEntry = datasetEntry;
      this.detectionPolicies = detectionPolicies;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof MatchableHeuristicEntry) {
            MatchableHeuristicEntry entry = (MatchableHeuristicEntry)other;
            // Uses reference identity (==) for the entry but List.equals for the policies, so
            // equal but distinct entries do not match.
            if (this.datasetEntry == entry.datasetEntry && this.detectionPolicies.equals(entry.detectionPolicies)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combine: entry hash 2 and list hash 5 give 2*31+5 = 67.
      return this.detectionPolicies.hashCode() + this.datasetEntry.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MatchableHeuristicDatasetEntry(datasetEntry=");
      builder.append(this.datasetEntry);
      builder.append(", detectionPolicies=");
      builder.append(this.detectionPolicies);
      builder.append(')');
      return builder.toString();
   }
}
