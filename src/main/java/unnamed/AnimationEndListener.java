/*
 * Reacts to the end of an animation in one of two ways, fixed by which constructor ran and
 * recorded in kind. For kind 0 it detaches itself from the ViewPropertyAnimator, restores the
 * view's alpha to 1, reports the holder finished, removes it from the host's removeAnimations and
 * lets the host check whether all its work is done. For kind 1 it clears the map marker manager's
 * animator, selected marker and pending position, passes the stored position to the completion
 * handler and runs the task.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.maps.model.LatLng;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   // selects which constructor built this listener and so how the fields are read
   public final byte kind;
   public final Object callback;

   /**
    * These three fields change meaning with kind: holder, view and animator for kind 0; manager,
    * LatLng and completion handler for kind 1.
    */
   public final Object target;
   public final Object view;
   public final Object arrayList;

   public AnimationEndListener(AnimationHost host, AdapterItemHolder holder, View view, ViewPropertyAnimator animator) {
      this.kind = 0;
      this.callback = host;
      this.target = holder;
      this.arrayList = animator;
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      byte kind = this.kind;
      Object callback = this.callback;
      Object view = this.view;
      Object arrayList = this.arrayList;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((ViewPropertyAnimator)arrayList).setListener(null);
         ((View)view).setAlpha(1.0F);
         AnimationHost host = (AnimationHost)callback;
         AdapterItemHolder holder = (AdapterItemHolder)target;
         host.dispatchAnimationFinished(holder);
         host.removeAnimations.remove(holder);
         host.dispatchFinishedWhenDone();
         return;
      default:
         animator.getClass();
         MapMarkerManager manager = (MapMarkerManager)target;
         // Only the manager's current animator gets past this check, so an end event from an
         // animator that has since been replaced changes nothing.
         if (animator == manager.animator) {
            manager.animator = null;
            manager.selectedMarker = null;
            manager.pendingPosition = null;
            LatLng position = (LatLng)view;
            ((CompletionHandler2)arrayList).complete(position);
            ((MarkerAnimationTask)callback).invoke();
         }
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      switch(this.kind) {
      case 0:
         ((AnimationHost)this.callback).getClass();
         return;
      default:
         super.onAnimationStart(animator);
      }
   }

   public AnimationEndListener(MapMarkerManager manager, CompletionHandler2 handler, LatLng position, MarkerAnimationTask task) {
      this.kind = 1;
      this.target = manager;
      this.arrayList = handler;
      this.view = position;
      this.callback = task;
   }
}
