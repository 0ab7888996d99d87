/*
 * Holds one target object and a mode byte, and implements several factory interfaces on top of
 * them. Each method casts the target to the type it needs. create builds an SQLite open helper
 * from a Context target. getValue2 runs one of two transactions on a repository's database, chosen
 * by mode. applyCallback removes a Function2 target from the shared observer list. sendData
 * schedules an event on a TaggedHolder target. A method only works on an instance whose target has
 * the type that method casts to; otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import okhttp3.EventListener;

public final class DatabaseTaskFactory implements ValueSupplier4, Factory3, EventListener.Factory {
   public final byte mode;
   public final Object target;

   public DatabaseTaskFactory(Object obj, byte b) {
      this.mode = b;
      this.target = obj;
   }

   @Override
   public SqliteOpenHelper create(RuntimeConfig config) {
      Context context = (Context) this.target;
      String name = config.name;
      TypedBuffer settings = config.settings;
      settings.getClass();
      // A null or empty name logs an error and returns null instead of a helper.
      if (name != null && name.length() != 0) {
         return new LazySQLiteOpenHelper(context, name, settings, true, true);
      } else {
         Preconditions.logError("Must set a non-null database name to a configuration that uses the no backup directory.");
         return null;
      }
   }

   @Override
   public Object getValue2() {
      byte mode = this.mode;
      Object target = this.target;
      // Mode 2 reads the dropped-event counters. Every other mode deletes those counters and
      // stamps the upload time.
      switch (mode) {
         case 2: {
            Repository repository = (Repository) target;
            repository.getClass();
            int zero = ModuleContext.ZERO;
            SocketConnection builder = new SocketConnection((byte) 2, false);
            builder.metadata = null;
            ArrayList events = new ArrayList();
            builder.events = events;
            builder.error = null;
            builder.schema = "";
            HashMap map = new HashMap();
            SQLiteDatabase database = repository.getDatabase();
            // The transaction is marked successful only after readCursor returns. If the query or
            // readCursor throws, endTransaction in the finally block ends the transaction without
            // committing it.
            database.beginTransaction();

            ModuleContext result;
            try {
               Cursor cursor = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
               // The callback receives the repository, the still-empty map and the builder. The
               // value readCursor returns is cast to ModuleContext.
               MultiCallback callback = new MultiCallback(repository, map, builder, (byte) 11);
               result = (ModuleContext) Repository.readCursor(cursor, callback);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return result;
         }
         default: {
            Repository repository = (Repository) ((ClientConfig2) target).repository;
            SQLiteDatabase database = repository.getDatabase();
            database.beginTransaction();

            try {
               // The delete and the timestamp update share one transaction, so either both are
               // committed or neither is. Example: if clock.now() returns 1000, the second
               // statement is "UPDATE global_log_event_state SET last_metrics_upload_ms=1000".
               database.compileStatement("DELETE FROM log_event_dropped").execute();
               StringBuilder sb = new StringBuilder();
               sb.append("UPDATE global_log_event_state SET last_metrics_upload_ms=");
               sb.append(repository.clock.now());
               database.compileStatement(sb.toString()).execute();
               database.setTransactionSuccessful();
               return null;
            } finally {
               database.endTransaction();
            }
         }
      }
   }

   public void applyCallback() {
      Function2 callback = (Function2) this.target;
      // Reading, removing from and reassigning Records.applyObservers happen under Clock.lock, so
      // concurrent calls here cannot drop each other's change.
      synchronized (Clock.lock) {
         Records.applyObservers = CollectionsKt.minus(Records.applyObservers, callback);
         Unit unit = Unit.INSTANCE;
      }
   }

   /**
    * The bytes are wrapped in a TransportEvent with default priority, and a ThrowHelper built with
    * byte 28 is passed along with it.
    */
   public void sendData(byte[] data) {
      ((TaggedHolder) this.target).schedule(new TransportEvent(data, EventPriority.DEFAULT), new ThrowHelper((byte) 28));
   }
}
