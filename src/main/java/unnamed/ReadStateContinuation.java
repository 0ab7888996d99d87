/*
 * Stores the state of ArchiveImporter.downloadArchives between suspensions and calls back into
 * that method when the continuation is resumed.
 */
package unnamed;

import java.util.Iterator;

public final class ReadStateContinuation extends InterceptedContinuation2 {
   public Iterator entries;
   public String key;
   public BackupPhoto input;
   public Counter second;
   public Object result;
   public TempFileHandle collector;
   public int label;
   public final ArchiveImporter owner;
   public ArchiveImporter delegate;
   public Counter first;
   public Iterator iterator;
   public Counter last;

   public ReadStateContinuation(ArchiveImporter importer, Continuation3 archiveimporter) {
      super(archiveimporter);
      this.owner = importer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting only the top bit leaves the low bits of label, which hold the resume point,
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      // This object is passed as the continuation, so downloadArchives can read the saved fields.
      return this.owner.downloadArchives(null, null, this);
   }
}
