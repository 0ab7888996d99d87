/*
 * Finishes a search view transition: mode 0 completes showing, any other mode completes hiding.
 * Each path sets the expanded flag, adjusts focus, sets the view's transition state, and then
 * compares the host's current transition with the expected runner before releasing it, so a
 * transition that finishes late does not drop one that has since taken its place.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewTransition {
   public final byte mode;
   public final SearchBarTransitionHelper host;
   public final SearchTransitionRunner expected;

   public SearchViewTransition(SearchBarTransitionHelper host, SearchTransitionRunner expected, byte mode) {
      this.mode = mode;
      this.host = host;
      this.expected = expected;
   }

   public final void applyTransition() {
      byte mode = this.mode;
      SearchTransitionRunner expected = this.expected;
      SearchBarTransitionHelper host = this.host;
      switch (mode) {
         case 0: {
            host.transitionDelegate.setExpanded(true);
            SearchView searchView = host.searchView;
            // Focus and keyboard are only touched when the soft input mode is not adjust-nothing.
            if (!searchView.isAdjustNothingSoftInputMode()) {
               searchView.requestFocusAndShowKeyboardIfNeeded();
            }

            searchView.setTransitionState(VisibilityState.SHOWN);
            // Only clear the running transition if it is still this one
            if (host.currentTransition == expected) {
               host.currentTransition = null;
            }
            return;
         }
         default: {
            host.transitionDelegate.setExpanded(false);
            // 8 is View.GONE, so the container leaves layout once hidden.
            host.clippableContainer.setVisibility(8);
            SearchView searchView = host.searchView;
            if (!searchView.isAdjustNothingSoftInputMode()) {
               host.editText.clearFocus();
            }

            searchView.setTransitionState(VisibilityState.HIDDEN);
            if (host.currentTransition == expected) {
               host.currentTransition = null;
            }
            return;
         }
      }
   }
}
