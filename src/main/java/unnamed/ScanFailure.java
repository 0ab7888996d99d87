/*
 * Describes a failed scan by its index and the ScanResult it produced, as a value type with
 * structural equality.
 */
package unnamed;

public final class ScanFailure extends ScanOutcome {
   public final int index;
   public final ScanResult scanResult;

   public ScanFailure(int index, ScanResult scanResult) {
      this.index = index;
      this.scanResult = scanResult;
   }

   @Override
   public String toString() {
      // The text names the type Failed rather than the class name.
      return "Failed(index=" + this.index + ", scanResult=" + this.scanResult + ")";
   }

   @Override
   public int hashCode() {
      // Hashes only scanResult.detectedEntries while equals compares the whole scanResult. Equal scan
      // results must therefore give equal detectedEntries hashes.
      return Integer.hashCode(this.index) * 31 + this.scanResult.detectedEntries.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Two failures are equal only when both the index and the whole scanResult match.
         if (other instanceof ScanFailure that && this.index == that.index && this.scanResult.equals(that.scanResult)) {
            return true;
         }

         return false;
      }
   }
}
