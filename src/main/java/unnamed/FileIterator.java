/*
 * Walks exactly one directory level: the root comes first, then each entry from a single listing,
 * in order, then null.
 */
package unnamed;

import java.io.File;

public final class FileIterator extends FileWalkState {

   public int index;
   public boolean started;
   public File[] files;

   public FileIterator(File root) {
      super(root);
   }

   // The first call yields the root itself, later calls its entries
   @Override
   public final File next() {
      if (!this.started) {
         this.started = true;
         return this.file;
      } else if (this.files != null && this.index >= this.files.length) {
         return null;
      } else {
         File[] entries = this.files;
         if (entries == null) {
            // The listing is made on the second call; a null result (for example when the root is
            // not a directory) or an empty one ends the walk with null.
            entries = this.file.listFiles();
            this.files = entries;
            if (entries == null || entries.length == 0) {
               return null;
            }
         }

         entries.getClass();
         File file = entries[this.index++];
         return file;
      }
   }
}
