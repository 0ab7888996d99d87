/*
 * Holds a rounded rectangle as a key and exposes its bounds as a Rect2. It prebuilds a path for
 * the key only when isRectangular rejects it.
 */
package unnamed;

public final class SourceKeyHolder extends BoundsSupplier {
   public final RoundRect key;
   public final PathWrapper nativeHandle;

   public SourceKeyHolder(RoundRect key) {
      this.key = key;
      PathWrapper path;
      // For keys that isRectangular accepts, nativeHandle stays null.
      if (!CoroutineLauncher.isRectangular(key)) {
         path = PathUtils.createPathWrapper();
         PathWrapper.addRoundRect(path, key);
      } else {
         path = null;
      }

      this.nativeHandle = path;
   }

   @Override
   public Rect2 getBounds() {
      return new Rect2(this.key.left, this.key.top, this.key.right, this.key.bottom);
   }

   @Override
   public boolean equals(Object other) {
      // Equality and hash depend on key alone; nativeHandle is built from key only, so it adds
      // nothing to compare.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SourceKeyHolder) ? false : this.key.equals(((SourceKeyHolder) other).key);
      }
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }
}
