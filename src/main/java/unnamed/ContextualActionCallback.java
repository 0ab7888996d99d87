/*
 * Presents a contextual menu for a view by running an ActionModeJob inside a MutateTask that holds
 * the shared lock field. The view and the click and dismiss callbacks are kept in fields, and the
 * job receives them through this object.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextualActionCallback implements ContextMenuPresenter {
  public final View view;
  public final Function1 onItemClicked;
  public final Function0 onDismiss;

  /**
   * A single lock instance is created here and passed to the MutateTask of every present call.
   */
  public final MutatorMutex lock = new MutatorMutex();

  public final LazyHolder3 actionFlow =
      new LazyHolder3(
          new ViewActionCallback(this, (byte) 0));
  public final ViewActionCallback showAction =
      new ViewActionCallback(this, (byte) 1);
  public final ViewActionCallback hideAction =
      new ViewActionCallback(this, (byte) 2);
  public DispatchRunnable4 contextualState;
  public Runnable hideRunnable;
  public ActionMode actionMode;

  public ContextualActionCallback(
      View view,
      Function1 onItemClicked,
      Function0 onDismiss) {
    super();
    this.view = view;
    this.onItemClicked = onItemClicked;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object present(ContextMenuSource contextMenuState, kotlin.coroutines.Continuation continuation) {
    final ActionModeJob job = new ActionModeJob(this, contextMenuState, null, (byte) 0);
    final Object result =
        ScopeRunner.runInScope(
            new MutateTask(UserInputMode.Default, lock, job, null), continuation);
    // The suspension marker is passed back unchanged so the caller's coroutine suspends; any other
    // result means the task finished, and it is reported as Unit.
    if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    } else {
      return Unit.INSTANCE;
    }
  }
}
