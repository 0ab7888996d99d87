/*
 * Supplies three fragment pages to a ViewPager2 and tracks them in three id-keyed maps: the
 * fragments, their saved states, and the container view ids they are bound to. Binding records the
 * container, creates the position's fragment if none exists (restoring any saved state), and
 * attaches it once the container is on screen. Attaching either moves an existing view into the
 * container, or adds the fragment in a transaction capped at STARTED and registers a callback that
 * places the view once it is created. Recycling or rebinding a container removes the fragment it
 * held, keeping its saved state while the item is still valid. Removals that cannot run while the
 * manager's state is saved are retried by updateDataSet. A PagerStateCommitter exists only between
 * attach to and detach from the RecyclerView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adapter that provides fragments to be displayed within a {@link ViewPager2} (backed by a {@link
 * RecyclerView}).
 *
 * <p>This adapter manages the attaching and detaching of fragments as needed by the ViewPager2.
 */
public abstract class PagerFragmentAdapter extends StableIdAdapter {
    public final FeatureToggles fragmentManager;
    public final EmojiCompatState lifecycle;

    /** Contains fragments keyed by item id. */
    public final LongSparseMap fragmentsById = new LongSparseMap(null);

    /** Contains saved fragment states keyed by item id. */
    public final LongSparseMap idsByPosition = new LongSparseMap(null);

    /** Contains the ids of the container views that items are bound to, keyed by item id. */
    public final LongSparseMap viewHolderIds = new LongSparseMap(null);

    /**
     * Its callbacks list is created in the constructor. Each transaction path below throws if that
     * list holds any element, so it is expected to stay empty.
     */
    public final ApplyActionBlock pendingUpdates = new ApplyActionBlock();

    /**
     * While false, updateDataSet also prunes fragments that are unbound and not shown, and clears
     * dataChanged.
     */
    public boolean hasStableIds2 = false;
    /**
     * Null until onAttachedToRecyclerView. attachFragment calls commitPendingUpdates on it, so
     * adding a fragment requires the adapter to be attached.
     */
    public PagerStateCommitter stateCommitter;

    /*
     * True if some fragment removals were deferred and updateDataSet() should run.
     */
    public boolean dataChanged = false;

    public PagerFragmentAdapter(final FeatureToggles fragmentManager, final EmojiCompatState lifecycle) {
        pendingUpdates.callbacks = new CopyOnWriteArrayList<>();
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        // Stable ids go with getItemId returning the position itself.
        setHasStableIds(true);
    }

