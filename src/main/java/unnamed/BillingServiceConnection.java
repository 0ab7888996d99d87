/*
 * Receives the bind callbacks for the billing service and keeps the shared client's connection
 * state and service handle up to date under `client.lock`. Failures, disconnects and a dead
 * binding each move the client to state 0 and log a record before the listener hears about it.
 * Logging goes one of two ways, chosen by the `connecting` flag: a source message sent through the
 * client, or a record queued on the registry. Two stopwatches on the client's ticker supply the
 * elapsed time, and `stopTimer` stops one so that a second read for the same phase gives null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class BillingServiceConnection implements ServiceConnection {
   /**
    * Shared connection object; its `lock` guards `state` and `service`, and every state check in
    * this class is made while holding it.
    */
   public final BillingConnection client;
   /**
    * Timed phase for `connecting == true`; `stopTimer(true)` stops it and reads it.
    */
   public final Stopwatch connectionStopwatch;
   /**
    * Written into every logged value; a positive version also sets the boolean flag, so 0 or a
    * negative value gives false.
    */
   public final int clientVersion;
   public final Handler2 listener;
   /**
    * Restarted in `onServiceDisconnected`; `stopTimer(false)` reads it, so it measures the time
    * since the most recent disconnect.
    */
   public final Stopwatch disconnectionStopwatch;

   public BillingServiceConnection(BillingConnection client, Handler2 listener, int clientVersion) {
      this.client = client;
      // Both stopwatches share the client's ticker, so their readings come from the same clock.
      Ticker ticker = client.ticker;
      this.connectionStopwatch = new Stopwatch(ticker);
      this.disconnectionStopwatch = new Stopwatch(ticker);
      this.listener = listener;
      this.clientVersion = clientVersion;
   }

   /**
    * Passes the response to the listener unless the client is in state 3 at that moment. The lock
    * is released before the listener runs, and anything the listener throws is caught here, so
    * callers carry on either way.
    */
   public final void sendServiceRequest(ResponseInfo response) {
      BillingConnection client = this.client;
      synchronized(client.lock) {
         if (client.state == 3) {
            return;
         }
      }

      try {
         this.listener.handle(response);
      } catch (Throwable e) {
         int logLevel = BillingLog.level;
      }
   }

   /**
    * Maps the exception to a status with this order of tests: `DeadObjectException` is a subclass
    * of `RemoteException`, so it must be tested first or it would get 134. For example, a
    * `SecurityException` gives status 133 and `DEFAULT_RESPONSE`, while a dead binder gives 132
    * and `DEAD_OBJECT_RESPONSE`. The state is reset, the result is logged with the caller's code,
    * and then the listener is notified.
    */
   public final void reportException(Exception exception, boolean connecting, int code) {
      int logLevel = BillingLog.level;
      boolean deadObject = exception instanceof DeadObjectException;

      int status;
      if (deadObject) {
         status = 132;
      } else if (exception instanceof RemoteException) {
         status = 134;
      } else if (exception instanceof SecurityException) {
         status = 133;
      } else {
         status = 131;
      }

      // This path always attaches a description, whatever the status.
      String description = MessageFactory.describeException(exception);
      // The client goes to state 0 before logging and notifying, so the listener sees an
      // already-disconnected client.
      this.client.updateState(0);
      ResponseInfo response = BillingResults.DEFAULT_RESPONSE;
      if (deadObject) {
         response = BillingResults.DEAD_OBJECT_RESPONSE;
      }

      this.logResult(response, status, description, connecting, code);
      if (deadObject) {
         response = BillingResults.DEAD_OBJECT_RESPONSE;
      } else {
         response = BillingResults.DEFAULT_RESPONSE;
      }

      this.sendServiceRequest(response);
   }

   /**
    * Same flow as `reportException`, but it uses statuses 90 to 92 or 42 and always logs code 0.
    * For example, a `RemoteException` gives 90, and the description stays null.
    */
   public final void handleException(Exception exception, boolean connecting) {
      int logLevel = BillingLog.level;
      boolean deadObject = exception instanceof DeadObjectException;

      int status;
      if (deadObject) {
         status = 91;
      } else if (exception instanceof RemoteException) {
         status = 90;
      } else if (exception instanceof SecurityException) {
         status = 92;
      } else {
         status = 42;
      }

      String description;
      // A description is built only when `HashUtils.isCode` accepts the status against 42;
      // otherwise it stays null and `logResult` skips the label.
      if (HashUtils.isCode(status, 42)) {
         description = MessageFactory.describeException(exception);
      } else {
         description = null;
      }

      this.client.updateState(0);
      ResponseInfo response = BillingResults.DEFAULT_RESPONSE;
      if (deadObject) {
         response = BillingResults.DEAD_OBJECT_RESPONSE;
      }

      this.logResult(response, status, description, connecting, 0);
      if (deadObject) {
         response = BillingResults.DEAD_OBJECT_RESPONSE;
      } else {
         response = BillingResults.DEFAULT_RESPONSE;
      }

      this.sendServiceRequest(response);
   }

   /**
    * Fills one item from the response code, debug message, status and code, then stops the phase's
    * stopwatch. If building fails, nothing is sent. When connecting, the item goes out as a source
    * message of count 6 through the client. Otherwise it is wrapped in a record, with the elapsed
    * milliseconds as timestamp, and queued on the registry.
    */
   public final void logResult(ResponseInfo response, int status, String description, boolean connecting, int code) {
      ItemBuilder item;
      Long elapsed;
      try {
         item = ConfigValue.getDefaultInstance();
         item.setOffset(response.responseCode);
         item.setTitle(response.debugMessage);
         item.setLimit(status);
         item.setCount(code);
         if (description != null) {
            item.setLabel(description);
         }

         // Stopping the timer here means a later log for the same phase gets null unless the
         // stopwatch has been restarted.
         elapsed = this.stopTimer(connecting);
      } catch (Throwable e) {
         int logLevel = BillingLog.level;
         return;
      }

      BillingConnection client = this.client;
      try {
         if (connecting) {
            ValueBuilder value = SourceValue.newBuilder();
            int clientVersion = this.clientVersion;
            value.setBoolValue(clientVersion > 0);
            value.setIntValue(clientVersion);
            // The builder must be made mutable before its message is written directly.
            value.ensureMutable();
            SourceValue.setIntValue((SourceValue)value.message, code);
            // Elapsed is null when the stopwatch was not running, so the long value stays unset.
            if (elapsed != null) {
               long elapsedValue = elapsed;
               value.ensureMutable();
               SourceValue.setLongValue((SourceValue)value.message, elapsedValue);
            }

            RequestBuilder4 request = SourceMessage.newBuilder();
            request.addNested(item);
            request.addCount(6);
            request.addValue(value);
            client.sendSourceMessage((SourceMessage)request.build());
            return;
         }

         ProtoFieldSetter record = RecordMessage.newBuilder5();
         record.setRecord(item);
         if (elapsed != null) {
            record.setTimestamp(elapsed);
         }

         client.registry.enqueueRecord((RecordMessage)record.build());
      } catch (Throwable e) {
         int logLevel = BillingLog.level;
      }
   }

   /**
    * On a dead binding, first logs the event. In state 1 that is a source message with limit 110
    * submitted to the registry; otherwise it is an envelope carrying an empty session, sent
    * through the registry's handler. Each logging failure is caught so the state handling below
    * still runs. Unless the client is already in state 3 or 0, it moves to 0, the connection is
    * reset under the lock, and the listener is flushed outside the lock.
    */
   @Override
   public final void onBindingDied(ComponentName name) {
      int logLevel = BillingLog.level;
      try {
         BillingConnection client = this.client;
         boolean connected;
         synchronized(client.lock) {
            // Only the state is read under the lock; the logging runs after the lock is released,
            // so the state can change before the second locked block.
            connected = client.state == 1;
         }

         KeysetRegistry2 registry = client.registry;
         if (connected) {
            RequestBuilder4 request = SourceMessage.newBuilder();
            request.addCount(6);
            ItemBuilder item = ConfigValue.getDefaultInstance();
            item.setLimit(110);
            request.addNested(item);
            ValueBuilder value = SourceValue.newBuilder();
            int clientVersion = this.clientVersion;
            value.setBoolValue(clientVersion > 0);
            value.setIntValue(clientVersion);
            request.addValue(value);
            SourceMessage message = (SourceMessage)request.build();

            try {
               registry.submit(message, (MetadataMessage)registry.transport);
            } catch (Throwable e) {
               logLevel = BillingLog.level;
            }
         } else {
            EmptyMessage session = EmptyMessage.getDefaultInstance();

            try {
               ForwardingTask envelope = Envelope2.parser();
               envelope.dispatch((MetadataMessage)registry.transport);
               envelope.ensureMutable();
               Envelope2.setSession((Envelope2)envelope.message, session);
               Envelope2 built = (Envelope2)envelope.build();
               ((RequestSender)registry.handler).sendRequest(built);
            } catch (Throwable e) {
               logLevel = BillingLog.level;
            }
         }
      } catch (Throwable e) {
         logLevel = BillingLog.level;
      }

      BillingConnection client = this.client;
      synchronized(client.lock) {
         // In state 3 or 0 the method returns early, so neither the reset nor the flush happens.
         if (client.state == 3 || client.state == 0) {
            return;
         }

         client.updateState(0);
         client.resetConnection();
      }

      try {
         this.listener.flush();
      } catch (Throwable e) {
         logLevel = BillingLog.level;
      }
   }

   /**
    * Resolves the binder into a service object and stores it on the client under the lock. It then
    * runs a connection task with a 30000 ms (30 s) timeout on the client's callback handler and
    * background executor. When `runWithTimeout` returns null, a timing event with code 25 is
    * logged and the listener gets `client.createResponseInfo()`.
    */
   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      BillingLog.debug("BillingClient", "Billing service connected.");
      BillingConnection client = this.client;
      synchronized(client.lock) {
         // In state 3 the callback stops here: no service is stored and no task is started.
         if (client.state == 3) {
            return;
         }

         int stubValue = InAppBillingStub.value;
         InAppBillingService service;
         // A null binder stores a null service rather than throwing.
         if (binder == null) {
            service = null;
         } else {
            // A binder from the same process returns its local implementation, which is used
            // directly; any other binder is wrapped in a proxy that uses the same interface
            // descriptor.
            IInterface local = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
            if (local instanceof InAppBillingService) {
               service = (InAppBillingService)local;
            } else {
               service = new InAppBillingServiceProxy(binder, "com.android.vending.billing.IInAppBillingService", (byte)3);
            }
         }

         client.service = service;
      }

      if (BillingConnection.runWithTimeout(new BillingConnectionTask(this, (byte)2), 30000L, new TaskRunnable(this, (byte)22), client.getCallbackHandler(), client.getBackgroundExecutor()) == null) {
         int clientVersion = this.clientVersion;
         ResponseInfo response = client.createResponseInfo();
         client.logTimingEvent(25, clientVersion, response);
         this.sendServiceRequest(response);
      }
   }

   /**
    * Logs the disconnect the same way as `onBindingDied`, but with limit 109 and a signature
    * envelope. Unlike that method it keeps `client.service` and does not reset the connection, and
    * it restarts the disconnection stopwatch.
    */
   @Override
   public final void onServiceDisconnected(ComponentName name) {
      int logLevel = BillingLog.level;
      try {
         BillingConnection client = this.client;
         boolean connected;
         synchronized(client.lock) {
            connected = client.state == 1;
         }

         KeysetRegistry2 registry = client.registry;
         if (connected) {
            RequestBuilder4 request = SourceMessage.newBuilder();
            request.addCount(6);
            ItemBuilder item = ConfigValue.getDefaultInstance();
            item.setLimit(109);
            request.addNested(item);
            ValueBuilder value = SourceValue.newBuilder();
            int clientVersion = this.clientVersion;
            value.setBoolValue(clientVersion > 0);
            value.setIntValue(clientVersion);
            request.addValue(value);
            SourceMessage message = (SourceMessage)request.build();

            try {
               registry.submit(message, (MetadataMessage)registry.transport);
            } catch (Throwable e) {
               logLevel = BillingLog.level;
            }
         } else {
            SignatureMessage signature = SignatureMessage.getDefaultInstance();
            if (signature != null) {
               try {
                  ForwardingTask envelope = Envelope2.parser();
                  envelope.dispatch((MetadataMessage)registry.transport);
                  envelope.ensureMutable();
                  Envelope2.setSignature((Envelope2)envelope.message, signature);
                  ((RequestSender)registry.handler).sendRequest((Envelope2)envelope.build());
               } catch (Throwable e) {
                  logLevel = BillingLog.level;
               }
            }
         }
      } catch (Throwable e) {
         logLevel = BillingLog.level;
      }

      BillingConnection client = this.client;
      synchronized(client.lock) {
         // With the flag on, state 3 or 0 returns before the stopwatch restarts. With it off, the
         // stopwatch always restarts and only state 3 returns, so a client already in state 0 is
         // still set to 0 and the listener is still flushed.
         if (ComposeParcelUtils.enabled) {
            if (client.state == 3 || client.state == 0) {
               return;
            }

            Stopwatch stopwatch = this.disconnectionStopwatch;
            // Clearing the elapsed time and the running flag before `start` makes timing begin
            // fresh from now, even if the stopwatch was already running.
            stopwatch.elapsedNanos = 0L;
            stopwatch.running = false;
            stopwatch.start();
         } else {
            Stopwatch stopwatch = this.disconnectionStopwatch;
            stopwatch.elapsedNanos = 0L;
            stopwatch.running = false;
            stopwatch.start();
            if (client.state == 3) {
               return;
            }
         }

         client.updateState(0);
      }

      try {
         this.listener.flush();
      } catch (Throwable e) {
         logLevel = BillingLog.level;
      }
   }

   // Stops the stopwatch for the given phase and returns its elapsed time, or null if it was not running.
   public final Long stopTimer(boolean connecting) {
      Object lock = this.client.lock;
      try {
         if (!connecting) {
            Long result;
            synchronized(lock) {
               Stopwatch stopwatch = this.disconnectionStopwatch;
               if (!stopwatch.running) {
                  return null;
               }

               // The tick is read inside the lock, so the stopwatch cannot be stopped by another
               // thread between the check and the read.
               long now = stopwatch.ticker.read();
               if (!stopwatch.running) {
                  throw new IllegalStateException("This stopwatch is already stopped.");
               }

               stopwatch.running = false;
               long elapsed = stopwatch.elapsedNanos;
               // Adds the current run to any earlier elapsed time, stores the total back, and
               // converts nanoseconds to milliseconds by integer division. For example, start
               // 1000000000, now 3500000000 and earlier 0 give 2500000000 ns, which is 2500 ms.
               result = (stopwatch.elapsedNanos = now - stopwatch.startTick + elapsed) / 1000000L;
            }

            return result;
         }

         Long result;
         synchronized(lock) {
            Stopwatch stopwatch = this.connectionStopwatch;
            if (!stopwatch.running) {
               return null;
            }

            long now = stopwatch.ticker.read();
            if (!stopwatch.running) {
               throw new IllegalStateException("This stopwatch is already stopped.");
            }

            stopwatch.running = false;
            long elapsed = stopwatch.elapsedNanos;
            result = (stopwatch.elapsedNanos = now - stopwatch.startTick + elapsed) / 1000000L;
         }

         return result;
      } catch (Throwable e) {
         int logLevel = BillingLog.level;
         return null;
      }
   }

   /**
    * Stops the phase's stopwatch and logs only a code with the elapsed time, with no response
    * details. When connecting, a timing message of type 6 carries the version, code and elapsed
    * time, and is sent through the client. Otherwise a record holding offset 0 and the code is
    * queued on the registry. All failures are caught.
    */
   public final void sendTimingLog(int code, boolean connecting) {
      Long elapsed;
      try {
         elapsed = this.stopTimer(connecting);
      } catch (Throwable e) {
         int logLevel = BillingLog.level;
         return;
      }

      BillingConnection client = this.client;
      try {
         if (connecting) {
            GeneratedBuilder timing = TimingMessage.getDefaultInstance();
            timing.ensureMutable();
            TimingMessage.setType((TimingMessage)timing.message, 6);
            ValueBuilder value = SourceValue.newBuilder();
            int clientVersion = this.clientVersion;
            value.setBoolValue(clientVersion > 0);
            value.setIntValue(clientVersion);
            value.ensureMutable();
            SourceValue.setIntValue((SourceValue)value.message, code);
            if (elapsed != null) {
               long elapsedValue = elapsed;
               value.ensureMutable();
               SourceValue.setLongValue((SourceValue)value.message, elapsedValue);
            }

            timing.ensureMutable();
            TimingMessage.setDetails((TimingMessage)timing.message, (SourceValue)value.build());
            client.sendTimingMessage((TimingMessage)timing.build());
            return;
         }

         ProtoFieldSetter record = RecordMessage.newBuilder5();
         ItemBuilder item = ConfigValue.getDefaultInstance();
         item.setOffset(0);
         item.setCount(code);
         record.setRecord(item);
         if (elapsed != null) {
            record.setTimestamp(elapsed);
         }

         client.registry.enqueueRecord((RecordMessage)record.build());
      } catch (Throwable e) {
         int logLevel = BillingLog.level;
      }
   }
}
