/*
 * Value holder for an app's first-install and last-update times in milliseconds, compared field by
 * field. EMPTY has both times at zero.
 */
package unnamed;

public final class InstallationInfo {
   public static final InstallationInfo EMPTY = new InstallationInfo(0L, 0L);
   public final long firstInstallTimeMillis;
   public final long lastUpdateTimeMillis;

   public InstallationInfo(long firstInstallTimeMillis, long lastUpdateTimeMillis) {
      this.firstInstallTimeMillis = firstInstallTimeMillis;
      this.lastUpdateTimeMillis = lastUpdateTimeMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof InstallationInfo)) {
         return false;
      }

      if(this.firstInstallTimeMillis != ((InstallationInfo)other).firstInstallTimeMillis) {
         return false;
      }

      return this.lastUpdateTimeMillis == ((InstallationInfo)other).lastUpdateTimeMillis;
   }

   @Override
   public final int hashCode() {
      // Hash is 31 * hash(first) + hash(last). For example, first=1 and last=2 give 31*1+2 = 33,
      // since Long.hashCode of a small non-negative long equals the value.
      return Long.hashCode(this.lastUpdateTimeMillis) + Long.hashCode(this.firstInstallTimeMillis) * 31;
   }

   @Override
   public final String toString() {
      // The printed name comes from the literal AppInstallationInfo, not from the class name.
      StringBuilder builder = Strings.appendLongAndStrings("AppInstallationInfo(firstInstallTimeMillis=", ", lastUpdateTimeMillis=", this.firstInstallTimeMillis);
      return Strings.appendLongAndString(this.lastUpdateTimeMillis, ")", builder);
   }
}