    /**
     * Position 0 gives MapGroupsFragment, 1 gives LocalMapsFragment and 2 gives
     * OnlineMapsFragment. Any other position goes to Preconditions.fail and returns null.
     */
    public BaseFragment createFragment(int i) {
        CallbackRegistry.EMPTY_ENTRY.logDebug("Position: " + i);
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return new OnlineMapsFragment();
                }
                Preconditions.fail("Unexpected value: " + i);
                return null;
            }
            return new LocalMapsFragment();
        }
        return new MapGroupsFragment();
    }

    @Override
    public long getItemId(final int position) {
        // Ids equal positions, so with three items ids 0 to 2 pass isValidItemId and id 3 does
        // not.
        return position;
    }

    /**
     * Removes the fragment of the given item, keeping its saved state while the item is still
     * valid.
     */
    public final void removeItem(final long itemId) {
        BaseFragment fragment = (BaseFragment) fragmentsById.get(itemId);

        if (fragment == null) {
            return;
        }

        View view = fragment.getView();

        if (view != null) {
            // The view is taken out of its container by clearing the parent, which is cast to
            // FrameLayout.
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((FrameLayout) parent).removeAllViews();
            }
        }

        // Saved state is kept only for ids that still map to an item.
        if (!isValidItemId(itemId)) {
            idsByPosition.remove(itemId);
        }

        // A fragment the manager never added needs no transaction; dropping the map entry is
        // enough.
        if (!fragment.isAdded()) {
            fragmentsById.remove(itemId);
            return;
        }

        // No transaction may run after the state is saved. The fragment stays in the map, and
        // dataChanged makes a later updateDataSet try again.
        if (fragmentManager.isStateSaved()) {
            dataChanged = true;
            return;
        }

        // Saving the state before removal lets onBindViewHolderImpl restore it when this item is
        // bound again.
        if (fragment.isAdded() && isValidItemId(itemId)) {
            pendingUpdates.getClass();
            ArrayList savedStateActions = new ArrayList();
            Iterator stateIt = pendingUpdates.callbacks.iterator();
            if (stateIt.hasNext()) {
                throw HashUtils.unexpectedElement(stateIt);
            }

            // The manager must hold this exact fragment; otherwise this throws. A fragment not yet
            // created has null stored for the id instead.
            Fragment$SavedState savedState = fragmentManager.saveFragmentInstanceState(fragment);
            ApplyActionBlock.dispatchPostEvents(savedStateActions);
            idsByPosition.put(itemId, savedState);
        }

        pendingUpdates.getClass();
        ArrayList executedActions = new ArrayList();
        Iterator it = pendingUpdates.callbacks.iterator();
        if (it.hasNext()) {
            throw HashUtils.unexpectedElement(it);
        }

        try {
            // A single remove, executed at once and kept off the back stack. The map entry is
            // dropped only after the transaction has run.
            FragmentTransactionRecord mFragmentTransaction = new FragmentTransactionRecord(fragmentManager);
            mFragmentTransaction.remove(fragment);
            if (mFragmentTransaction.addToBackStack) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            mFragmentTransaction.allowAddToBackStack = false;
            mFragmentTransaction.manager.execSingleAction(mFragmentTransaction, false);
            fragmentsById.remove(itemId);
        } finally {
            ApplyActionBlock.dispatchPostEvents(executedActions);
        }
    }

    /** Places the fragment's view into the holder's container, adding the fragment first if needed. */
    public final void attachFragment(final PlaceholderViewHolder viewHolder) {
        // Binding must already have put a fragment under this holder's id.
        BaseFragment fragment = (BaseFragment) fragmentsById.get(viewHolder.itemId);
        if (fragment == null) {
            Preconditions.fail("Design assumption violated.");
            return;
        }

        FrameLayout container = (FrameLayout) viewHolder.itemView;
        View view = fragment.getView();

        boolean isAdded = fragment.isAdded();

        // A view that exists while the fragment is not added breaks the expected lifecycle.
        if (!isAdded && view != null) {
            Preconditions.fail("Design assumption violated.");
            return;
        }
        if (isAdded && view == null) {
            // The fragment is added but has no view yet. A lifecycle callback is registered so the
            // view is placed in this container once it is created.
            RecordSource recordSource = new RecordSource(this, fragment, container);
            MultiRoleHolder pair = fragmentManager.lifecycleCallbacks;
            pair.getClass();
            CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) pair.secondary;
            callbacks.add(new SourceHolder3(recordSource));
        } else if (isAdded && view.getParent() != null) {
            // An added fragment whose view sits in another parent is moved into this container.
            if (view.getParent() != container) {
                ensureSingleChild(view, container);
            }
        } else {
            if (isAdded) {
                ensureSingleChild(view, container);
                return;
            }
            // The fragment cannot be added after the state is saved. If the manager is destroyed,
            // nothing more is done. Otherwise a lifecycle observer retries for this holder later.
            if (fragmentManager.isStateSaved()) {
                if (fragmentManager.isDestroyed()) {
                    return;
                }
                StateChangeObserver viewHolderLifecycleObserver =
                        new StateChangeObserver(this, viewHolder);
                lifecycle.addObserver(viewHolderLifecycleObserver);
                return;
            }

            // The view-placing callback is registered before the add, so it is in place when the
            // view gets created.
            RecordSource recordSource = new RecordSource(this, fragment, container);
            MultiRoleHolder pair = fragmentManager.lifecycleCallbacks;
            pair.getClass();
            CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) pair.secondary;
            callbacks.add(new SourceHolder3(recordSource));

            pendingUpdates.getClass();
            ArrayList executedActions = new ArrayList();
            Iterator it = pendingUpdates.callbacks.iterator();
            if (it.hasNext()) {
                throw HashUtils.unexpectedElement(it);
            }
            try {
                if (fragment.isMenuVisible()) {
                    fragment.setMenuVisibility(false);
                }

                // The tag joins "f" with the item id, for example "f2" for item 2.
                String tag = "f" + viewHolder.itemId;
                FragmentTransactionRecord mFragmentTransaction = new FragmentTransactionRecord(fragmentManager);
                mFragmentTransaction.doAddOp(0, fragment, tag, 1);

                // The fragment is capped at STARTED; commitPendingUpdates then runs on the state
                // committer.
                mFragmentTransaction.setMaxLifecycle(fragment, LifecycleState.STARTED);

                if (mFragmentTransaction.addToBackStack) {
                    throw new IllegalStateException("This transaction is already being added to the back stack");
                }
                mFragmentTransaction.allowAddToBackStack = false;
                mFragmentTransaction.manager.execSingleAction(mFragmentTransaction, false);

                stateCommitter.commitPendingUpdates(false);
            } finally {
                ApplyActionBlock.dispatchPostEvents(executedActions);
            }
        }
    }

    /** Ensure there is only one child in the container. */
    public static void ensureSingleChild(final View view, final FrameLayout container) {
        // More than one child means the one-child container rule was already broken.
        if (container.getChildCount() > 1) {
            Preconditions.fail("Design assumption violated.");
            return;
        }
        if (view.getParent() == container) {
            return;
        }
        // The container is emptied and the view detached from any old parent before adding it,
        // since a view can have only one parent.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ViewGroup viewParent = (ViewGroup) view.getParent();
            viewParent.removeView(view);
        }
        container.addView(view);
    }

    /**
     * Removes fragments whose items are no longer valid and, unless {@link #hasStableIds2} is set,
     * fragments that are neither bound to a holder nor shown in a container.
     */
    public final void updateDataSet() {
        // Runs only after a deferred removal, and only once the manager can run transactions
        // again.
        if (!dataChanged || fragmentManager.isStateSaved()) {
            return;
        }

        // 1. Find items that need to be removed.
        PendingList toRemove = new PendingList(0);

        // Ids that fall outside the item range are also unbound from their containers.
        for (int ix = 0; ix < fragmentsById.size(); ix++) {
            long itemId = fragmentsById.keyAt(ix);

            if (!isValidItemId(itemId)) {
                toRemove.add(itemId);
                viewHolderIds.remove(itemId);
            }
        }

        // 2. Also find fragments whose items are not bound and whose views are not attached.
        if (!hasStableIds2) {
            // dataChanged is cleared only in this branch. With hasStableIds2 set, it stays true.
            dataChanged = false;
            for (int ix = 0; ix < fragmentsById.size(); ix++) {
                long itemId = fragmentsById.keyAt(ix);

                // Fragments bound to no container are removed unless their view is still attached
                // to a parent. An id whose map entry is null is removed too.
                if (viewHolderIds.indexOfKey(itemId) < 0) {

                    BaseFragment fragment = (BaseFragment) fragmentsById.get(itemId);

                    if (fragment != null) {
                        View view = fragment.getView();
                        if (view != null && view.getParent() != null) {
                            continue;
                        }
                    }
                    toRemove.add(itemId);
                }
            }
        }

        // Removal runs after both scans, so fragmentsById is not changed while its indices are
        // being walked.
        IndexedIterator it = new IndexedIterator(toRemove);
        while (it.hasNext()) {
            removeItem((Long) it.next());
        }
    }

    /**
     * Returns the item id whose stored container id equals viewId, or null if there is none. Two
     * matches go to Preconditions.fail, which is followed by a null return.
     */
    public final Long findItemIdByViewId(final int viewId) {
        Long itemId = null;
        for (int ix = 0; ix < viewHolderIds.size(); ix++) {
            if ((int) viewHolderIds.valueAt(ix) == viewId) {
                if (itemId != null) {
                    Preconditions.fail("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                    return null;
                }
                itemId = viewHolderIds.keyAt(ix);
            }
        }

        return itemId;
    }

    public final boolean isValidItemId(final long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final boolean onFailedToRecycleView(final AdapterItemHolder holder) {
        return true; // Always recycle
    }

    /** Places the fragment into the attached holder, then removes stale fragments. */
    @Override
    public final void onViewAttachedToWindow(final AdapterItemHolder holder) {
        // Attach first, then prune, so a fragment moved here is no longer counted as unshown.
        attachFragment((PlaceholderViewHolder) holder);
        updateDataSet();
    }

    /** Removes the fragment of the item that the recycled holder was bound to. */
    @Override
    public final void onViewRecycled(final AdapterItemHolder holder) {
        FrameLayout container = (FrameLayout) ((PlaceholderViewHolder) holder).itemView;

        Long itemId = findItemIdByViewId(container.getId()); // Look up the item associated with the container
        if (itemId != null) {
            removeItem(itemId); // Remove from adapter
            viewHolderIds.remove(itemId); // Remove from viewHolder list
        }
    }

    @Override
    public final void onBindViewHolderImpl(
            AdapterItemHolder holder, int position) {
        PlaceholderViewHolder viewHolder = (PlaceholderViewHolder) holder;

        long holderItemId = viewHolder.itemId;

        FrameLayout container = (FrameLayout) viewHolder.itemView;
        int viewHolderId = container.getId();
        Long boundItemId = findItemIdByViewId(viewHolderId);
        // The container still holds another item's fragment. That fragment is removed and its
        // binding dropped before the new binding is recorded.
        if (boundItemId != null && boundItemId != holderItemId) {
            removeItem(boundItemId);
            viewHolderIds.remove(boundItemId);
        }

        viewHolderIds.put(holderItemId, viewHolderId);

        long itemId = getItemId(position);
        // A fragment is created only when the id has none. Any saved state is set as its initial
        // state, and it must not already have a manager.
        if (fragmentsById.indexOfKey(itemId) < 0) {
            BaseFragment fragment = createFragment(position);
            Fragment$SavedState savedState = (Fragment$SavedState) idsByPosition.get(itemId);
            if (fragment.getParentManager() != null) {
                Preconditions.fail("Fragment already added");
                return;
            }
            fragment.setInitialSavedState(FeatureToggles.toServedState(savedState));
            fragmentsById.put(itemId, fragment);
        }

        // A container not yet on screen is attached later, by onViewAttachedToWindow.
        if (container.isAttachedToWindow()) {
            attachFragment(viewHolder);
        }

        updateDataSet();
    }

    /** Unregisters the page change, data and lifecycle observers registered on attach. */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        PagerStateCommitter committer = this.stateCommitter;
        committer.getClass();
        // Undoes onAttachedToRecyclerView: removes the page callback, data observer and lifecycle
        // observer, then clears both references so the adapter can be attached again.
        ViewPager2 pagerView = PagerStateCommitter.viewPagerOf(recyclerView);
        ArrayList list = (ArrayList) pagerView.pageChangeCallbacks.callbacks;
        list.remove(committer.pageChangeCallback);
        PagerFragmentAdapter adapter = committer.adapter;
        AdapterChangeObserver dataObserver = committer.dataObserver;
        adapter.observers.unregisterObserver(dataObserver);
        adapter.lifecycle.removeObserver(committer.lifecycleObserver);
        committer.viewPager = null;
        this.stateCommitter = null;
    }

    /** Registers the page change, data and lifecycle observers that commit the pager's state. */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A second attach without a detach in between goes to ThrowHelper.throwIllegalArgument.
        if (this.stateCommitter == null) {
            PagerStateCommitter committer = new PagerStateCommitter(this);
            this.stateCommitter = committer;
            ViewPager2 pagerView = PagerStateCommitter.viewPagerOf(recyclerView);
            committer.viewPager = pagerView;
            PageChangeCallback pagerCallback = new PageChangeCallback(committer, (byte) 2);
            committer.pageChangeCallback = pagerCallback;
            ((ArrayList) pagerView.pageChangeCallbacks.callbacks).add(pagerCallback);

            AdapterChangeObserver dataObserver = new AdapterChangeObserver(committer, (byte) 1);
            committer.dataObserver = dataObserver;
            observers.registerObserver(dataObserver);

            StateChangeDispatcher lifecycleEventObserver = new StateChangeDispatcher(committer, (byte) 1);
            committer.lifecycleObserver = lifecycleEventObserver;
            lifecycle.addObserver(lifecycleEventObserver);
            return;
        }
        ThrowHelper.throwIllegalArgument();
    }
}
