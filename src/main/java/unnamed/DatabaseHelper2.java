/*
 * Opens an SQLite database at schema version 18 and sets exclusive locking once per helper before
 * any create, open, upgrade or downgrade work. Creation and upgrades both go through a
 * ValueHolder9 migration built from the schema.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper2 extends SQLiteOpenHelper {
   public final LocalSerializer schema;
   /**
    * Set by onConfigure; the other callbacks call onConfigure themselves while it is still false.
    */
   public boolean configured;

   public DatabaseHelper2(Context context, LocalSerializer schema, String name) {
      // A null factory selects the default cursor factory. Raising the version makes
      // SQLiteOpenHelper call onUpgrade with the stored old version.
      super(context, name, null, 18);
      this.schema = schema;
   }

   public void onConfigure(SQLiteDatabase db) {
      this.configured = true;
      // Keeps the database locked exclusively by this connection.
      db.rawQuery("PRAGMA locking_mode = EXCLUSIVE", new String[0]).close();
   }

   public void onCreate(SQLiteDatabase db) {
      if (!this.configured) {
         this.onConfigure(db);
      }

      // Starting from version 0 makes a new database take the same migration path as an upgrade.
      new ValueHolder9(db, this.schema, (byte)26).migrate(0);
   }

   public void onOpen(SQLiteDatabase db) {
      if (!this.configured) {
         this.onConfigure(db);
      }

   }

   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      if (!this.configured) {
         this.onConfigure(db);
      }

      new ValueHolder9(db, this.schema, (byte)26).migrate(oldVersion);
   }

   /**
    * Overriding replaces SQLiteOpenHelper's default onDowngrade, which throws. Here no migration
    * runs.
    */
   public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      if (!this.configured) {
         this.onConfigure(db);
      }

   }
}
