/*
 * A layout-change listener whose behavior is chosen by a kind byte. Kind 1 sizes and offsets a
 * SearchView's suggestion dropdown to match an anchor view. Any kind other than 0 and 1 runs a
 * one-time walkthrough setup on a fragment once layout has produced sizes. The target is cast to
 * the type each kind expects, so the host passed in must match the kind.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;

import com.ralbemex.ralbemex.R;

import java.util.WeakHashMap;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final Object target;
    public final byte kind;

    public LayoutChangeListener2(Object host, byte what) {
        this.kind = what;
        this.target = host;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                throw null;
            case 1: {
                SearchView searchView = (SearchView) this.target;
                AutoCompleteTextView textView = searchView.searchSrcTextView;
                View anchor = searchView.g;
                // Widths of 1 or less are skipped, leaving the dropdown to be adjusted on a later
                // layout change.
                if (anchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.a.getPaddingLeft();
                    Rect padding = new Rect();
                    boolean methodsLoaded = ReflectionCompat.methodsLoaded;
                    boolean rtl = searchView.getLayoutDirection() == 1;
                    // When the search view's x flag is set, the dropdown is widened and shifted by
                    // the item icon width plus its text padding.
                    int iconOffset = searchView.x ? resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) : 0;
                    textView.getDropDownBackground().getPadding(padding);
                    // In right-to-left layout the offset only cancels the background's left
                    // padding. Example for left-to-right: paddingLeft 16, padding.left 8,
                    // iconOffset 40 give offset 16 - 48 = -32 and width anchor + 8 + padding.right
                    // + 40 - 16.
                    textView.setDropDownHorizontalOffset(rtl ? -padding.left : paddingLeft - (padding.left + iconOffset));
                    textView.setDropDownWidth(anchor.getWidth() + padding.left + padding.right + iconOffset - paddingLeft);
                }
                return;
            }
            default: {
                // Removing itself first makes the setup run only on the first layout change after
                // registration.
                view.removeOnLayoutChangeListener(this);
                WalkthroughFragment fragment = (WalkthroughFragment) this.target;
                FrameLayout contentFrame = fragment._binding.phoneContainer;
                WeakHashMap tagMap = ViewAccessibilityCompat2.tagMap;
                ViewInsetsCompat.setOnApplyWindowInsetsListener(contentFrame, null);
                fragment.pagerHeight = fragment._binding.pager.getHeight();
                fragment.bottomBarHeight = fragment._binding.pager.getWidth();
                fragment.screenHeight = (int) fragment._binding.bottomContainer.getY();
                fragment.setCardLimit(fragment._binding.logoImage.getBottom());
                fragment.topOffset = (int) fragment._binding.pager.getY();
                // All measurements are stored on the fragment before auto-advance, the slide
                // update and the card animation start.
                fragment.startAutoAdvance(R.drawable.tut_welcome_0);
                fragment.updateSlide(-5, 0, false, null);
                // The card animation runs in the fragment's lifecycle scope, so it is cancelled
                // with that lifecycle.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, (scope, cont) -> ActionCoroutine2.INSTANCE.animateWalkthroughCard(fragment, (kotlin.coroutines.Continuation) cont), 3);
                return;
            }
        }
    }
}
