/*
 * A Runnable that holds a target and a nanosecond amount and acts on the target according to which
 * constructor built it. For an ExecutionContext, it reports completion details to the listener and
 * then an error carrying a deadline-exceeded status with the amount and the name-resolution delay.
 * For an AdExposureTracker, it adds the amount as elapsed time. For a ScreenViewTracker, it
 * unregisters the context's exposure tracker, flushes it with the amount and clears the last
 * screen.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class DelayedCallback implements Runnable {
  public final byte kind;
  public final Object target;
  /**
   * The amount may be negative; the deadline case splits its absolute value and prints a leading
   * '-'.
   */
  public final long delayNanos;

  public DelayedCallback(ScreenViewTracker tracker, long delayNanos) {
    this.kind = 2;
    this.delayNanos = delayNanos;
    Objects.requireNonNull(tracker);
    this.target = tracker;
  }

  public DelayedCallback(ExecutionContext context, long delayNanos) {
    this.kind = 0;
    this.target = context;
    this.delayNanos = delayNanos;
  }

  public DelayedCallback(AdExposureTracker ticker, long delayNanos) {
    this.kind = 1;
    this.delayNanos = delayNanos;
    Objects.requireNonNull(ticker);
    this.target = ticker;
  }

  @Override
  public final void run() {
    byte kind = this.kind;
    long ns = this.delayNanos;
    Object target = this.target;
    switch (kind) {
      case 0: {
        DebugBuilder details = new DebugBuilder((byte) 1);
        ExecutionContext context = (ExecutionContext) target;
        // The same DebugBuilder that goes to onComplete here is appended to the error text
        // afterwards.
        context.listener.onComplete(details);
        // For example, ns = -1500000000 gives seconds 1 and nanos 500000000, and the text begins
        // "deadline exceeded after -1".
        long seconds = Math.abs(ns) / 1000000000L;
        long nanos = Math.abs(ns) % 1000000000L;

        StringBuilder buf = new StringBuilder();
        buf.append("deadline exceeded after ");
        if (ns < 0) {
          buf.append('-');
        }
        buf.append(seconds);
        buf.append(String.format(Locale.US, "", nanos));
        buf.append("");
        Long delayedNanos = (Long) context.attributes.getOption(StreamEventTracer.NAME_RESOLUTION_DELAYED_KEY);
        // A missing option counts as 0.0; otherwise the stored nanoseconds are divided by
        // ExecutionContext.NANOS_PER_SECOND and printed to nine decimal places.
        double delay = delayedNanos == null
                ? 0.0
                : delayedNanos.longValue() / ExecutionContext.NANOS_PER_SECOND;
        buf.append(String.format(Locale.US, "Name resolution delay %.9f seconds. ", delay));
        buf.append(details);

        context.listener.onError(Status2.deadlineExceeded.appendDescription(buf.toString()));
        return;
      }
      case 1: {
        ((AdExposureTracker) target).addElapsed(ns);
        return;
      }
      default: {
        ScreenViewTracker tracker = (ScreenViewTracker) target;
        // The tracker's context must be an AppContext; its exposure tracker is unregistered before
        // it is flushed.
        AdExposureTracker exposureTracker = ((AppContext) tracker.context).tracker;
        AppContext.unregister(exposureTracker);
        exposureTracker.flushExposure(ns);
        tracker.lastScreen = null;
        return;
      }
    }
  }
}
