/*
 * Caches bitmaps in an LruCache whose size budget is counted in kilobytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
   @Override
   public final int sizeOf(Object key, Object value) {
      // Integer division means a bitmap under 1024 bytes counts as zero.
      Bitmap bitmap = (Bitmap) value;
      // Size is measured in kilobytes.
      return bitmap.getByteCount() / 1024;
   }

   public BitmapLruCache(int maxSize) {
      super(maxSize);
   }
}
