package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * Ends the search view's slide without a search bar: kind 0 once shown (focus and keyboard, then
 * SHOWN), kind 1 once hidden (HIDING at the start; the container gone, focus cleared, then HIDDEN).
 * The set stops being the helper's running one when it ends.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final SearchBarTransitionHelper helper;
    public final AnimatorSet animatorSet;
    public final byte kind;

    public AnimatorEndListener(SearchBarTransitionHelper helper, AnimatorSet animatorSet, byte kind) {
        this.helper = helper;
        this.animatorSet = animatorSet;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind != 0) {
            helper.searchView.setTransitionState(VisibilityState.HIDING);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SearchView searchView = helper.searchView;
        if (kind == 0) {
            if (!searchView.isAdjustNothingSoftInputMode()) {
                searchView.requestFocusAndShowKeyboardIfNeeded();
            }
            searchView.setTransitionState(VisibilityState.SHOWN);
        } else {
            helper.clippableContainer.setVisibility(View.GONE);
            if (!searchView.isAdjustNothingSoftInputMode()) {
                helper.editText.clearFocus();
            }
            searchView.setTransitionState(VisibilityState.HIDDEN);
        }
        if (helper.hideAnimatorSet == animatorSet) {
            helper.hideAnimatorSet = null;
        }
    }
}
