/*
 * One listener class whose kind byte picks the behavior. Kind 0 drops a removed child from its
 * TransitionSet. Kind 1 starts the set on a child's begin and ends it when transitionCount reaches
 * zero. Kind 2 runs the target's animators when a transition ends. Kinds 1 and 2 detach themselves
 * from each transition when it ends, so they react once per run.
 */
package unnamed;

public final class TransitionListener extends TransitionListenerBase {
   // Selects which of the callbacks below react
   public final byte kind;
   public Transition2 target;

   public TransitionListener(Transition2 target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Leaves target null, so target must be assigned before a kind 1 callback runs.
    */
   public TransitionListener() {
      this.kind = 1;
   }

   @Override
   public void onRemove(Transition2 transition) {
      switch(this.kind) {
      case 0:
         TransitionSet set = (TransitionSet)this.target;
         set.transitions.remove(transition);
         if(!set.hasSeekableChild()) {
            // CODE_13 is sent before ended is set and CODE_12 after, so only the second notice
            // sees the set ended.
            set.notifyListeners(set, ProfileCreationCallback.CODE_13, false);
            set.ended = true;
            set.notifyListeners(set, ProfileCreationCallback.CODE_12, false);
         }
         return;
      default:
         return;
      }
   }

   @Override
   public void onBegin(Transition2 transition) {
      switch(this.kind) {
      case 1:
         TransitionSet set = (TransitionSet)this.target;
         // Every child's begin reaches here; the started flag limits start to the first one.
         if(!set.started) {
            set.start();
            set.started = true;
         }
         return;
      default:
         return;
      }
   }

   @Override
   public void onEnd(Transition2 transition) {
      switch(this.kind) {
      case 1: {
         TransitionSet set = (TransitionSet)this.target;
         // With three children, the third end drops the count from 1 to 0 and ends the set.
         // Resetting started lets a later run start again.
         if(--set.transitionCount == 0) {
            set.started = false;
            set.end();
         }

         transition.removeListener(this);
         return;
      }
      case 2:
         this.target.runAnimators();
         transition.removeListener(this);
         return;
      default:
         return;
      }
   }
}
