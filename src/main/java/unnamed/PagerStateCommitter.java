/*
 * Keeps the fragment lifecycles behind a ViewPager2 in step with its current page.
 * commitPendingUpdates looks up the current item's fragment and, in one transaction, caps every
 * other added fragment at STARTED and the current one at RESUMED; it also shows only the current
 * fragment's menu. The viewPager field must be set before that call, and currentItemId remembers
 * the last item committed so that repeat calls can skip.
 */
package unnamed;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PagerStateCommitter {
	public final PagerFragmentAdapter     adapter;
	public       ViewPager2               viewPager;
	public       long                     currentItemId;
	public       PageChangeCallback       pageChangeCallback;
	public       StateChangeDispatcher    lifecycleObserver;
	public       AdapterChangeObserver    dataObserver;


	public PagerStateCommitter(PagerFragmentAdapter adapter) {
		super();
		this.adapter       = adapter;
		// -1 means nothing has been committed yet, so the first call whose item id differs goes
		// ahead.
		this.currentItemId = -1L;
  }

	/**
	 * Returns the RecyclerView's parent when it is a ViewPager2. Any other parent goes to the
	 * helper with an "Expected ViewPager2 instance" message, and null is returned if the helper
	 * returns.
	 */
	public static ViewPager2 viewPagerOf(RecyclerView recyclerView) {
		ViewParent viewparent = recyclerView.getParent();
		if (viewparent instanceof ViewPager2) return (ViewPager2)viewparent;
		DispatchHelper.throwIllegalStateConcat(viewparent, "Expected ViewPager2 instance. Got: ");
		return null;
  }

	public final void commitPendingUpdates(boolean force) {
		PagerFragmentAdapter adapter = this.adapter;
		ApplyActionBlock pendingFragmentTransactions = adapter.pendingUpdates;
		LongSparseMap fragmentsById = adapter.fragmentsById;
		FeatureToggles fragmentManager = adapter.fragmentManager;
		// Nothing is done while fragment state is saved, while the pager scrolls (state 0 is
		// idle), or when there are no fragments or no items.
		if (!fragmentManager.isStateSaved() && this.viewPager.getScrollState() == 0 && !fragmentsById.isEmpty() && adapter.getItemCount() != 0) {
			int currentIndex = this.viewPager.getCurrentItem();
			// An index at or past the item count is skipped rather than passed to getItemId.
			if (currentIndex < adapter.getItemCount()) {
				long expectedItemId = adapter.getItemId(currentIndex);
				if (expectedItemId != this.currentItemId || force) {
					BaseFragment currentFragment = (BaseFragment)fragmentsById.get(expectedItemId);
					// currentItemId advances only when the fragment is found and added; otherwise
					// a later call retries.
					if (currentFragment != null && currentFragment.isAdded()) {
						this.currentItemId = expectedItemId;
						fragmentManager.getClass();
						FragmentTransactionRecord transactionBuilder = new FragmentTransactionRecord(fragmentManager);
						ArrayList toBeRemovedBySize = new ArrayList();
						BaseFragment toBePrimary = null;
						for (int index = 0; index < fragmentsById.size(); index++) {
							long fragmentItemId = fragmentsById.keyAt(index);
							BaseFragment fragment = (BaseFragment)fragmentsById.valueAt(index);
							if (fragment.isAdded()) {
								if (fragmentItemId != this.currentItemId) {
									transactionBuilder.setMaxLifecycle(fragment, LifecycleState.STARTED);
									pendingFragmentTransactions.getClass();
									ArrayList ids = new ArrayList();
									// Any registered callback is rejected here.
									Iterator iterator = pendingFragmentTransactions.callbacks.iterator();
									if (iterator.hasNext()) {
										throw IteratorErrors.unexpectedElement(iterator);
									}
									// One post-event list is queued for each fragment capped at
									// STARTED, plus one for the primary below.
									toBeRemovedBySize.add(ids);
								} else {
									toBePrimary = fragment;
								}
								// Menu visibility changes only when it differs from the target:
								// true for the current item and false for the rest.
								boolean expectVisible = fragmentItemId == this.currentItemId;
								if (fragment.isMenuVisible() != expectVisible) {
									fragment.setMenuVisibility(expectVisible);
								}
							}
						}
						if (toBePrimary != null) {
							transactionBuilder.setMaxLifecycle(toBePrimary, LifecycleState.RESUMED);
							pendingFragmentTransactions.getClass();
							ArrayList updateIds = new ArrayList();
							Iterator iterator = pendingFragmentTransactions.callbacks.iterator();
							if (iterator.hasNext()) {
								throw IteratorErrors.unexpectedElement(iterator);
							}
							toBeRemovedBySize.add(updateIds);
						}
						if (!transactionBuilder.ops.isEmpty()) {
							// The transaction runs at once, without the back stack. The queued
							// lists are then dispatched in reverse order, so the primary's list
							// goes first.
							if (!transactionBuilder.addToBackStack) {
								transactionBuilder.allowAddToBackStack = false;
								transactionBuilder.manager.execSingleAction(transactionBuilder, false);
								Collections.reverse((List<?>)toBeRemovedBySize);
								for (Object element : (List)toBeRemovedBySize) {
									pendingFragmentTransactions.getClass();
									ApplyActionBlock.dispatchPostEvents((List)element);
								}
							} else {
								Preconditions.throwIllegalState("This transaction is already being added to the back stack");
							}
						}
					}
        }
      }
    }
	}
}
