/*
 * Runs the animations between a Material SearchBar and a SearchView. The constructor maps the
 * SearchView's child views into fields, reads easing and durations from theme attributes, and
 * picks a transitionDelegate. hide always cancels earlier work first. With a searchBar it starts a
 * SearchTransitionRunner fed by the delegate. Without one it plays a collapse animator.
 * currentTransition and hideAnimatorSet are the shared state that cancelAnimations ends. The
 * offset helpers measure positions relative to the SearchView's parent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.ralbemex.ralbemex.R;

import java.util.ArrayList;
import java.util.List;

public final class SearchBarTransitionHelper {
    public static final LinearInterpolator linearInterpolator;
    public final TimeInterpolator enterInterpolator;
    public final ImageButton backButton;
    public final View backgroundView;
    public final ClippableRoundedCornerLayout clippableContainer;
    public final Context context;
    /**
     * Runner started by hide when searchBar is set. cancelAnimations ends it and clears this
     * field.
     */
    public SearchTransitionRunner currentTransition;
    public final TimeInterpolator exitInterpolator;
    public final EditText editText;
    public final View headerView;
    public final int hideDuration;
    /**
     * Collapse animator started by hide when no searchBar is set. cancelAnimations cancels it and
     * sets this field to null.
     */
    public AnimatorSet hideAnimatorSet;
    public final ClippableLayoutHelper helper;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    /**
     * hide and calculateOffsetX choose their path by whether this is null. hasVisibleMenuItems,
     * and calculateOffsetX when its searchBar argument is null, read it directly, so they need it
     * set.
     */
    public SearchBar searchBar;
    public final Toolbar searchToolbar;
    public final SearchView searchView;
    public final int showDuration;
    /**
     * Only read in hide: when it is null, icon animations are added to the hide animator.
     */
    public AnimatorSet showAnimatorSet;
    public final TextView hintTextView;
    public final View scrimView;
    public final MaterialToolbar toolbar;
    public final TextView titleTextView;
    public final TouchObserverFrameLayout touchObserver;
    public final ExpandableHost transitionDelegate;
    static {
        linearInterpolator = (LinearInterpolator) com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR;
    }

    public SearchBarTransitionHelper(Context context, SearchView searchView, boolean usePreShow) {
        super();

        this.context = context;
        this.searchView = searchView;

        // 映射视图
        this.headerView = searchView.divider;
        this.backgroundView = searchView.backgroundView;
        this.clippableContainer = searchView.rootView;
        this.leftContainer = searchView.headerContainer;
        this.rightContainer = searchView.toolbarContainer;
        this.toolbar = searchView.toolbar;
        this.searchToolbar = searchView.dummyToolbar;
        this.hintTextView = searchView.searchPrefix;
        this.titleTextView = searchView.dummyTextView;
        this.editText = searchView.editText;
        this.backButton = searchView.clearButton;
        this.scrimView = searchView.scrim;
        this.touchObserver = searchView.contentContainer;

        // Helper built over the clippable container mapped above.
        this.helper = new ClippableLayoutHelper(clippableContainer);

        // linearInterpolator is passed as the default for both easing lookups.
        this.enterInterpolator = ContinuationInterceptorHelper.resolveInterpolator(
            context,
            R.attr.motionEasingStandardAccelerateInterpolator,
            linearInterpolator
        );
        this.exitInterpolator = ContinuationInterceptorHelper.resolveInterpolator(
            context,
            R.attr.motionEasingStandardDecelerateInterpolator,
            linearInterpolator
        );

        // 100 is passed as the default value for both duration lookups.
        this.showDuration = JobFactory.resolveInt(
            context,
            R.attr.motionDurationShort1,
            100
        );
        this.hideDuration = JobFactory.resolveInt(
            context,
            R.attr.motionDurationShort2,
            100
        );

        // usePreShow picks a TypedHolder with tag 10; otherwise a MultiRoleHolder2 with tag 12 is
        // used. hide asks this delegate for its toggle animator and its spring items.
        this.transitionDelegate = usePreShow
            ? new TypedHolder(
                this,
                (byte) 10)
            : new MultiRoleHolder2(
                this,
                (byte) 12);
    }

    /**
     * Makes every child of the toolbar's action menu view ignore clicks and focus. It returns at
     * once if no action menu view is found.
     */
    public static void disableChildViews(Toolbar toolbar) {
        ViewGroup actionMenuView = LocalMapConfig.findActionMenuView(toolbar);
        if (actionMenuView == null) {
            return;
        }

        for (int i = 0; i < actionMenuView.getChildCount(); i++) {
            // 禁用所有子视图
            View child = actionMenuView.getChildAt(i);
            child.setClickable(false);
            child.setFocusable(false);
            child.setFocusableInTouchMode(false);
        }
    }

    /**
     * Cancels any running transition first, so only one runs at a time. In both branches it
     * returns the animator it built.
     */
    public final AnimatorSet hide() {
        cancelAnimations();

        AnimatorSet animatorSet;

        if (searchBar != null) {
            // Focus leaves the edit text only when the search view reports adjust-nothing soft
            // input mode.
            if (this.searchView.isAdjustNothingSoftInputMode()) this.editText.clearFocus();

            SearchTransitionRunner transitionManager = new SearchTransitionRunner();

            animatorSet = this.transitionDelegate.createToggleAnimator(false);

            // When no show animator exists, 250 ms icon animations with uninverted
            // fast-out-slow-in easing are played together with the delegate's animator.
            if (this.showAnimatorSet == null) {
                AnimatorSet createIconAnimations = new AnimatorSet();

                this.addIconAnimations(createIconAnimations);

                createIconAnimations.setDuration(250);
                createIconAnimations.setInterpolator(
                    InvertedInterpolator.invertIf(
                        false,
                        com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
                    )
                );

                animatorSet.playTogether(createIconAnimations);

            }

            // The runner collects its animator, spring items and end transition before
            // startTransition. It is then kept as currentTransition, so a later hide or
            // cancelAnimations can end it.
            transitionManager.pendingAnimators.add(animatorSet);

            for (
                AnimationItem animationItem :
                (List<AnimationItem>) this.transitionDelegate.getItems(false)
            ) {
                transitionManager.targets.add(animationItem);
            }

            SearchViewTransition searchViewTransition = new SearchViewTransition(
                this,
                transitionManager,
                (byte) 1
            );

            transitionManager.pendingTransitions.add(searchViewTransition);
            transitionManager.startTransition();
            currentTransition = transitionManager;
        } else {
            if (this.searchView.isAdjustNothingSoftInputMode()) this.editText.clearFocus();

            // Without a searchBar, a collapse animator is used, and the AnimatorEndListener with
            // tag 1 is attached before it starts.
            animatorSet = this.createCollapseAnimator(false);

            animatorSet.addListener(
                new AnimatorEndListener(
                    this,
                    animatorSet,
                    (byte) 1
                )
            );
            animatorSet.start();

            // Kept so cancelAnimations can cancel it.
            this.hideAnimatorSet = animatorSet;
        }

        return animatorSet;
    }

    /**
     * Moves the clippable container from its current height down to 0 and adds the icon
     * animations. isShow inverts the fast-out-slow-in easing and sets 350 ms instead of 300.
     */
    public final AnimatorSet createCollapseAnimator(boolean isShow) {
        AnimatorSet animatorSet = new AnimatorSet();

        // The height is read when this is called. A container that is not laid out has height 0,
        // so the animator runs from 0 to 0.
        ValueAnimator collapseAnimator = ValueAnimator.ofFloat(
            this.clippableContainer.getHeight(),
            0.0f
        );

        collapseAnimator.addUpdateListener(
            ViewAnimatorListener.ofTranslation(this.clippableContainer)
        );
        animatorSet.playTogether(collapseAnimator);

        this.addIconAnimations(animatorSet);
        animatorSet.setInterpolator(
            InvertedInterpolator.invertIf(
                isShow,
                com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
            )
        );

        if (isShow) {
            animatorSet.setDuration(350);

        } else {
            animatorSet.setDuration(300);
        }

        return animatorSet;
    }

    public final void setBackgroundAlpha(float alpha) {
        Drawable clipDrawable = this.backgroundView.getBackground();
        // mutate comes before setAlpha so the change stays on this view's drawable. Alpha 0.5
        // becomes (int) 127.5 = 127. The background must not be null.
        clipDrawable.mutate().setAlpha((int) (alpha * 255.0F));
    }

    /**
     * Sets the same alpha on the back button, the scrim and the content container. The action menu
     * view also gets it, if one is found, when the search view's flag g is set.
     */
    public final void setViewsAlpha(float alpha) {
        this.backButton.setAlpha(alpha);
        this.scrimView.setAlpha(alpha);
        this.touchObserver.setAlpha(alpha);

        if (this.searchView.g) {
            View actionMenuView = LocalMapConfig.findActionMenuView(toolbar);
            if (actionMenuView != null) actionMenuView.setAlpha(alpha);
        }
    }

    /**
     * With a reference view, the result is the gap between the two left edges. Without one:
     * left-to-right gives searchBar left minus startView's margin-start plus searchBar's
     * padding-start (left 16, margin 8, padding 4 gives 12). Right-to-left gives left + width +
     * margin - padding - searchView right (16 + 300 + 8 - 4 - 400 = -80).
     */
    public final int calculateOffsetX(View searchBar, View startView) {
        if (searchBar == null) {
            // 没有参照视图时，按 SearchBar 的位置和边距计算
            int paddingRight = ((ViewGroup.MarginLayoutParams) startView
                .getLayoutParams())
                .getMarginStart();
            int marginRight = this.searchBar.getPaddingStart();
            int leftPos = getLeftRelativeTo(this.searchBar);

            if (JobFactory.isLayoutRtl(this.searchBar)) {
                int rightPos = this.searchBar.getWidth();

                return leftPos + rightPos + paddingRight
                    - marginRight
                    - this.searchView.getRight();
            }

            return leftPos - paddingRight + marginRight;
        }

        // 两个视图之间的水平偏移量
        return getLeftRelativeTo(searchBar) - getLeftRelativeTo(startView);
    }

    /**
     * True only when searchBar has a menu resource other than -1, the search view's flag g is set,
     * and at least one menu item is visible. A null menu gives false.
     */
    public final boolean hasVisibleMenuItems() {
        if (
            this.searchBar.getMenuResId() != -1
            && this.searchView.g
        ) {
            Menu menu = this.searchBar.getMenu();
            if (menu != null) {
                for (int i = 0; i < menu.size(); ++i) {
                    if (menu.getItem(i).isVisible()) {
                        return true;
                    }
                }

                return false;
            }

        }

        return false;
    }

    /**
     * When the search view's flag f is set, 0-to-1 animators are added to the set for an arrow
     * drawable (tag 5), a crossfade drawable (tag 6), and the button itself when the searchBar has
     * no navigation icon (tag 7). Otherwise both drawables jump straight to progress 1. Nothing
     * happens when the toolbar has no navigation button.
     */
    public final void addIconAnimations(AnimatorSet navButton) {
        ImageView navIcon = LocalMapConfig.findNavigationButton(this.toolbar);
        if (navIcon != null) {
            Drawable oldNavIcon = navIcon.getDrawable();
            if (this.searchView.f) {
                if (oldNavIcon instanceof ArrowToggleDrawable) {
                    ArrowToggleDrawable arrowMenuDrawable = (ArrowToggleDrawable) oldNavIcon;
                    ValueAnimator arrowAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);

                    arrowAnimator.addUpdateListener(
                        new AnimationUpdateListener(
                            arrowMenuDrawable,
                            (byte) 5
                        )
                    );

                    navButton.playTogether(arrowAnimator);
                }

                if (oldNavIcon instanceof CrossfadeDrawable) {
                    CrossfadeDrawable crossfadeNavigationIcon = (CrossfadeDrawable) oldNavIcon;
                    ValueAnimator navIconAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);

                    navIconAnimator.addUpdateListener(
                        new AnimationUpdateListener(
                            crossfadeNavigationIcon,
                            (byte) 6
                        )
                    );

                    navButton.playTogether(navIconAnimator);
                }

                if (
                    this.searchBar != null
                    && this.searchBar.getNavigationIcon() == null
                ) {
                    // SearchBar 没有导航图标时，让按钮本身淡入
                    ValueAnimator visibilityAnimator = ValueAnimator.ofFloat(
                        0.0F,
                        1.0F
                    );

                    visibilityAnimator.addUpdateListener(
                        new AnimationUpdateListener(
                            navIcon,
                            (byte) 7
                        )
                    );
                    navButton.playTogether(visibilityAnimator);
                }
            } else {
                if (oldNavIcon instanceof ArrowToggleDrawable) {
                    ArrowToggleDrawable arrow = (ArrowToggleDrawable) oldNavIcon;
                    // The drawable is only invalidated when its progress actually changes.
                    if (arrow.progress != 1.0F) {
                        arrow.progress = 1.0F;
                        arrow.invalidateSelf();
                    }
                }

                if (oldNavIcon instanceof CrossfadeDrawable) {
                    CrossfadeDrawable navigationIconDrawable = (CrossfadeDrawable) oldNavIcon;

                    navigationIconDrawable.setProgress(1.0F);
                }
            }

        }
    }

    /**
     * Adds up getLeft of the view and of each ancestor, stopping at the SearchView's parent or at
     * a parent that is not a View. A view at left 10 inside a container at left 20 that sits
     * directly under that parent gives 30.
     */
    public final int getLeftRelativeTo(View searchView) {
        int left = searchView.getLeft();
        ViewParent parent;
        parent = searchView.getParent();

        while (parent instanceof View
            && parent != this.searchView.getParent()
        ) {
            View parentView = (View) parent;
            left += parentView.getLeft();
            parent = parentView.getParent();
        }

        return left;
    }

    public final void cancelAnimations() {
        if (currentTransition != null) {
            ArrayList<AnimationItem> targets = currentTransition.targets;
            ArrayList<? extends Animator> pendingAnimators = currentTransition.pendingAnimators;

            // Each list is copied and cleared before its loop, so changes made to the runner's
            // lists while animators end do not affect the iteration.
            ArrayList<Animator> animatorsToEnd = new ArrayList<Animator>(pendingAnimators);
            pendingAnimators.clear();

            for (Animator animator : animatorsToEnd) {
                animator.end();
            }

            ArrayList<AnimationItem> itemsToStop = new ArrayList<AnimationItem>(targets);
            targets.clear();

            for (AnimationItem animationItem : itemsToStop) {
                if (animationItem != null) {
                    // Spring items with a positive damping ratio are finished; the others are
                    // cancelled.
                    if (animationItem.spring.dampingRatio > 0.0) {
                        animationItem.finish();
                    } else {
                        animationItem.cancel();
                    }
                } else {
                    animationItem.cancel();
                }
            }

            // Resets the runner to an idle state before letting go of it.
            currentTransition.pendingTransitions.clear();
            currentTransition.remaining = 0;
            currentTransition.running = false;
            currentTransition = null;
        }

        if (this.hideAnimatorSet != null) {
            this.hideAnimatorSet.cancel();
            hideAnimatorSet = null;
        }

    }

    /**
     * Works the same way as getLeftRelativeTo, summing getTop values instead.
     */
    public final int getTopRelativeTo(View view) {
        int top = view.getTop();
        ViewParent parent = view.getParent();

        while (parent instanceof View
            && parent != this.searchView.getParent()
        ) {
            View parentView = (View) parent;
            top += parentView.getTop();
            parent = parentView.getParent();
        }

        return top;
    }

    /**
     * 淡化动画
     * @param show 是否显示
     * @return 属性动画
     */
    public final ValueAnimator createFadeAnimator(boolean show) {
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);

        // Showing waits 250 ms and then runs for 50 ms with inverted linear easing, ending at 300
        // ms. Hiding runs for 42 ms at once. The value drives the back button through ofScale.
        fadeAnimator.setDuration(show ? 50 : 42);
        fadeAnimator.setStartDelay(show ? 250 : 0);
        fadeAnimator.setInterpolator(InvertedInterpolator.invertIf(
                show,
                com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR
        ));
        fadeAnimator.addUpdateListener(
                ViewAnimatorListener.ofScale(this.backButton)
        );

        return fadeAnimator;
    }
}
