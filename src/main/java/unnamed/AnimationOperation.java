/*
 * Wraps one fragment operation and decides whether its view needs an animation, and which, as the
 * fragment enters or leaves. shouldSkip compares the view's current visibility with the
 * operation's target state. resolveAnimation picks a resource id from the fragment's view state or
 * its transition code, then loads it as a view Animation or an Animator. The result is cached on
 * the first call, even when it is null, so later calls return the same holder without reloading.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralbemex.ralbemex.R;

public final class AnimationOperation extends Integers {
   /**
    * Chooses which pair of stored view-state ids resolveAnimation reads from.
    */
   public final boolean isEntering;
   /**
    * Set after the first resolveAnimation call, so a cached null result still counts as resolved.
    */
   public boolean animationResolved;
   public ViewStateHolder2 cachedAnimation;

   public AnimationOperation(FragmentOperation operation, boolean isEntering) {
      super(operation);
      this.isEntering = isEntering;
   }

   /**
    * True when the view already shows the operation's final state (or neither is visible), so
    * there is nothing to animate. A view at alpha 0 counts as invisible.
    */
   public final boolean shouldSkip() {
      FragmentOperation operation = (FragmentOperation) this.operation;
      View view = operation.fragment.getView();
      FinalState current = null;
      if (view != null) {
         int visibility = view.getVisibility();
         // Because of operator precedence, a view at alpha 0 counts only when it is VISIBLE, while
         // an INVISIBLE view counts at any alpha.
         if (view.getAlpha() == 0.0f && visibility == View.VISIBLE || visibility == View.INVISIBLE) {
            current = FinalState.INVISIBLE;
         } else {
            current = visibility == View.GONE ? FinalState.GONE : FinalState.VISIBLE;
         }
      }
      FinalState target = operation.finalState;
      // Example: a view that is GONE with target INVISIBLE is skipped, because neither state is
      // visible. With no view, current stays null, so any target except VISIBLE is skipped.
      return current == target || (current != FinalState.VISIBLE && target != FinalState.VISIBLE);
   }

   public final ViewStateHolder2 resolveAnimation(Context context) {
      if (this.animationResolved) {
         return this.cachedAnimation;
      } else {
         FragmentOperation operation = (FragmentOperation)this.operation;
         BaseFragment fragment = operation.fragment;
         boolean visible;
         if (operation.finalState == FinalState.VISIBLE) {
            visible = true;
         } else {
            visible = false;
         }

         ViewState viewState = fragment.viewState;
         int transition;
         if (viewState == null) {
            transition = 0;
         } else {
            // The transition code is taken from the view state's height field, and is 0 when there
            // is no view state.
            transition = viewState.height;
         }

         int animationId;
         // Entering and visible reads mode, entering and hidden reads position, exiting and
         // visible reads width, and exiting and hidden reads offset. Each falls back to 0 without
         // a view state.
         if (this.isEntering) {
            if (visible) {
               animationId = viewState != null ? viewState.mode : 0;
            } else {
               animationId = viewState != null ? viewState.position : 0;
            }
         } else if (visible) {
            animationId = viewState != null ? viewState.width : 0;
         } else {
            animationId = viewState != null ? viewState.offset : 0;
         }

         // The ids are already copied into locals above, so this call cannot change the id chosen
         // in this resolution.
         fragment.setAnimations(0, 0, 0, 0);
         View view = fragment.container();
         ViewStateHolder2 animation = null;
         if (view != null && view.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.container().setTag(R.id.visible_removing_fragment_view_tag, (Object)null);
         }

         ViewGroup container = fragment.container();
         resolve: {
            // Nothing is loaded when the container has its own LayoutTransition, so the cached
            // animation stays null.
            if (container == null || container.getLayoutTransition() == null) {
               // A transition code is used only when no explicit id was set. Example: code 4099
               // with a visible target gives fragment_fade_enter. Codes 4100 and 8197 read the
               // theme's activity open and close animation attributes, and any unlisted code sets
               // -1.
               if (animationId == 0 && transition != 0) {
                  if (transition != 4097) {
                     if (transition != 8194) {
                        if (transition != 8197) {
                           if (transition != 4099) {
                              if (transition != 4100) {
                                 animationId = -1;
                              } else if (visible) {
                                 animationId = BaseHost.resolveAttribute(context, android.R.attr.activityOpenEnterAnimation);
                              } else {
                                 animationId = BaseHost.resolveAttribute(context, android.R.attr.activityOpenExitAnimation);
                              }
                           } else if (visible) {
                              animationId = R.animator.fragment_fade_enter;
                           } else {
                              animationId = R.animator.fragment_fade_exit;
                           }
                        } else if (visible) {
                           animationId = BaseHost.resolveAttribute(context, android.R.attr.activityCloseEnterAnimation);
                        } else {
                           animationId = BaseHost.resolveAttribute(context, android.R.attr.activityCloseExitAnimation);
                        }
                     } else if (visible) {
                        animationId = R.animator.fragment_close_enter;
                     } else {
                        animationId = R.animator.fragment_close_exit;
                     }
                  } else if (visible) {
                     animationId = R.animator.fragment_open_enter;
                  } else {
                     animationId = R.animator.fragment_open_exit;
                  }
               }

               if (animationId != 0) {
                  // Only resources of type "anim" try the view Animation loader first; every other
                  // type goes straight to the Animator inflater.
                  boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(animationId));
                  if (isAnim) {
                     try {
                        Animation loaded = AnimationUtils.loadAnimation(context, animationId);
                        if (loaded != null) {
                           animation = new ViewStateHolder2(loaded);
                        }
                        // Leaving the block here skips the Animator attempt even when
                        // loadAnimation returned null.
                        break resolve;
                     } catch (Resources.NotFoundException e) {
                        // A missing resource is rethrown at once, while any other runtime failure
                        // falls through to the Animator attempt.
                        throw e;
                     } catch (RuntimeException e) {
                        // Falls through to loading the resource as an animator.
                     }
                  }

                  try {
                     Animator animator = AnimatorInflater.loadAnimator(context, animationId);
                     if (animator != null) {
                        animation = new ViewStateHolder2(animator);
                     }
                  } catch (RuntimeException e) {
                     // For an "anim" resource both loaders have now failed, so the error
                     // propagates. For other types, loading as an Animation is the last try.
                     if (isAnim) {
                        throw e;
                     }

                     Animation loaded = AnimationUtils.loadAnimation(context, animationId);
                     if (loaded != null) {
                        animation = new ViewStateHolder2(loaded);
                     }
                  }
               }
            }
         }

         // Cached before returning, so shouldSkip-style repeat calls never reload the resource.
         this.cachedAnimation = animation;
         this.animationResolved = true;
         return animation;
      }
   }
}
