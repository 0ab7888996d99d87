/*
 * Queues and runs view changes for fragments in one container. Callers enqueue an operation per
 * fragment, and it merges into a matching unfinished operation when one exists.
 * executePendingOperations restarts or completes running operations, then moves the pending batch
 * to running and builds animator or animation effects for it. It then applies the batch's view
 * changes now or waits for a postponed start. Both lists are guarded by the pendingOperations
 * monitor. A detached container routes to forceCompleteAllOperations instead. Special effects
 * shared by several operations are deduplicated, so each is ended or performed once per call.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralbemex.ralbemex.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class SpecialEffectsController {
    public final ViewGroup container;
    /**
     * Operations enqueued but not yet executed. This list's monitor also guards runningOperations.
     */
    public final ArrayList pendingOperations;
    /**
     * Operations that executePendingOperations started and that had not completed when last
     * checked. enqueueOperation also searches them for merges.
     */
    public final ArrayList runningOperations;
    /**
     * Passed to startTransitions as its isPop flag, and cleared after each executed batch or
     * forced completion.
     */
    public boolean needsExecution;
    /**
     * Set when a batch is entirely transitioning fragments and hasTransitions is false. The next
     * execution then completes the first running operation instead of starting it.
     */
    public boolean awaitingPostponedStart;
    /**
     * When true, executePendingOperations returns without doing anything.
     */
    public boolean isDestroyed;

    public SpecialEffectsController(ViewGroup viewGroup) {
        super();
        this.container = viewGroup;
        this.pendingOperations = new ArrayList();
        this.runningOperations = new ArrayList();
    }

    /**
     * Returns the controller cached in the container's tag, creating and storing one on first use,
     * so repeated calls for one container share the same queues.
     */
    public static final SpecialEffectsController getOrCreateController(ViewGroup viewGroup, FragmentManager shutdownHandler) {
        // Dereferences the manager only to fail fast with a NullPointerException when it is null;
        // it is not used otherwise.
        shutdownHandler.getClass();
        int tagKey = R.id.special_effects_controller_view_tag;
        Object tag = viewGroup.getTag(tagKey);
        if (tag instanceof SpecialEffectsController) {
            SpecialEffectsController specialEffectsController = (SpecialEffectsController) tag;

            return specialEffectsController;
        }
        SpecialEffectsController specialEffectsController2 = new SpecialEffectsController(viewGroup);
        viewGroup.setTag(tagKey, specialEffectsController2);

        return specialEffectsController2;
    }

    // Each operation overrides the result: it counts only if it has effects and all of them are seekable.
    public static boolean hasTransitions(ArrayList operations) {
        // Example: operations A with a non-seekable effect followed by B whose effects are all
        // seekable give true; in the reverse order, the result is false.
        boolean seekable = true;
        for (FragmentOperation operation : (ArrayList<FragmentOperation>) operations) {
            seekable = false;
            if (!operation.specialEffects.isEmpty()) {
                seekable = true;
                for (Object effect : operation.specialEffects) {
                    if (!((TransitionHandler) effect).isSeekable()) {
                        seekable = false;
                        break;
                    }
                }
            }
        }
        if (seekable) {
            ArrayList effects = new ArrayList();
            for (FragmentOperation operation : (ArrayList<FragmentOperation>) operations) {
                MutableCollections.addAll(effects, operation.specialEffects);
            }
            // An empty list leaves seekable true but collects no effects, so it returns false.
            if (!effects.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks for an unfinished operation for the same fragment. Running operations are searched
     * only when the fragment is transitioning or being removed. With no match, a new pending
     * operation is appended.
     */
    public final void enqueueOperation(FinalState finalState, PendingChange pendingChange, ViewTarget viewTarget) {
        synchronized (this.pendingOperations) {
            BaseFragment baseFragment = viewTarget.fragment;
            FragmentOperation pendingOperation = findPendingOperation(baseFragment);
            if (pendingOperation == null) {
                if (baseFragment.transitioning || baseFragment.isRemoving()) {
                    pendingOperation = findRunningOperation(baseFragment);
                }
            }
            if (pendingOperation == null) {
                FragmentOperation fragmentOperation = new FragmentOperation(finalState, pendingChange, viewTarget);
                this.pendingOperations.add(fragmentOperation);
                // Each new operation gets completion callbacks of kinds 1 and 2; startTransitions
                // later adds a kind-0 callback.
                fragmentOperation.completionListeners.add(new OperationCallback(this, fragmentOperation, (byte) 1));
                fragmentOperation.completionListeners.add(new OperationCallback(this, fragmentOperation, (byte) 2));

                return;
            }
            // Canceled operations are never matched, so a fragment whose operation was canceled
            // gets a fresh one instead.
            pendingOperation.mergeState(finalState, pendingChange);
        }
    }

    public final void forceCompleteAllOperations() {
        boolean isAttachedToWindow = container.isAttachedToWindow();
        synchronized (this.pendingOperations) {
            // Refreshes final states and applies view changes as a normal batch would. It then
            // starts every running operation and then every pending one right away, without
            // building effects.
            updateFinalStates();
            applyContainerChanges(this.pendingOperations);
            // Iterates a copy, so changes to runningOperations during start don't disturb the
            // loop. All flags are cleared before any start call.
            ArrayList<FragmentOperation> running = new ArrayList<>(this.runningOperations);
            for (FragmentOperation fragmentOperation : running) {
                fragmentOperation.hasPendingRemoval = false;
            }
            for (FragmentOperation fragmentOperation : running) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    if (!isAttachedToWindow) {
                        Objects.toString(this.container);
                    }
                    Objects.toString(fragmentOperation);
                }
                fragmentOperation.start(this.container);
            }
            ArrayList<FragmentOperation> pending = new ArrayList<>(this.pendingOperations);
            for (FragmentOperation fragmentOperation2 : pending) {
                fragmentOperation2.hasPendingRemoval = false;
            }
            for (FragmentOperation fragmentOperation2 : pending) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    if (!isAttachedToWindow) {
                        Objects.toString(this.container);
                    }
                    Objects.toString(fragmentOperation2);
                }
                fragmentOperation2.start(this.container);
            }
        }
    }

    /**
     * Runs one step of the queue. Previously running operations are restarted or completed first.
     * The whole pending batch then becomes running, and hasTransitions plus whether every fragment
     * is transitioning decide how much of its view change applies now.
     */
    public final void executePendingOperations() {
        if (this.isDestroyed) {

            return;
        }
        // With the container detached, all operations are force-started instead and needsExecution
        // is reset.
        if (!this.container.isAttachedToWindow()) {
            forceCompleteAllOperations();
            this.needsExecution = false;

            return;
        }
        synchronized (this.pendingOperations) {
            // The running list is snapshotted and cleared; only operations still incomplete after
            // start or complete are added back.
            ArrayList<FragmentOperation> list = new ArrayList<>(this.runningOperations);
            this.runningOperations.clear();
            for (FragmentOperation fragmentOperation : list) {
                boolean pendingRemoval = true;
                // hasPendingRemoval becomes true only when more operations are pending and this
                // operation's fragment is transitioning.
                if (this.pendingOperations.isEmpty() || !fragmentOperation.fragment.transitioning) {
                    pendingRemoval = false;
                }
                fragmentOperation.hasPendingRemoval = pendingRemoval;
            }
            for (FragmentOperation fragmentOperation2 : list) {
                if (this.awaitingPostponedStart) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(fragmentOperation2);
                    }
                    fragmentOperation2.complete();
                } else {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(fragmentOperation2);
                    }
                    fragmentOperation2.start(this.container);
                }
                // The flag is cleared inside the loop, so with it set only the first snapshot
                // operation is completed and the rest are started.
                this.awaitingPostponedStart = false;
                if (!fragmentOperation2.completed) {
                    this.runningOperations.add(fragmentOperation2);
                }
            }
            if (!this.pendingOperations.isEmpty()) {
                updateFinalStates();
                ArrayList<FragmentOperation> list2 = new ArrayList<>(this.pendingOperations);
                if (!list2.isEmpty()) {
                    // The whole batch moves from pending to running before its transitions are set
                    // up.
                    this.pendingOperations.clear();
                    this.runningOperations.addAll(list2);
                    startTransitions(list2, this.needsExecution);
                    boolean hasTransitions = hasTransitions(list2);
                    boolean allTransitioning = true;
                    for (FragmentOperation fragmentOperation3 : list2) {
                        if (!fragmentOperation3.fragment.transitioning) {
                            allTransitioning = false;
                        }
                    }
                    // Three outcomes follow. If every fragment is transitioning and hasTransitions
                    // is true, view changes and final states apply now. If every fragment is
                    // transitioning but hasTransitions is false, awaitingPostponedStart is set and
                    // nothing is applied. Otherwise view changes apply and effects run through
                    // completeOperations. Example: two transitioning fragments with no effects set
                    // the flag.
                    this.awaitingPostponedStart = (!allTransitioning || hasTransitions) ? false : true;
                    if (allTransitioning) {
                        if (hasTransitions) {
                            applyContainerChanges(list2);
                            int size = list2.size();
                            for (int i = 0; i < size; i++) {
                                completeSpecialEffect(list2.get(i));
                            }
                        }
                    } else {
                        applyContainerChanges(list2);
                        completeOperations(list2);
                    }
                    this.needsExecution = false;
                }
            }
        }
    }

    /**
     * For each pending ADDING operation, merges the view's current visibility, mapped to a final
     * state, with PendingChange.NONE. The fragment must have a view.
     */
    public final void updateFinalStates() {
        for (FragmentOperation fragmentOperation : (ArrayList<FragmentOperation>) this.pendingOperations) {
            if (fragmentOperation.lifecycleImpact == PendingChange.ADDING) {
                View view = fragmentOperation.fragment.requireView();
                fragmentOperation.mergeState(SharedHelpers.Companion.toVisibility(view.getVisibility()), PendingChange.NONE);
            }
        }
    }

    /**
     * Applies the final state to the fragment's view at most once, because pending is cleared
     * after applying. GONE operations given an animator in startTransitions have pending cleared
     * beforehand, so they skip this step.
     */
    public final void completeSpecialEffect(FragmentOperation operation) {
        if (operation.pending) {
            operation.finalState.applyState(operation.fragment.requireView(), this.container);
            operation.pending = false;
        }
    }

    /**
     * Returns the first non-canceled pending operation whose fragment equals the argument, or
     * null.
     */
    public final FragmentOperation findPendingOperation(BaseFragment fragment) {
        for (FragmentOperation operation : (ArrayList<FragmentOperation>) this.pendingOperations) {
            if (operation.fragment.equals(fragment) && !operation.isCanceled) {
                return operation;
            }
        }
        return null;
    }

    /**
     * Same search as findPendingOperation, over running operations.
     */
    public final FragmentOperation findRunningOperation(BaseFragment fragment) {
        for (FragmentOperation operation : (ArrayList<FragmentOperation>) this.runningOperations) {
            if (operation.fragment.equals(fragment) && !operation.isCanceled) {
                return operation;
            }
        }
        return null;
    }

    /**
     * Prepares each operation's view once, using isPendingRemoval as the done marker. It then ends
     * every distinct special effect of the batch against the container.
     */
    public final void applyContainerChanges(ArrayList arrayList) {
        int size = arrayList.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            FragmentOperation fragmentOperation = (FragmentOperation) arrayList.get(i2);
            ViewTarget fragmentStateManager = fragmentOperation.fragmentStateManager;
            BaseFragment baseFragment = fragmentStateManager.fragment;
            if (!fragmentOperation.isPendingRemoval) {
                fragmentOperation.isPendingRemoval = true;
                PendingChange lifecycle = fragmentOperation.lifecycleImpact;
                if (lifecycle == PendingChange.ADDING) {
                    // Saves the currently focused view in the fragment's animation info.
                    View findFocus = baseFragment.getView().findFocus();
                    if (findFocus != null) {
                        baseFragment.ensureAnimationInfo().view = findFocus;
                        if (FragmentManager.isLoggingEnabled(2)) {
                            findFocus.toString();
                            baseFragment.toString();
                        }
                    }
                    View view = fragmentOperation.fragment.requireView();
                    // Example: a detached view is added with alpha 0. The next check sees alpha 0
                    // and VISIBLE (0) and sets INVISIBLE (4). Alpha is then restored from
                    // viewState, or 1, leaving the view invisible at its real alpha.
                    if (view.getParent() == null) {
                        if (FragmentManager.isLoggingEnabled(2)) {
                            baseFragment.toString();
                            view.toString();
                        }
                        fragmentStateManager.addViewToContainer();
                        view.setAlpha(0.0f);
                    }
                    if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
                        if (FragmentManager.isLoggingEnabled(2)) {
                            view.toString();
                        }
                        view.setVisibility(4);
                    }
                    ViewState viewState = baseFragment.viewState;
                    view.setAlpha(viewState == null ? 1.0f : viewState.alpha);
                    FragmentManager.isLoggingEnabled(2);
                } else if (lifecycle == PendingChange.REMOVING) {
                    final View view = baseFragment.requireView();
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(view.findFocus());
                        view.toString();
                        baseFragment.toString();
                    }
                    // Only ADDING and REMOVING change views; a removed view just drops focus.
                    view.clearFocus();
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (FragmentOperation fragmentOperation : (ArrayList<FragmentOperation>) arrayList) {
            MutableCollections.addAll(arrayList2, fragmentOperation.specialEffects);
        }
        // Passing through a set drops effects shared by several operations, so each receives
        // endTransition once.
        List list = CollectionUtils.toList((Iterable) CollectionUtils.toSet(arrayList2));
        int size2 = list.size();
        while (i < size2) {
            ((TransitionHandler) list.get(i)).endTransition(this.container);
            i++;
        }
    }

    /**
     * Performs each distinct special effect once and applies every operation's final state. It
     * then completes right away only the operations with no special effects; the others stay
     * incomplete here.
     */
    public final void completeOperations(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        for (FragmentOperation fragmentOperation : (ArrayList<FragmentOperation>) arrayList) {
            MutableCollections.addAll(arrayList2, fragmentOperation.specialEffects);
        }
        List list = CollectionUtils.toList((Iterable) CollectionUtils.toSet(arrayList2));
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((TransitionHandler) list.get(i)).performEffect(this.container);
        }
        int size2 = arrayList.size();
        for (int i = 0; i < size2; i++) {
            completeSpecialEffect((FragmentOperation) arrayList.get(i));
        }
        List operations = CollectionUtils.toList(arrayList);
        int size3 = operations.size();
        for (int i = 0; i < size3; i++) {
            FragmentOperation fragmentOperation = (FragmentOperation) operations.get(i);
            if (fragmentOperation.specialEffects.isEmpty()) {
                fragmentOperation.complete();
            }
        }
    }

    /**
     * First copies width, offset, mode and position from the first operation's fragment to all of
     * them. Then it registers effects. An operation whose animation has an AnimatorSet gets an
     * AnimatorChangeHandler unless it has special effects. One with only a plain animation gets an
     * AnimationEffect only when the batch has no special effects and no animator was added. A null
     * animation gets nothing.
     */
    public final void startTransitions(ArrayList arrayList, boolean isPop) {
        FinalState visible = FinalState.VISIBLE;
        FragmentOperation firstOperation = null;
        for (FragmentOperation operation : (ArrayList<FragmentOperation>) arrayList) {
            if (SharedHelpers.Companion.visibilityOf(operation.fragment.getView()) == visible && operation.finalState != visible) {
                firstOperation = operation;

                break;
            }
        }
        FragmentOperation lastOperation = null;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        while (listIterator.hasPrevious()) {
            FragmentOperation operation = (FragmentOperation) listIterator.previous();
            if (SharedHelpers.Companion.visibilityOf(operation.fragment.getView()) != visible && operation.finalState == visible) {
                lastOperation = operation;

                break;
            }
        }
        if (FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(firstOperation);
            Objects.toString(lastOperation);
        }
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        FragmentOperation first = (FragmentOperation) CollectionUtils.first(arrayList);
        for (final FragmentOperation fragmentOperation : (ArrayList<FragmentOperation>) arrayList) {
            final ViewState viewState = fragmentOperation.fragment.viewState;
            // Requires a non-empty list; executePendingOperations calls this only after checking
            // that.
            final ViewState viewState2 = first.fragment.viewState;
            viewState.width = viewState2.width;
            viewState.offset = viewState2.offset;
            viewState.mode = viewState2.mode;
            viewState.position = viewState2.position;
        }
        for (final FragmentOperation fragmentOperation2 : (ArrayList<FragmentOperation>) arrayList) {
            arrayList2.add(new AnimationOperation(fragmentOperation2, isPop));
            arrayList3.add(new TransitionInfo(fragmentOperation2));
            // Each operation gains a kind-0 completion callback on this controller.
            fragmentOperation2.completionListeners.add(new OperationCallback(this, fragmentOperation2, (byte) 0));
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object next : arrayList3) {
            if (!((TransitionInfo) next).isSkippable()) {
                arrayList4.add(next);
            }
        }
        ArrayList arrayList7 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        for (AnimationOperation animationOperation : (ArrayList<AnimationOperation>) arrayList2) {
            MutableCollections.addAll(arrayList6, ((FragmentOperation) animationOperation.operation).specialEffects);
        }
        // True only when no operation in the batch has special effects. A single operation with
        // effects blocks every AnimationEffect below.
        boolean noEffects = arrayList6.isEmpty();
        boolean startedAnimators = false;
        for (AnimationOperation animationOperation : (ArrayList<AnimationOperation>) arrayList2) {
            Context context = this.container.getContext();
            final FragmentOperation operation = (FragmentOperation) animationOperation.operation;
            ViewStateHolder2 animation = animationOperation.resolveAnimation(context);
            if (animation == null) {
                continue;
            }
            // Without an AnimatorSet, the operation is deferred to the second loop, which runs
            // only after all animators are known.
            if ((AnimatorSet) animation.secondary == null) {
                arrayList7.add(animationOperation);
                continue;
            }
            final BaseFragment fragment = operation.fragment;
            if (!operation.specialEffects.isEmpty()) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(fragment);
                }
                continue;
            }
            if (operation.finalState == FinalState.GONE) {
                // GONE operations with animators clear pending, so completeSpecialEffect won't
                // apply their final state later.
                operation.pending = false;
            }
            AnimatorChangeHandler animatorChangeHandler = new AnimatorChangeHandler(animationOperation);
            operation.effects.add(animatorChangeHandler);
            startedAnimators = true;
        }
        for (AnimationOperation animationOperation : (ArrayList<AnimationOperation>) arrayList7) {
            final FragmentOperation operation = (FragmentOperation) animationOperation.operation;
            final BaseFragment fragment = operation.fragment;
            if (!noEffects) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(fragment);
                }
                continue;
            }
            // Example: in a batch without special effects where one operation got an
            // AnimatorChangeHandler, an operation with only a plain animation gets no
            // AnimationEffect.
            if (startedAnimators) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(fragment);
                }
                continue;
            }
            operation.effects.add(new AnimationEffect(animationOperation));
        }
    }
}
