package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Stands in for a client call whose real stream is created later by runCall. Until then, work from
 * onStart, onData, onProgress, onReady and closeWith is queued in pendingTasks. drainPendingTasks
 * replays that work in order and sets ready, after which calls go straight to realCall. closeWith
 * can end the call before any stream exists by installing NOT_CALLED and reporting the status.
 * State is guarded by synchronizing on this, except the volatile ready flag, which fast paths read
 * without the lock.
 */
public final class ClientCallImpl extends ResponseListener {
   public final ClientChannel channel;
   public final Request2 options;
   public final CallConfig method;
   public final Executor callExecutor;
   public final ContextHolder callerContext;
   public final ContextHolder callContext;
   public final ScheduledFuture deadlineFuture;
   public final long startNanos;
   /**
    * Null until runCall or closeWith sets it; once closeWith sets the NOT_CALLED placeholder, a
    * later runCall does not install its stream.
    */
   public ResponseListener realCall;
   /**
    * Set only by drainPendingTasks once the queue is empty; volatile so onData and onProgress can
    * test it without the lock.
    */
   public volatile boolean ready;
   public BufferingObserver pendingListener;
   public BlendModeNames listener;
   public Status2 status;
   /**
    * Pending work in arrival order; set to null once ready is set.
    */
   public List pendingTasks;
   public static final ErrorReporter NOT_CALLED;

   static {
      Logger.getLogger(ClientCallImpl.class.getName());
      NOT_CALLED = new ErrorReporter((byte)0);
   }

   /**
    * Uses the call's executor if one is set, otherwise the channel default. With a deadline,
    * schedules the deadline task for the remaining time. Example: remaining 1,500,000,000 ns gives
    * "in 1.500000000s. ", while -2,250,000,000 ns takes the exceeded wording with 2.250000000s. A
    * negative delay makes the scheduler run the task at once.
    */
   public ClientCallImpl(ClientChannel channel, ContextHolder callerContext, Request2 options, CallConfig method) {
      this.channel = channel;
      InternalChannel internalChannel = channel.internalChannel;
      Logger logger = InternalChannel.logger;
      Executor executor = method.executor;
      if (executor == null) {
         executor = internalChannel.defaultExecutor;
      }

      ScheduledExecutorService scheduler = internalChannel.scheduledExecutor;
      Deadline deadline = method.deadline;
      this.pendingTasks = new ArrayList();
      NullChecks.checkNotNull(executor, "callExecutor");
      this.callExecutor = executor;
      NullChecks.checkNotNull(scheduler, "scheduler");
      this.callContext = ContextHolder.getCurrent();
      this.callContext.getClass();
      ScheduledFuture future;
      if (deadline == null) {
         future = null;
      } else {
         long remaining = deadline.timeRemainingNanos();
         long seconds = Math.abs(remaining) / 1000000000L;
         long nanos = Math.abs(remaining) % 1000000000L;
         StringBuilder builder = new StringBuilder();
         if (remaining < 0L) {
            builder.append("ClientCall started after CallOptions deadline was exceeded. Deadline has been exceeded for ");
         } else {
            builder.append("Deadline CallOptions will be exceeded in ");
         }

         StringBuilder message = builder.append(seconds).append(String.format(Locale.US, ".%09d", Long.valueOf(nanos))).append("s. ");
         DispatchTask2 task = new DispatchTask2(this, message, (byte)8, false);
         future = scheduler.schedule(task, remaining, TimeUnit.NANOSECONDS);
      }

      this.deadlineFuture = future;
      this.callerContext = callerContext;
      this.options = options;
      this.method = method;
      internalChannel.metrics.getClass();
      // startNanos lets runCall report how long stream creation was delayed.
      this.startNanos = System.nanoTime();
   }

   /**
    * Swaps the queue for a spare list under the lock and runs the batch outside it, so tasks
    * queued meanwhile land in the next batch in order; the cleared list becomes the next spare.
    * Only when the queue is empty does it set ready and drop the queue, then hand any buffered
    * listener to a DrainTask.
    */
   public final void drainPendingTasks() {
      List spare = new ArrayList();

      while(true) {
         List tasks;
         drain: {
            BufferingObserver observer;
            synchronized(this) {
               if (!this.pendingTasks.isEmpty()) {
                  tasks = this.pendingTasks;
                  this.pendingTasks = spare;
                  break drain;
               }

               this.pendingTasks = null;
               this.ready = true;
               observer = this.pendingListener;
            }

            if (observer != null) {
               this.callExecutor.execute(new DrainTask(this, observer));
            }

            return;
         }

         for (Object task : tasks) {
            ((Runnable)task).run();
         }

         tasks.clear();
         spare = tasks;
      }
   }

   @Override
   public final void onData(com.google.protobuf.g message) {
      // Fast path without the lock; runOrQueue checks ready again under it.
      if (this.ready) {
         this.realCall.onData(message);
      } else {
         this.runOrQueue(new TaggedRunnable(this, message, (byte)3));
      }

   }

