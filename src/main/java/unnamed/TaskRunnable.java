/*
 * Runs one of many small deferred jobs, picked by a byte id fixed at construction and applied to a
 * target object that each branch casts to the type it needs. run() switches on taskId: most
 * branches do one short action on their target, such as notifying listeners, moving a connection
 * state, closing or disposing something, or replaying a pending event. Ids 1 and 7 instead loop on
 * a blocking reference-queue drain and return only when interrupted, so they tie up the thread
 * that runs them. Any id without its own case, including 24, falls to the default branch, which
 * treats target as FirebaseAuth.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.ralbemex.ralbemex.MyApp;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public final class TaskRunnable implements Runnable {
   /**
    * Chooses the branch in run(); it must agree with target's real type, or the branch's cast
    * throws ClassCastException.
    */
   public final byte taskId;
   /**
    * Cast on every run() to the type the taskId branch expects; the same instance is also passed
    * to removeCallbacks in case 2.
    */
   public final Object target;

   public TaskRunnable(Object target, byte taskId) {
      this.taskId = taskId;
      this.target = target;
   }

   @Override
   public final void run() {
      // A local copy keeps the switch on one value for the whole call.
      byte taskId = this.taskId;
      switch (taskId) {
         case 0 -> {
            HealthStream stream = (HealthStream)this.target;
            // The state moves to Initial with an ok status only when shouldStart() agrees, so a
            // run at the wrong time does nothing.
            if (stream.shouldStart()) {
               stream.updateState(ConnectionState.Initial, Status2.ok);
            }
         }
         case 1 -> {
            SocketConnection connection = (SocketConnection)this.target;

            // Keeps draining the cleanup queue; an interrupt is re-flagged and the loop ends.
            while (true) {
               try {
                  // remove() blocks until a reference is enqueued, so this branch never finishes
                  // on its own.
                  OwnerDescriptorRef ref = (OwnerDescriptorRef)((ReferenceQueue)connection.cleanupQueue).remove();
                  connection.onCleanup(ref);
               } catch (InterruptedException e) {
                  Thread current = Thread.currentThread();
                  // Restores the interrupt flag that the catch cleared, so code further up the
                  // thread can still see it.
                  current.interrupt();
                  return;
               }
            }
         }
         case 2 -> {
            DebugOverlayView view = (DebugOverlayView)this.target;
            // Drops any other queued copy of this runnable, so a single replay happens even if it
            // was posted more than once.
            view.removeCallbacks(this);
            MotionEvent event = view.pendingEvent;
            if (event != null) {
               int actionMasked = event.getActionMasked();
               // Hover exit and up events are not re-sent.
               if (actionMasked != 10 && actionMasked != 1) {
                  // Standard MotionEvent codes: hover-move (7) and hover-enter (9) replay as
                  // hover-move, scroll (8) as hover-enter, and any other code as move (2).
                  int action = 2;
                  switch (actionMasked) {
                     case 7:
                        action = 7;
                        break;
                     case 8:
                        action = 9;
                        break;
                     case 9:
                        action = 7;
                        break;
                  }

                  // The stored event is replayed with the mapped action to pendingTarget;
                  // pendingEvent itself is left in place.
                  view.dispatchMotionEvent(event, action, view.pendingTarget, false);
               }
            }
         }
         case 3 -> {
            ViewHolder3 holder = (ViewHolder3)this.target;
            // Each pending bit maps to one applyFlag call. For example, pendingFlags 4097 has both
            // bits set and makes two calls, with 0 and then 108.
            if ((holder.pendingFlags & 1) != 0) {
               holder.applyFlag(0);
            }

            if ((holder.pendingFlags & 4096) != 0) {
               holder.applyFlag(108);
            }

            // Clearing both fields after the calls means a flag set during applyFlag is discarded.
            holder.dirty = false;
            holder.pendingFlags = 0;
         }
         case 4 -> {
            BottomSheetOffsetListener listener = (BottomSheetOffsetListener)this.target;
            // Cleared first, so the listener can be scheduled again while this run is in progress.
            listener.pending = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior)listener.behavior;
            BottomSheetTracker tracker = behavior.z;
            if (tracker != null && tracker.isTracking()) {
               // While the tracker is actively tracking, the last stored offset is fed back to the
               // listener instead of calling the behavior.
               listener.onOffsetChanged(listener.lastOffset);
            } else if (behavior.y == 2) {
               behavior.b(listener.lastOffset);
            }
         }
         case 5 -> ((ConnectionAdapter)this.target).connection.close();
         case 6 -> {
            // Slides the drawer at the task's edge into view and cancels touches on the children.
            DrawerTask task = (DrawerTask)this.target;
            DrawerLayout drawer = task.drawer;
            // Edge example: a left drawer 300 px wide with a 20 px edge gives childLeft -280, so
            // 20 px peek in. A right drawer in a 1080 px layout gives 1060.
            int edgeSize = task.dragHelper.edgeSize;
            // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT, so this picks which side to peek.
            boolean leftEdge = task.gravity == 3;
            View drawerView;
            int childLeft;
            if (leftEdge) {
               drawerView = drawer.findDrawerWithGravity(3);
               int offset;
               if (drawerView != null) {
                  offset = -drawerView.getWidth();
               } else {
                  // With no left drawer the offset is 0, but the drawerView null check below then
                  // skips the rest.
                  offset = 0;
               }

               childLeft = offset + edgeSize;
            } else {
               drawerView = drawer.findDrawerWithGravity(5);
               int width = drawer.getWidth();
               childLeft = width - edgeSize;
            }

            if (drawerView != null) {
               // Stops if the drawer has already reached or passed the peek position, or if
               // its lock mode is non-zero.
               if (!(leftEdge && drawerView.getLeft() < childLeft) && !(!leftEdge && drawerView.getLeft() > childLeft) || drawer.getDrawerLockMode(drawerView) != 0) {
                  return;
               }

               ItemLayoutParams layoutParams = (ItemLayoutParams)drawerView.getLayoutParams();
               task.dragHelper.slideViewTo(drawerView, childLeft, drawerView.getTop());
               // Marks the peeking drawer's layout params before the redraw that invalidate() asks
               // for.
               layoutParams.isDecor = true;
               drawer.invalidate();
               byte otherGravity = 3;
               if (task.gravity == 3) {
                  otherGravity = 5;
               }

               View otherDrawer = drawer.findDrawerWithGravity(otherGravity);
               if (otherDrawer != null) {
                  // Only one side peeks at a time, so the drawer on the opposite side is closed.
                  drawer.closeDrawer(otherDrawer);
               }

               if (!drawer.childrenCanceledTouch) {
                  long now = SystemClock.uptimeMillis();
                  // Action 3 is a cancel. It is sent once to every child, then recycled, and
                  // childrenCanceledTouch blocks a second round.
                  MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                  int childCount = drawer.getChildCount();
                  int index = 0;

                  while (index < childCount) {
                     drawer.getChildAt(index).dispatchTouchEvent(cancelEvent);
                     ++index;
                  }

                  cancelEvent.recycle();
                  drawer.childrenCanceledTouch = true;
                  return;
               }
            }
         }
         case 7 -> {
            ReferenceQueue queue = (ReferenceQueue)this.target;

            while (true) {
               try {
                  // Each reference from this queue must be a NativePointerCleaner, whose release()
                  // frees its native memory. The loop ends only on interrupt.
                  Reference reference = queue.remove();
                  ((NativePointerCleaner)reference).release();
               } catch (InterruptedException e) {
                  Thread current = Thread.currentThread();
                  current.interrupt();
                  System.out.println("The FinalizerRunnable thread has been interrupted. Native resources cannot be freed anymore");
                  return;
               }
            }
         }
         case 8 -> {
            BaseFragment fragment = (BaseFragment)this.target;
            // invokePending runs only when a callback is waiting, so an empty run is a no-op.
            if (fragment.pendingCallback != null) {
               fragment.invokePending();
            }
         }
         case 9 -> ((FeatureToggles)this.target).setShuttingDown(true);
         case 10 -> {
            // The check makes a repeated request harmless: once the state has left IDLE, later
            // runs do nothing.
            if (((SubchannelHolder)this.target).stateInfo.state == ConnectivityState.IDLE) {
               ((SubchannelHolder)this.target).channelLogger.logMessage(2, "CONNECTING as requested");
               ((SubchannelHolder)this.target).setState(ConnectivityState.CONNECTING);
               ((SubchannelHolder)this.target).connect();
            }
         }
         case 11 -> {
            SubchannelTransportListener delegate = (SubchannelTransportListener)this.target;
            SubchannelHolder subchannel = delegate.subchannel;
            // The backoff policy is reset whenever a transport finishes connecting.
            subchannel.backoffPolicy = null;
            if (subchannel.shutdownReason != null) {
               boolean noActiveTransport = false;
               if (subchannel.activeTransport == null) {
                  noActiveTransport = true;
               }

               // On shutdown no transport may be active yet, so the newly ready one is
               // unregistered with the stored shutdown reason instead of being used.
               CoreUtils.checkState("Unexpected non-null activeTransport", noActiveTransport);
               ((SubchannelTransportListener)this.target).transport.unregister(((SubchannelTransportListener)this.target).subchannel.shutdownReason);
            } else {
               DelegatingFactory ownRef = subchannel.connecting;
               DelegatingFactory ref = delegate.transport;
               // Only the delegate that subchannel.connecting still points to may become active and
               // move the state to READY. Stale ones are ignored.
               if (ownRef == ref) {
                  subchannel.activeTransport = ref;
                  subchannel = ((SubchannelTransportListener)this.target).subchannel;
                  subchannel.connecting = null;
                  subchannel.setState(ConnectivityState.READY);
               }
            }
         }
         case 12 -> {
            // Takes the pending value under the lock and publishes it outside of it.
            Object value;
            synchronized(((LiveData)this.target).mDataLock) {
               // Resetting mData to NOT_SET marks the slot empty, so a later post sees that
               // nothing is pending.
               value = ((LiveData)this.target).mData;
               ((LiveData)this.target).mData = LiveData.NOT_SET;
            }

            ((LiveData)this.target).setValue(value);
         }
         case 13 -> ((InternalChannel)((DiskCacheHolder)this.target).executor).startTransport();
         case 14 -> ((DisposeTask)this.target).subject.dispose();
         case 15 -> {
            BackoffState task = (BackoffState)this.target;
            long current = task.currentNanos;
            // Doubles the keepalive time, for example 1000 ns to 2000 ns. If the doubling
            // overflows to a negative value, max keeps the current one.
            long increased = Math.max(2L * current, current);
            // compareAndSet succeeds only if no other thread changed the value since currentNanos
            // was read; otherwise nothing is logged or changed.
            if (task.keepAliveManager.keepAliveTimeNanos.compareAndSet(current, increased)) {
               AtomicBackoff.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{"keepalive time nanos", increased});
            }
         }
         case 16 -> {
            TransportListener listener = (TransportListener)this.target;
            // The handle is handed to the executor before the lock is taken, so it runs without
            // holding it.
            listener.executor.execute(listener.streamHandle);
            synchronized(((TransportListener)this.target).lock) {
               ((TransportListener)this.target).pendingCount = Integer.MAX_VALUE;
               ((TransportListener)this.target).notifyIfDone();
            }
         }
         case 17 -> {
            ImageRequestManager request = (ImageRequestManager)this.target;
            ((LifecycleEventListener)request.lifecycle).onRemoved(request);
         }
         case 18 -> {
            PeriodicTaskScheduler scheduler = (PeriodicTaskScheduler)this.target;
            // The actual dispatch is handed off to the listeners executor as a DispatchRunnable6
            // with id 20.
            scheduler.listeners.execute(new DispatchRunnable6(scheduler, (byte)20));
         }
         case 19 -> {
            RetriableStream stream = (RetriableStream)((ClosableHandle)this.target).owner;
            // The listener hears that the stream is ready only while the stream is not closed.
            if (!stream.isRetryEnabled) {
               stream.listener.onClosed();
            }
         }
         case 20 -> {
            // The served Toolbar dismisses its menu view's popups (when it has a menu view and presenter).
            ((Toolbar)this.target).dismissPopupMenus();
         }
         case 21 -> {
            BottomSheetTracker tracker = (BottomSheetTracker)this.target;
            // Resets the tracker with state 0.
            tracker.resetState(0);
         }
         case 22 -> {
            BillingServiceConnection task = (BillingServiceConnection)this.target;
            BillingConnection client = task.client;
            // Sets the client state to 0, then logs timing event 24 and sends the service request,
            // both with the same default ResponseInfo.
            client.updateState(0);
            ResponseInfo defaultValue = BillingResults.defaultValue;
            client.logTimingEvent(24, task.clientVersion, defaultValue);
            task.sendServiceRequest(defaultValue);
         }
         case 23 -> {
            MyApp app = ((AppContainer)this.target).app;
            OkHttpClient httpClient = MyApp.httpClient;
            SessionManager synchronizer = app.getSessionManager();
            // The session is saved when a SessionManager exists. If not, the helper is called with
            // the property name and the branch ends by throwing.
            if (synchronizer != null) {
               synchronizer.saveSession();
               return;
            }

            ComposeParcelUtils.throwUninitializedProperty("accountSessionSynchronizer");
            throw null;
         }
         default -> {
            FirebaseAuth auth = (FirebaseAuth)this.target;
            // The listener list is a CopyOnWriteArrayList, so the iterator walks a snapshot and is
            // unaffected by listeners added or removed during dispatch.
            Iterator holders = ((CopyOnWriteArrayList)auth.idTokenListeners).iterator();

            while(holders.hasNext()) {
               PlatformHolder holder = (PlatformHolder)holders.next();
               holder.delegate.dispatch();
            }

            Iterator remaining = auth.internalIdTokenListeners.iterator();
            // internalIdTokenListeners must be empty at this point, or the task throws.
            if (remaining.hasNext()) {
               // The exception is built from the iterator positioned at the first remaining
               // element.
               throw StringConcat.unexpectedElement(remaining);
            }
         }
      }

   }

   /**
    * Builds the task for case 23, which saves the session of the container's app; only the
    * container is stored as target.
    */
   public TaskRunnable(FirebaseAuth auth, AppContainer container) {
      this.taskId = 23;
      this.target = container;
   }

   /**
    * Builds the task for id 24, which has no case of its own and so runs the default branch on
    * auth.
    */
   public TaskRunnable(FirebaseAuth auth, AuthArgs args) {
      this.taskId = 24;
      this.target = auth;
   }
}
