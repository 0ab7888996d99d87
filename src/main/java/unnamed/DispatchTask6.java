/*
 * Runs one of two deferred jobs chosen by kind, casting the five untyped fields to that job's
 * argument types. Kind 0 applies edge-to-edge styling to an activity's window and a view, with two
 * callbacks each turning the view's resources into a Boolean. Any other kind waits for a task to
 * yield a user id and then has the client flush to a target with settings and headers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function1;

public final class DispatchTask6 implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public DispatchTask6(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Every kind other than 0 takes the default branch, so the fields must be supplied in that
      // branch's argument order.
      switch (kind) {
         case 0:
            EdgeToEdgeImpl edgeToEdge = (EdgeToEdgeImpl) first;
            RangedCallback firstCallback = (RangedCallback) second;
            RangedCallback secondCallback = (RangedCallback) third;
            Activity activity = (Activity) fourth;
            View view = (View) fifth;
            Window window = activity.getWindow();
            // getClass() on the window and resources serves only as a null check, throwing
            // NullPointerException before any callback runs.
            window.getClass();
            Function1 transform = firstCallback.transform;
            Resources resources = view.getResources();
            resources.getClass();
            // Unboxing the result throws if transform returns null.
            boolean booleanValue = (Boolean) transform.invoke(resources);
            Function1 secondTransform = secondCallback.transform;
            Resources secondResources = view.getResources();
            secondResources.getClass();
            edgeToEdge.apply(firstCallback, secondCallback, window, view, booleanValue, (Boolean) secondTransform.invoke(secondResources));
            break;
         default:
            FirestoreClient pendingWrites = (FirestoreClient) first;
            TaskCompletionSource source = (TaskCompletionSource) second;
            Context context = (Context) third;
            FirestoreSettingsHolder target = (FirestoreSettingsHolder) fourth;
            FirebaseClientHeaders headers = (FirebaseClientHeaders) fifth;
            try {
               // Tasks.await blocks this thread until the source task finishes, and throws
               // IllegalStateException if called on the main thread.
               pendingWrites.flushTo(context, (UserId2) Tasks.await(source.getTask()), target, headers);
            } catch (InterruptedException | ExecutionException e) {
               // An interruption or task failure is passed to DispatchHelper.wrapInRuntime instead
               // of being declared.
               DispatchHelper.wrapInRuntime(e);
            }
            break;
      }
   }
}
