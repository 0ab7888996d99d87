/*
 * Runnable that drives a keepalive state machine held by PingScheduler, with the behaviour chosen
 * by kind. Kind 0 handles a ping timeout by moving the owner to state 6 once and terminating the
 * transport. Any other kind clears the shutdown future and advances the owner's state. From state
 * 2 it schedules the ping runnable and sends a ping; from state 3 it reschedules the timeout
 * runnable for the remaining delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class KeepaliveTask implements Runnable {

  public final byte kind;

  public KeepaliveTask(PingScheduler owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  public final PingScheduler owner;

  @Override public final void run() {
    switch (kind) {
      case 0: {
        boolean triggerPingTimeout = true;
        // State is checked and set under the owner lock, so a repeated timeout finds state 6 and
        // does not terminate the transport again.
        synchronized (owner) {
          if (owner.state != 6) {
            owner.state = 6;
          } else {
            triggerPingTimeout = false;
          }
        }

        // Termination runs after the owner lock is released, so the owner is not held locked while
        // the transport shuts down.
        if (triggerPingTimeout) {
          ((PingTransport) owner.pinger.transport)
              .terminate(TransportStatus.ERROR.withDescription("Keepalive failed. The connection is likely gone"));
        }
        return;
      }
    }
    final boolean schedulePing;
    synchronized (owner) {
      owner.shutdownFuture = null;
      if (owner.state == 2) {
        schedulePing = true;
        owner.state = 4;
        // Moving from state 2 to state 4 and scheduling the ping runnable after pingTimeoutNanos
        // happen in the same locked block, before the ping itself is sent.
        owner.pingFuture = owner.scheduler.schedule(
            owner.pingRunnable, owner.pingTimeoutNanos, TimeUnit.NANOSECONDS);
      } else {
        if (owner.state == 3) {
          owner.shutdownFuture = owner.scheduler.schedule(
              owner.timeoutRunnable, owner.pingDelayNanos - owner.stopwatch.elapsed(), TimeUnit.NANOSECONDS);
          owner.state = 2;
        }
        schedulePing = false;
      }
    }
    if (schedulePing) {
      KeepalivePinger pinger = owner.pinger;
      PingTransport transport = (PingTransport) pinger.transport;
      PingCallback callback = new PingCallback(pinger);
      InlineExecutor executor = InlineExecutor.INSTANCE;
      PendingPing ping;
      boolean writePing = true;
      synchronized (transport.lock) {
        StateChecks.checkState(transport.writer != null);
        if (transport.stopped) {
          // A stopped transport fails the callback with its shutdown cause and no ping is written.
          PendingPing.notifyFailed(callback, executor, transport.shutdownCause());
          return;
        }
        ping = transport.ping;
        long data;
        if (ping != null) {
          // a ping is already in flight; only wait for its result
          data = 0L;
          writePing = false;
        } else {
          data = transport.random.nextLong();
          Stopwatch timer = (Stopwatch) transport.stopwatchSupplier.get();
          timer.start();
          // The new ping becomes the in-flight ping, so later callers attach to it instead of
          // writing another.
          ping = transport.ping = new PendingPing(data, timer);
        }
        if (writePing) {
          // The 64-bit payload is written as two ints: the high half via the unsigned shift by 32,
          // and the low half via the int cast.
          transport.writer.writePing((int) (data >>> 32), (int) data, false);
        }
      }
      // The callback is attached after the transport lock is released, for both a new ping and one
      // already in flight.
      ping.addCallback(callback);
    }
  }
}