   /**
    * Creates the stream while the caller's context is attached and passes the delay since
    * construction as an option; the finally block always detaches the context again.
    */
   public final void runCall() {
      ContextHolder previous = this.callerContext.attach();

      ResponseListener call;
      try {
         CallConfig config = this.method;
         KeyPrefixInfo delayKey = StreamEventTracer.NAME_RESOLUTION_DELAYED_KEY;
         this.channel.internalChannel.metrics.getClass();
         CallConfig delayedConfig = config.withOption(delayKey, System.nanoTime() - this.startNanos);
         call = this.channel.newStream(this.options, delayedConfig);
      } finally {
         this.callerContext.detach(previous);
      }

      DrainTask drainTask;
      setCall: {
         synchronized(this) {
            ResponseListener current = this.realCall;
            // If closeWith already set realCall, the new stream is not installed and only an
            // ObserverRemovalTask is scheduled.
            if (current != null) {
               drainTask = null;
               break setCall;
            }

            CoreUtils.checkState(current, "realCall already set to %s", current == null);
            Future future = this.deadlineFuture;
            if (future != null) {
               // Once a real call exists, the deadline task is cancelled without interrupting a
               // run already in progress.
               future.cancel(false);
            }

            this.realCall = call;
         }

         drainTask = new DrainTask(this, this.callContext);
      }

      InternalChannel internalChannel = this.channel.internalChannel;
      if (drainTask == null) {
         internalChannel.serialExecutor.execute(new ObserverRemovalTask(this, (byte)1));
         return;
      }

      Executor executor = this.method.executor;
      (executor == null ? internalChannel.defaultExecutor : executor).execute(new TaggedRunnable(this, drainTask, (byte)15));
   }

   @Override
   public final void onReady(BlendModeNames listener, Headers2 headers) {
      // A call may be started only once. Before ready, the listener is wrapped in a
      // BufferingObserver kept as pendingListener, which drainPendingTasks later hands to a
      // DrainTask.
      CoreUtils.checkState("already started", this.listener == null);
      Status2 currentStatus;
      boolean isReady;
      synchronized(this) {
         this.listener = listener;
         currentStatus = this.status;
         isReady = this.ready;
         if (!isReady) {
            listener = this.pendingListener = new BufferingObserver(listener);
         }
      }

      // A status recorded by an earlier close is delivered to the listener instead of starting the
      // call.
      if (currentStatus != null) {
         this.callExecutor.execute(new DeferredTask3(this, listener, currentStatus));
         return;
      }

      if (isReady) {
         this.realCall.onReady(listener, headers);
         return;
      }

      this.runOrQueue(new TransportTask(this, listener, headers, (byte)0));
   }

   @Override
   public final void onError(String message, Throwable cause) {
      Status2 cancelled = Status2.cancelled;
      Status2 result;
      if (message != null) {
         result = cancelled.withDescription(message);
      } else {
         result = cancelled.withDescription("Call cancelled without message");
      }

      this.closeWith(cause != null ? result.withCause(cause) : result, false);
   }

   /**
    * With no real call yet, installs NOT_CALLED, records the status, cancels the deadline,
    * notifies any listener on the call executor and drains the queue. With a call present, returns
    * early when onlyIfNotSet is true, otherwise queues a task carrying the status. Both
    * non-returning paths then schedule an ObserverRemovalTask on the serial executor.
    */
   public final void closeWith(Status2 status, boolean onlyIfNotSet) {
      BlendModeNames currentListener;
      boolean alreadySet;
      synchronized(this) {
         ResponseListener current = this.realCall;
         if (current == null) {
            ErrorReporter notCalled = NOT_CALLED;
            CoreUtils.checkState(current, "realCall already set to %s", current == null);
            Future future = this.deadlineFuture;
            if (future != null) {
               future.cancel(false);
            }

            this.realCall = notCalled;
            currentListener = this.listener;
            this.status = status;
            alreadySet = false;
         } else {
            if (onlyIfNotSet) {
               return;
            }

            currentListener = null;
            alreadySet = true;
         }
      }

      if (alreadySet) {
         this.runOrQueue(new DispatchTask2(this, status, (byte)9, false));
      } else {
         if (currentListener != null) {
            this.callExecutor.execute(new DeferredTask3(this, currentListener, status));
         }

         this.drainPendingTasks();
      }

      this.channel.internalChannel.serialExecutor.execute(new ObserverRemovalTask(this, (byte)1));
   }

   @Override
   public final void onStart() {
      this.runOrQueue(new ObserverRemovalTask(this, (byte)0));
   }

   /**
    * Queues while not ready. The check and the add share the lock with drainPendingTasks, so no
    * task is added after the final drain. Once ready, the task runs on the calling thread.
    */
   public final void runOrQueue(Runnable task) {
      synchronized(this) {
         if (!this.ready) {
            this.pendingTasks.add(task);
            return;
         }
      }

      task.run();
   }

   @Override
   public final String toString() {
      ToStringHelper helper = ToStringHelper.describeClass(this);
      helper.add(this.realCall, "realCall");
      return helper.toString();
   }

   @Override
   public final void onProgress(int count) {
      if (this.ready) {
         this.realCall.onProgress(count);
      } else {
         this.runOrQueue(new DispatchTask4(this, count, (byte)1));
      }

   }
}
