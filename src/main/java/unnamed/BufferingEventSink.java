/*
 * Buffers calls on a stream until the real EventSink2 exists, then replays them in order. Calls
 * allowed only before start (onItem, onIndex, onCount, onBatch, onEvent, onFinish) go into
 * preStartRunnables, and onResult supplies the listener. Later calls go through runOrQueue into
 * pendingRunnables while passThrough is false. setRealStream installs the target and, once a
 * listener is present, startRealStream replays the pre-start list and starts it;
 * drainPendingCallbacks then runs the queued calls and sets passThrough so further calls reach the
 * real stream directly. If onError runs before any real stream exists, it installs a no-op stream
 * and reports the reason straight to the listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** {@link EventSink2} that queues up calls until a real stream is provided via {@link #setRealStream}. */
public class BufferingEventSink implements EventSink2 {

  /**
   * Null until onResult runs; the "before start" and "after start" checks test its nullness.
   */
  public FlowCallback listener;
  /**
   * Holds calls made after start while buffering; it is set to null once passThrough becomes true,
   * and runOrQueue adds to it only while passThrough is false.
   */
  public List<Runnable> pendingRunnables = new ArrayList<>();
  /**
   * Replayed once by startRealStream and then set to null.
   */
  public ArrayList<Runnable> preStartRunnables = new ArrayList<>();
  public EventSink2 realStream;
  /**
   * streamStartNanos minus startNanos is what onComplete reports as buffered_nanos.
   */
  public long startNanos;
  public long streamStartNanos;
  /**
   * The wrapper put around the listener when it arrives before passThrough; its own queue is
   * drained after the main one.
   */
  public ServiceWrapper pendingDrain;
  public Status2 cancelReason;
  /**
   * Volatile so request, flush, isReady and onFailure can read it without the lock; the code only
   * ever sets it to true.
   */
  public volatile boolean passThrough;

  @Override
  public final void onStart() {
    CoreUtils.checkState("May only be called after start", listener != null);
    runOrQueue(new ActionRunnable3(this, (byte) 2));
  }

  @Override
  public final void onItem(MessageEncoding registry) {
    CoreUtils.checkState("May only be called before start", listener == null);
    NullChecks.checkNotNull(registry, "decompressorRegistry");
    preStartRunnables.add(new TaggedRunnable(this, registry, (byte) 5));
  }

  @Override
  public final void request(int numMessages) {
    CoreUtils.checkState("May only be called after start", listener != null);
    if (passThrough) {
      realStream.request(numMessages);
    } else  {
      runOrQueue(new DispatchTask4(this, numMessages, (byte) 2));
    }
  }

  @Override
  public final void onIndex(int parcelSize) {
    CoreUtils.checkState("May only be called before start", listener == null);
    preStartRunnables.add(new ModeRunnable(this, parcelSize, (byte) 0));
  }

  @Override
  public final void onResult(FlowCallback newListener) {
    NullChecks.checkNotNull(newListener, "listener");
    CoreUtils.checkState("already started", listener == null);

    Status2 savedReason;
    boolean savedPassThrough;
    // Reading cancelReason and passThrough and setting listener under one lock keeps them
    // consistent with setRealStream, which reads listener under the same lock to decide whether it
    // must start the stream itself.
    synchronized (this) {
      savedReason = cancelReason;
      savedPassThrough = passThrough;
      if (!savedPassThrough) {
        // Wrapping the listener lets its callbacks be held and later replayed by
        // drainPendingCallbacks.
        newListener = pendingDrain = new ServiceWrapper(newListener);
      }
      this.listener = newListener;
      startNanos = System.nanoTime();
    }
    if (savedReason != null) {
      newListener.dispatch(savedReason, DeliveryOutcome.PROCESSED, new Headers2());
      return;
    }
    // setRealStream ran first, when no listener existed, and left starting the real stream to this
    // method.
    if (savedPassThrough) {
      startRealStream(newListener);
    }
  }

  @Override
  public void onError(Status2 reason) {
    CoreUtils.checkState("May only be called after start", listener != null);
    NullChecks.checkNotNull(reason, "reason");

    boolean delegateToRealStream = true;
    synchronized (this) {
      // If realStream != null, then either setRealStream() or onError() has been called.
      EventSink2 current = realStream;
      if (current == null) {
        NoOpEventListener noOp = NoOpEventListener.INSTANCE;
        CoreUtils.checkState(current, "realStream already set to %s", current == null);
        // With the no-op stream in place, a later setRealStream finds realStream set and returns
        // null, so no real stream is started after this cancel.
        realStream = noOp;
        streamStartNanos = System.nanoTime();
        cancelReason = reason;
        delegateToRealStream = false;
      }
    }
    // A real stream already exists, so the cancel is queued behind the earlier calls rather than
    // overtaking them.
    if (delegateToRealStream) {
      runOrQueue(new DispatchTask2(this, reason, (byte) 14, false));
      return;
    }
    // Queued calls run against the no-op stream first; then the hook runs, and the listener
    // receives the reason with PROCESSED and empty headers.
    drainPendingCallbacks();
    onCancelHook(reason);
    listener.dispatch(reason, DeliveryOutcome.PROCESSED, new Headers2());
  }

  /**
   * Called right before the cancellation reason is passed to the listener; does nothing here.
   */
  public void onCancelHook(Status2 reason) {
  }

