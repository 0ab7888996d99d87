package unnamed;

import android.graphics.PointF;

import io.grpc.StatusException;

/**
 * Modes 0 and 1 are gRPC keep-alive pings. Mode 3 is the map screen's tap tracker: MapsActivity
 * keeps the raw screen point and event time of the last touch down or up on it, and the track and
 * drawing menus open at that point.
 */
public final class KeepAliveTask implements Runnable {
   public final byte modeFlags;
   public final SourceWrapper transport;
   public PointF touchPoint;
   public long touchTime;

   public KeepAliveTask(SourceWrapper transport, StatusException status) {
      this.modeFlags = 1;
      this.transport = transport;
   }

   public KeepAliveTask(SourceWrapper transport, long sequenceId) {
      this.modeFlags = 0;
      this.transport = transport;
   }

   public KeepAliveTask(byte modeFlags) {
      this.modeFlags = modeFlags;
      this.transport = null;
   }

   /** Where the last touch on the map screen was, or null before the first touch. */
   public static PointF getCenterPoint(KeepAliveTask tracker) {
      PointF point = tracker.touchPoint;
      return point != null ? new PointF(point.x, point.y) : null;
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
