/*
 * Continuation that resumes FileSyncWriter.writeAndSync: it stores the resumed result, sets the
 * top bit of state and passes itself back in.
 */
package unnamed;

import java.io.FileOutputStream;

public final class ResumeContinuation4 extends InterceptedContinuation2 {
   public Object result;
   public int state;
   public FileOutputStream outputStream;
   public FileOutputStream fileStream;
   public final FileSyncWriter owner;

   public ResumeContinuation4(FileSyncWriter owner, InterceptedContinuation2 context) {
      super(context);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR keeps the lower bits of state intact.
      this.state |= -2147483648;
      return owner.writeAndSync(null, this);
   }
}