  @Override
  public void onComplete(DebugBuilder stats) {
    // With a real stream, the reported time is streamStartNanos - startNanos (start at 1,000 and
    // stream at 4,500 gives 3,500) and the stats are then passed on. Without one, it reports the
    // time since start so far plus a waiting_for_connection entry. Before start nothing is added.
    synchronized (this) {
      if (listener == null) {
        return;
      }
      if (realStream != null) {
        stats.addSection(streamStartNanos - startNanos, "buffered_nanos");
        realStream.onComplete(stats);
        return;
      }
      stats.addSection(System.nanoTime() - startNanos, "buffered_nanos");
      stats.entries.add("waiting_for_connection");
      return;
    }
  }

  @Override
  public final void flush() {
    CoreUtils.checkState("May only be called after start", listener != null);
    if (passThrough) {
      realStream.flush();
    } else {
      runOrQueue(new ActionRunnable3(this, (byte) 1));
    }
  }

  @Override
  public final boolean isReady() {
    // Stays false until passThrough is set, however the real stream stands.
    if (passThrough) {
      return realStream.isReady();
    } else {
      return false;
    }
  }

  @Override
  public final void onBatch(Deadline setting) {
    CoreUtils.checkState("May only be called before start", listener == null);
    preStartRunnables.add(new DispatchTask2(this, setting, (byte) 13, false));
  }

  /** Runs the calls queued before start, then starts the real stream with the given listener. */
  public final void startRealStream(FlowCallback listener) {
    // Replays in insertion order; setting the list to null afterwards means it is replayed only
    // once.
    for (Runnable runnable : preStartRunnables) {
      runnable.run();
    }
    preStartRunnables = null;
    realStream.onResult(listener);
  }

  @Override
  public final void onEvent(KeyTemplate compNameOrFunction) {
    CoreUtils.checkState("May only be called before start", listener == null);
    preStartRunnables.add(new TaggedRunnable(this, compNameOrFunction, (byte) 4));
  }

  /**
   * Sets the real stream and replays the queued calls onto it. Returns {@code null} if a real
   * stream was already set or if no listener has been started yet.
   */
  public final ActionRunnable3 setRealStream(EventSink2 realStream) {
    FlowCallback delayedListener;
    synchronized (this) {
      // A second call is ignored, including one after onError has installed the no-op stream.
      if (this.realStream != null) {
        return null;
      }
      NullChecks.checkNotNull(realStream, "stream");
      EventSink2 current = this.realStream;
      CoreUtils.checkState(current, "realStream already set to %s", current == null);
      this.realStream = realStream;
      streamStartNanos = System.nanoTime();
      delayedListener = listener;
      // With no listener, nothing can have been queued after start, so the queue is dropped and
      // passThrough set; onResult will start the stream.
      if (delayedListener == null) {
        pendingRunnables = null;
        passThrough = true;
      }
    }
    if (delayedListener == null) {
      return null;
    }
    // The stream is started outside the lock; the ActionRunnable3 is returned to the caller rather
    // than run here.
    startRealStream(delayedListener);
    return new ActionRunnable3(this, (byte) 0);
  }

  @Override
  public final void onFinish() {
    CoreUtils.checkState("May only be called before start", listener == null);
    preStartRunnables.add(new DispatchRunnable6(this, (byte) 5));
  }

  @Override
  public final void onFailure(ProtoInputStream message) {
    CoreUtils.checkState("May only be called after start", listener != null);
    if (passThrough) {
      realStream.onFailure(message);
    } else {
      runOrQueue(new TaggedRunnable(this, message, (byte) 6));
    }
  }

  public final void runOrQueue(Runnable runnable) {
    CoreUtils.checkState("May only be called after start", listener != null);
    synchronized (this) {
      // The test and the add share the lock with drainPendingCallbacks, so a runnable is either
      // queued before the drain finds the list empty or, once passThrough is set, runs directly.
      if (!passThrough) {
        pendingRunnables.add(runnable);
        return;
      }
    }
    // Runs on the caller's thread, outside the lock.
    runnable.run();
  }

  @Override
  public final void onCount(int parcelSize) {
    CoreUtils.checkState("May only be called before start", listener == null);
    preStartRunnables.add(new ModeRunnable(this, parcelSize, (byte) 1));
  }

  public final void drainPendingCallbacks() {
    List<Runnable> runnables = new ArrayList<>();
    ServiceWrapper drainCopy;

    // Swaps in an empty list and runs the batch outside the lock, looping because those runnables
    // may queue more. passThrough is set only when the list is found empty under the lock, so
    // queued calls keep their order ahead of direct ones.
    for (;;) {
      synchronized (this) {
        if (pendingRunnables.isEmpty()) {
          pendingRunnables = null;
          passThrough = true;
          drainCopy = pendingDrain;
          break;
        }
        List<Runnable> tmp = pendingRunnables;
        pendingRunnables = runnables;
        runnables = tmp;
      }

      for (Runnable runnable : runnables) {
        runnable.run();
      }
      runnables.clear();
    }

    // The listener wrapper's queue is drained in the same way and ends with done set to true.
    if (drainCopy != null) {
      List<Runnable> drainRunnables = new ArrayList<>();
      for (;;) {
        synchronized (drainCopy) {
          if (drainCopy.items.isEmpty()) {
            drainCopy.items = null;
            drainCopy.done = true;
            return;
          }
          List<Runnable> tmp = drainCopy.items;
          drainCopy.items = drainRunnables;
          drainRunnables = tmp;
        }

        for (Runnable runnable : drainRunnables) {
          runnable.run();
        }
        drainRunnables.clear();
      }
    }
  }
}
