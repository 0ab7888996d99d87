/*
 * Resumes FilesWorker.processFiles by passing this object back to it, with the resumed value and a
 * step label kept in its fields.
 */
package unnamed;

import com.ralbemex.ralbemex.workers.FilesWorker;

public final class FilesWorkerContinuation extends InterceptedContinuation2 {
   public Object result;
   public int label;
   public final FilesWorker worker;

   public FilesWorkerContinuation(FilesWorker worker, InterceptedContinuation2 completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the resumed value and sets the top bit of label before re-entering processFiles
      // with this same object.
      this.label |= Integer.MIN_VALUE;
      return this.worker.processFiles(this);
   }
}
