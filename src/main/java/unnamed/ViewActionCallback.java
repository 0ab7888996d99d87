/*
 * One Function1 whose action depends on kind, all working on the owner's view or action mode. Kind
 * 0 runs the given Function0 on the view's looper thread. Kinds 1 and 2 invalidate the current
 * action mode, or only its content rectangle, when a mode exists. Any other kind initializes the
 * owner's actionFlow and returns a DeferredCleanup bound to the owner. Every kind except the
 * default returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewActionCallback implements Function1 {
   public final byte kind;
   public final ContextualActionCallback owner;

   public ViewActionCallback(ContextualActionCallback owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      ContextualActionCallback owner = this.owner;
      switch (kind) {
         case 0: {
            Function0 function = (Function0) argument;
            View view = owner.view;
            // A detached view has no handler; the comparison below is then true only on a thread
            // without a Looper, where the function runs inline.
            Handler handler = view.getHandler();
            // Runs directly on the view's thread, otherwise posts to its handler.
            if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
               function.invoke();
            } else {
               // Read again for posting; when it is null the function is not run at all.
               Handler viewHandler = view.getHandler();
               if (viewHandler != null) {
                  viewHandler.post(new FunctionRunnable(function, (byte) 0));
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            // With no active action mode, nothing is invalidated.
            ActionMode actionMode = owner.actionMode;
            if (actionMode != null) {
               actionMode.invalidate();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            ActionMode actionMode = owner.actionMode;
            if (actionMode != null) {
               actionMode.invalidateContentRect();
            }
            return Unit.INSTANCE;
         }
         default: {
            owner.actionFlow.initialize();
            return new DeferredCleanup(owner, (byte) 0);
         }
      }
   }
}
