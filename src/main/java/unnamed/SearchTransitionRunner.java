/*
 * Runs a batch of search-view transitions together. startTransition first puts every pending
 * transition in its start state. It then either finishes them at once when nothing is to animate,
 * or starts each target item and, if there are any, the pending animators as one AnimatorSet, with
 * CountedReleaseListener and AnimatorDispatcher attached to track completion. running blocks
 * re-entry while a batch is under way.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.search.SearchBar;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchTransitionRunner {
   public final ArrayList pendingAnimators = new ArrayList();
   public final ArrayList targets = new ArrayList();
   public final ArrayList pendingTransitions = new ArrayList();
   /**
    * Outstanding completions: one per target item plus one for the whole animator set.
    */
   public int remaining;
   /**
    * Set at the start of a batch and cleared here only when nothing needed animating; otherwise it
    * stays true after return, and further calls do nothing until it is reset.
    */
   public boolean running;

   public SearchTransitionRunner() {
      this.remaining = 0;
      this.running = false;
   }

   public final void startTransition() {
      if (!this.running) {
         this.running = true;
         Iterator iterator = this.pendingTransitions.iterator();

         while(iterator.hasNext()) {
            SearchViewTransition transition = (SearchViewTransition)iterator.next();
            // Mode 0 prepares showing: it locks the delegate, shows the container and hides the
            // bar's center view. Any other mode unlocks and marks the search view HIDING.
            if (transition.mode == 0) {
               SearchBarTransitionHelper host = transition.host;
               host.transitionDelegate.setLocked(true);
               host.clippableContainer.setVisibility(View.VISIBLE);
               SearchBar searchBar = host.searchBar;
               searchBar.G.getClass();
               View centerView = searchBar.getCenterView();
               if (centerView != null) {
                  centerView.setAlpha(0.0F);
               }
            } else {
               SearchBarTransitionHelper host = transition.host;
               host.transitionDelegate.setLocked(false);
               host.searchView.setTransitionState(VisibilityState.HIDING);
            }
         }

         this.remaining = this.targets.size();
         if (!this.pendingAnimators.isEmpty()) {
            ++this.remaining;
         }

         // With no targets and no animators, each transition's end state is applied right away.
         if (this.remaining == 0) {
            iterator = this.pendingTransitions.iterator();

            while(iterator.hasNext()) {
               ((SearchViewTransition)iterator.next()).applyTransition();
            }

            this.running = false;
         } else {
            CountedReleaseListener releaseListener = new CountedReleaseListener(this);
            Iterator targetIterator = this.targets.iterator();

            while(targetIterator.hasNext()) {
               AnimationItem item = (AnimationItem)targetIterator.next();
               ArrayList listeners = item.listeners;
               // The listener is added only if an equal one is not already registered on the item.
               if (!listeners.contains(releaseListener)) {
                  listeners.add(releaseListener);
               }

               item.start();
            }

            if (!this.pendingAnimators.isEmpty()) {
               AnimatorSet animatorSet = new AnimatorSet();
               ArrayList animators = new ArrayList(this.pendingAnimators);
               int count = animators.size();
               long totalDuration = 0L;

               long next;
               // totalDuration ends as the largest start delay plus duration. Example: animators
               // with (delay 100, duration 300) and (0, 250) give 400.
               for(int i = 0; i < count; totalDuration = next) {
                  Animator animator = (Animator)animators.get(i);
                  long startDelay = animator.getStartDelay();
                  next = totalDuration;
                  if (totalDuration < animator.getDuration() + startDelay) {
                     next = animator.getDuration() + startDelay;
                  }

                  ++i;
               }

               // Keeps the set running for the longest animator's delay plus duration.
               ValueAnimator placeholder = ValueAnimator.ofInt(0, 0);
               placeholder.setDuration(totalDuration);
               // The placeholder is inserted into the copy, so pendingAnimators itself is left
               // untouched.
               animators.add(0, placeholder);
               animatorSet.playTogether(animators);
               animatorSet.addListener(new AnimatorDispatcher(this, (byte)1));
               animatorSet.start();
            }
         }

      }
   }
}
