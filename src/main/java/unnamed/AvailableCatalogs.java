/*
 * Value holder that bundles a base catalog snapshot, a supplemental list, a list of online maps
 * and a revision number, with field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvailableCatalogs {
   public final CatalogSnapshot base;
   public final ArrayList supplemental;
   public final List onlineMaps;
   public final long revision;

   public AvailableCatalogs(CatalogSnapshot base, ArrayList arrayList, List list, long revision) {
      this.base = base;
      this.supplemental = arrayList;
      this.onlineMaps = list;
      this.revision = revision;
   }

   @Override
   public boolean equals(Object o) {
      // Equal only when all four fields match: base and both lists compare with their own equals,
      // and revision compares by value.
      return this == o ? true : o instanceof AvailableCatalogs
         && this.base.equals(((AvailableCatalogs)o).base)
         && this.supplemental.equals(((AvailableCatalogs)o).supplemental)
         && this.onlineMaps.equals(((AvailableCatalogs)o).onlineMaps)
         && this.revision == ((AvailableCatalogs)o).revision;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with a multiplier of 31; HashCodes.mix folds in
      // onlineMaps, and revision is added last without a further multiply.
      int result = this.base.hashCode() * 31;
      result = (this.supplemental.hashCode() + result) * 31;
      result = HashCodes.mix(this.onlineMaps, result, 31);
      return Long.hashCode(this.revision) + result;
   }

   @Override
   public String toString() {
      return ("AvailableCatalogs(base=" + this.base + ", supplemental=" + this.supplemental + ", onlineMaps=" + this.onlineMaps + ", revision=" + this.revision)
         + ")";
   }
}
