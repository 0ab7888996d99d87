/*
 * Tracks one pending change to a fragment: its target final state, lifecycle impact, list of
 * effects and completion listeners. mergeState folds a later request into the current state. start
 * launches every effect, or completes at once when there are none, and removeEffect completes the
 * operation when the last effect goes. complete runs the listeners once, then clears the
 * fragment's transitioning flag and notifies the state manager.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class FragmentOperation {
  /**
   * Cleared by both start and complete, including on repeat calls.
   */
  public boolean isPendingRemoval;
  public boolean extraFlag;
  public FinalState finalState;
  public PendingChange lifecycleImpact;
  public final BaseFragment fragment;
  /**
   * Starts true and is set again when mergeState revives the fragment or forces removal; the
   * ordinal 0 branch leaves it unchanged.
   */
  public boolean pending;
  public boolean started;
  public boolean completed;
  public final ArrayList specialEffects;
  public final ArrayList effects;
  public final ArrayList completionListeners;
  public final ViewTarget fragmentStateManager;

  public FragmentOperation(FinalState initialState, PendingChange initialImpact, ViewTarget fragmentStateManager) {
    // Reading the fragment field first means a null fragmentStateManager throws
    // NullPointerException.
    BaseFragment fragment = fragmentStateManager.fragment;
    this.finalState = initialState;
    this.lifecycleImpact = initialImpact;
    this.fragment = fragment;
    this.completionListeners = new ArrayList();
    this.pending = true;
    ArrayList specialEffects = new ArrayList();
    this.specialEffects = specialEffects;
    // Exposed view over the same list of effects
    this.effects = specialEffects;
    this.fragmentStateManager = fragmentStateManager;
  }

  /**
   * newState is used only for impact ordinal 0. Ordinal 1 revives a removed fragment, ordinal 2
   * forces removal, and any other ordinal goes to Errors.noWhenBranch.
   */
  public final void mergeState(FinalState newState, PendingChange newImpact) {
    int impactOrdinal = newImpact.ordinal();
    if (impactOrdinal != 0) {
      if (impactOrdinal != 1) {
        if (impactOrdinal == 2) {
          if (FeatureToggles.isLoggable(2)) {
            // Values formatted for verbose logging
            Objects.toString(this.fragment);
            Objects.toString(this.finalState);
            Objects.toString(this.lifecycleImpact);
          }
          this.finalState = FinalState.REMOVED;
          this.lifecycleImpact = PendingChange.REMOVING;
          this.pending = true;
        } else {
          Errors.noWhenBranch();
        }
      } else if (this.finalState == FinalState.REMOVED) {
        if (FeatureToggles.isLoggable(2)) {
          Objects.toString(this.fragment);
          Objects.toString(this.lifecycleImpact);
        }
        this.finalState = FinalState.VISIBLE;
        this.lifecycleImpact = PendingChange.ADDING;
        this.pending = true;
      }
    } else if (this.finalState != FinalState.REMOVED) {
      if (FeatureToggles.isLoggable(2)) {
        Objects.toString(this.fragment);
        Objects.toString(this.finalState);
        newState.toString();
      }
      this.finalState = newState;
    }
  }

  public final void start(ViewGroup container) {
    container.getClass();
    this.isPendingRemoval = false;
    // The started guard runs the effects at most once per operation.
    if (!this.started) {
      this.started = true;
      if (this.specialEffects.isEmpty()) {
        this.complete();
      } else {
        // removeEffect can shrink this list while transitions start, so the loop walks the result
        // of CollectionUtils.snapshot instead of the list itself.
        Iterator iterator = CollectionUtils.snapshot(this.effects).iterator();

        while (iterator.hasNext()) {
          TransitionHandler effect = (TransitionHandler) iterator.next();
          effect.startTransition(container);
        }
      }
    }
  }

  public final void complete() {
    this.isPendingRemoval = false;
    // Listeners run only on the first call, but the two steps after this block run on every call.
    if (!this.completed) {
      if (FeatureToggles.isLoggable(2)) {
        this.toString();
      }
      this.completed = true;
      Iterator iterator = this.completionListeners.iterator();

      while (iterator.hasNext()) {
        ((Runnable) iterator.next()).run();
      }
    }

    this.fragment.transitioning = false;
    this.fragmentStateManager.onOperationComplete();
  }

  @Override
  public final String toString() {
    String identity = Integer.toHexString(System.identityHashCode(this));
    return "Operation {" + identity + "} {finalState = " + this.finalState + " lifecycleImpact = " + this.lifecycleImpact
            + " fragment = " + this.fragment + "}";
  }

  public final void removeEffect(TransitionHandler effect) {
    effect.getClass();
    ArrayList remaining = this.specialEffects;
    // Completes only when this call actually removed the effect and emptied the list. With effects
    // A and B, removing A does nothing more, and removing B then completes.
    if (remaining.remove(effect) && remaining.isEmpty()) {
      this.complete();
    }
  }
}
