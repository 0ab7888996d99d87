package unnamed;

import io.grpc.StatusException;

public final class KeepAliveTask implements Runnable {
   public final byte modeFlags;
   public final SourceWrapper transport;

   public KeepAliveTask(SourceWrapper transport, StatusException status) {
      this.modeFlags = 1;
      this.transport = transport;
   }

   public KeepAliveTask(SourceWrapper transport, long sequenceId) {
      this.modeFlags = 0;
      this.transport = transport;
   }

   @Override
   public void run() {
      byte mode = this.modeFlags;
      SourceWrapper transport = this.transport;

      switch(mode) {
         case 0:
            transport.getClass();
            return;
         default:
      }
      ((TransportListener)transport.source.listener).onError(Status2.unavailable.withDescription("Keepalive failed. The connection is likely gone"));
   }
}
