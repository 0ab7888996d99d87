/*
 * Completes a task with the last location from the first result it receives, then unregisters
 * itself from its LocationClient under the "GetCurrentLocation" listener type.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Internal listener class to convert location callback into a task. */
public final class CurrentLocationListener
        extends CompletionArgs {
  public final TaskCompletionSource task;

  public final LocationClient owner;

  public CurrentLocationListener(LocationClient locationClient, TaskCompletionSource taskCompletionSource) {
    this.task = taskCompletionSource;
    this.owner = locationClient;
  }

  @Override
  public final void onLocationResult(LocationResult locationResult) {
    // trySetResult does not throw if the task is already complete, so a repeated callback cannot
    // fail here.
    task.trySetResult(locationResult.getLastLocation());
    try {
      // Keeps the RemoteException handler reachable for the compiler.
      if (false) {
        throw (RemoteException) null;
      }
      LocationClient client = this.owner;
      ArgumentChecks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
      // A new ListenerRef built from this listener and the same type string identifies the
      // registration to remove. The result of the removal's own TaskCompletionSource is never
      // read.
      client.removeLocationListener(new ListenerRef(this, "GetCurrentLocation"), false, new TaskCompletionSource<>());
    } catch (RemoteException remoteException) {
    }
  }
}
