package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The measurement service's event store: a local SQLite database of the raw events and of one
 * record per app (its app instance id). Nothing here is uploaded.
 */
public final class MeasurementStore extends BaseHandle {
    private SQLiteOpenHelper helper;

    public MeasurementStore(Object owner) {
        super(owner);
    }

    public final synchronized SQLiteDatabase openDatabase() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(((AppContext) context).context, "measurement_local.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL, elapsed_time INTEGER NOT NULL DEFAULT 0)");
                    db.execSQL("CREATE TABLE apps (app_id TEXT PRIMARY KEY, app_instance_id TEXT NOT NULL)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    db.execSQL("DROP TABLE IF EXISTS raw_events");
                    db.execSQL("DROP TABLE IF EXISTS apps");
                    onCreate(db);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /**
     * The raw events kept for an app, oldest first, each as a Bundle of its name, timestamp and
     * elapsed_time.
     */
    public final List<Bundle> fetch(String appId) {
        List<Bundle> events = new ArrayList<>();
        try (Cursor cursor = openDatabase().query("raw_events", new String[]{"name", "timestamp", "elapsed_time"}, "app_id = ?", new String[]{appId}, null, null, "timestamp")) {
            while (cursor.moveToNext()) {
                Bundle event = new Bundle();
                event.putString("name", cursor.getString(0));
                event.putLong("timestamp", cursor.getLong(1));
                event.putLong("elapsed_time", cursor.getLong(2));
                events.add(event);
            }
        }
        return events;
    }

    /**
     * The app's record; an app seen for the first time gets a new random app instance id.
     */
    public final synchronized EventEntry getOrCreateApp(String appId) {
        SQLiteDatabase db = openDatabase();
        try (Cursor cursor = db.query("apps", new String[]{"app_instance_id"}, "app_id = ?", new String[]{appId}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return new EventEntry(appId, cursor.getString(0));
            }
        }
        String appInstanceId = UUID.randomUUID().toString().replace("-", "");
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("app_instance_id", appInstanceId);
        db.insertOrThrow("apps", null, values);
        return new EventEntry(appId, appInstanceId);
    }
}
