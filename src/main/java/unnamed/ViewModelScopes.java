/*
 * Gives each view model a coroutine scope handle, created lazily and stored on the view model
 * under a fixed closeable key, so repeated calls return the same handle. The context is the main
 * immediate dispatcher when one is available, otherwise the empty context, plus a new job from
 * JobFactory. Both overloads follow the same steps, one for CloseableViewModel and one for
 * androidx ViewModel.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.NotImplementedError;

public abstract class ViewModelScopes {

  public static final ExecutorAdapter LOCK;

  static {
    LOCK = new ExecutorAdapter((byte) 20);
  }

  public static final CloseableHandle getViewModelScope(CloseableViewModel viewModel) {
    // getClass serves only as a null check on viewModel.
    viewModel.getClass();
    CloseableHandle delegate2;
    CoroutineContext all;
    // Lookup and insert run under one lock, so two threads cannot both see null and each install
    // its own handle.
    synchronized (LOCK) {
      delegate2 = (CloseableHandle) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
      if (delegate2 == null) {
        all = EmptyCoroutineContext.INSTANCE;
        // Falls back to the empty context when no main dispatcher is available.
        try {
          Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
          all = MainDispatcherHolder.main.getImmediate();
        } catch (NotImplementedError | IllegalStateException e) {
        }
        // The new job is added to whichever context was chosen, and the handle is stored before
        // the lock is released.
        delegate2 = new CloseableHandle(all.plus(JobFactory.newBuilder()));
        viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", delegate2);
      }
    }
    return delegate2;
  }

  /** The same scope for a view model of the served androidx library (AndroidViewModel subclasses). */
  public static final CloseableHandle getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
    viewModel.getClass();
    CloseableHandle delegate2;
    CoroutineContext all;
    synchronized (LOCK) {
      delegate2 = (CloseableHandle) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
      if (delegate2 == null) {
        all = EmptyCoroutineContext.INSTANCE;
        try {
          // Same fallback as the first overload: on failure, all stays the empty context.
          all = MainDispatcherHolder.main.getImmediate();
        } catch (NotImplementedError | IllegalStateException e) {
        }
        delegate2 = new CloseableHandle(all.plus(JobFactory.newBuilder()));
        viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", delegate2);
      }
    }
    return delegate2;
  }
}
