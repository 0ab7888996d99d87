/*
 * Keeps a set of listeners and the last value sent to them, and posts notifications to an executor
 * instead of calling listeners directly. addListener replays the current value to a new listener.
 * setValue drops values equal to the stored one, then updates the value and copies the listener
 * set under the lock, and posts one task per listener after releasing it. reset clears both the
 * value and the listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class ListenersManager {
  public final byte mode;
  public final Executor executor;
  public final HashSet listeners;
  public final LogRecord2 logger;
  /**
   * The last value sent out. Null means none has been set yet, or reset ran since.
   */
  public Object value;

  public ListenersManager(Executor executor, StringKey logId, byte mode) {
    this.mode = mode;
    Objects.requireNonNull(executor);
    this.executor = executor;
    this.listeners = new HashSet();
    this.logger = new LogRecord2(logId);
  }

  /**
   * A new listener only gets the current value when it is non-null. Adding the same listener twice
   * keeps one set entry, but each call posts the value again.
   */
  public void addListener(ValueListener listener) {
    synchronized(this) {
      this.listeners.add(listener);
      if (value != null) {
        Object snapshot = value;
        executor.execute(new ListenerNotifier(this, listener, snapshot, (byte)8, false));
      }
    }
  }

  public void setValue(Object newValue) {
    ArrayList listenersSnapshot;
    synchronized(this) {
      // The listener count is logged before the equality check, so skipped values are logged too.
      TrustedTimeLoggerHolder.LOGGER.atLevel(Level.FINE).reportFailure(this.logger, this.listeners.size(), newValue);
      // Compared with Objects.equals, so calling setValue("a") twice notifies only once, and
      // setting null when the value is already null does nothing.
      if (Objects.equals(this.value, newValue)) {
        TrustedTimeLoggerHolder.LOGGER.atLevel(Level.FINE).logDetail(this.logger, newValue, "[ListenersManager(%s)] Skipping notification for newValue=%s, it is the same as previously notified.");
        return;
      }

      this.value = newValue;
      // The copy lets the loop run outside the lock while other threads add listeners or call
      // reset.
      listenersSnapshot = new ArrayList(this.listeners);
    }

    for(int i = 0; i < listenersSnapshot.size(); ++i) {
      Object listener = listenersSnapshot.get(i);
      // Each listener gets its own task. The order of delivery depends on the executor, not on the
      // loop.
      executor.execute(new ListenerNotifier(this, listener, newValue, (byte)6, false));
    }

  }

  public String toString() {
    synchronized(this) {
      return "ListenersManager{@" + System.identityHashCode(this) + " logId=" + this.logger.logId + ", listeners=" + this.listeners.toString() + '}';
    }
  }

  /**
   * After reset, addListener replays nothing until setValue stores a new non-null value.
   */
  public void reset() {
    synchronized(this) {
      this.value = null;
      this.listeners.clear();
    }
  }

  /**
   * In mode 0 the event is cast to InternalTimeSignal and passed to ValueListener.onValue.
   */
  public void dispatch(Object listener, Object eventData) {
    switch (mode) {
      case 0:
        ((ValueListener) listener).onValue((InternalTimeSignal) eventData);
        return;
      default:
        if (listener == null) {
          TimeSignalAdapter signal = (TimeSignalAdapter) eventData;
          throw null;
        } else {
          throw new ClassCastException();
        }
    }
  }
}
