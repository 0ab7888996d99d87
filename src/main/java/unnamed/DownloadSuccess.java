/*
 * Success result that carries a download hash; equality, hash code and toString depend on that
 * hash alone. equals accepts only other DownloadSuccess instances, while hashCode calls
 * downloadHash.hashCode() directly and so needs a non-null hash.
 */
package unnamed;

public final class DownloadSuccess extends ResultState {
   public final String downloadHash;

   public DownloadSuccess(String downloadHash) {
      super();
      this.downloadHash = downloadHash;
   }

   @Override
   public final String toString() {
      return HashUtils.concat("Success(downloadHash=", this.downloadHash, ")");
   }

   @Override
   public final int hashCode() {
      return this.downloadHash.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadSuccess)) {
         return false;
      } else {
         DownloadSuccess success = (DownloadSuccess) other;
         return ComposeParcelUtils.nullSafeEquals(this.downloadHash, success.downloadHash);
      }
   }
}
