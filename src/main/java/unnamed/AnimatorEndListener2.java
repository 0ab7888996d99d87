/*
 * Runs one of several animator callbacks on two untyped targets, chosen by kind: settling a view
 * group back to rest, hiding a view after a hide-on-scroll behavior finishes animating, tracking a
 * transition's running animators, or finishing an insets animation. Each branch casts first and
 * second to the types its kind expects, so the caller must pass matching objects or a
 * ClassCastException follows. Only kind 3 acts on start as well as on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class AnimatorEndListener2 extends AnimatorListenerAdapter
{
    /**
     * 0 settles, 1 and 2 hide, 3 tracks a transition, and any other value finishes an insets
     * animation.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public AnimatorEndListener2(final Object first, final Object second, final byte kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAnimationStart(final Animator animator)
    {
        switch (this.kind)
        {
            // Records the animator before it plays; case 3 of onAnimationEnd removes it again, so
            // each started animator leaves the list when it ends.
            case 3:
            {
                ((Transition2) this.second).runningAnimators.add(animator);
                return;
            }

            default:
            {
                super.onAnimationStart(animator);
            }
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator)
    {
        switch (this.kind)
        {
            case 0:
            {
                super.onAnimationEnd(animator);
                ((ViewGroup) this.first).animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(((Application) this.second).getResources().getInteger(android.R.integer.config_longAnimTime)).setListener(null);
                return;
            }

            case 1:
            {
                final View view2 = (View) this.first;
                final HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.second;
                // Cleared before the visibility check, so the behavior sees no running animation
                // whichever branch follows.
                hideBottomViewOnScrollBehavior.currentAnimator = null;
                // The view switches from VISIBLE (0) to INVISIBLE (4) only while the state is
                // still 1. Otherwise its visibility is left as it is.
                if (hideBottomViewOnScrollBehavior.currentState == 1 && view2.getVisibility() == 0)
                {
                    view2.setVisibility(4);
                    return;
                }
                break;
            }

            case 2:
            {
                final View view3 = (View) this.first;
                final HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.second;
                hideViewOnScrollBehavior.currentAnimator = null;
                if (hideViewOnScrollBehavior.currentState == 1 && view3.getVisibility() == 0)
                {
                    view3.setVisibility(4);
                    return;
                }
                break;
            }

            // Undoes both registrations: the animator leaves the map storage and the running list
            // filled in onAnimationStart.
            case 3:
            {
                ((MapStorage) this.first).remove(animator);
                ((Transition2) this.second).runningAnimators.remove(animator);
                return;
            }

            default:
            {
                final ViewListenerCompat viewListenerCompat = (ViewListenerCompat) this.first;
                // The fraction is set to 1 first, so the animation is at its end when
                // InsetsAnimationHelper.finish runs for the view.
                viewListenerCompat.animation.setFraction(1.0f);
                InsetsAnimationHelper.finish((View) this.second, viewListenerCompat);
            }
        }
    }

    // same as the other constructor, with the two targets given in reverse order
    public AnimatorEndListener2(final Object second, final Object first, final byte kind, final boolean reversed)
    {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
