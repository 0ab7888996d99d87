/*
 * Collects mutable settings for building a Room database whose class is WorkDatabase. The settings
 * are executors, a helper factory, callbacks, type converters and migration data. Callers assign
 * the plain fields directly, and migrations go through addMigrations, which fills both the version
 * set and the keyed migration store.
 */
package unnamed;

import android.content.Context;

import androidx.room.migration.Migration;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public Factory3 helperFactory;
    public boolean mainThreadQueriesAllowed;
    public Executor queryExecutor;
    public boolean destructiveMigration;
    public Executor transactionExecutor;
    public boolean multiInstance;
    public final ArrayList callbacks = new ArrayList<>();
    public final ArrayList typeConverters = new ArrayList<>();
    public final RecordStore migrationContainer = new RecordStore((byte) 1);
    public final LinkedHashSet skippedVersions = new LinkedHashSet<>();
    public final LinkedHashSet migrationVersions = new LinkedHashSet<>();
    public final ArrayList autoMigrationSpecs = new ArrayList<>();
    /**
     * Starts true, so a builder that is never changed expects migrations.
     */
    public boolean migrationRequired = true;
    /**
     * Resolved once per builder through the shared AdapterFactory, always for WorkDatabase.
     */
    public final ClassifierInfo databaseClass = AdapterFactory.factory.createAdapter(WorkDatabase.class);
    public final Context context;
    public final String name;

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Adding migrations 1→2 and 2→3 leaves migrationVersions as {1, 2, 3}, because the
     * LinkedHashSet drops the repeated 2 and keeps first-insertion order.
     */
    public final void addMigrations(Migration... migrations) {
        // Remember every version a migration starts or ends at
        for (Migration migration : migrations) {
            Integer startVersion = (int) migration.startVersion;
            Set versions = this.migrationVersions;
            versions.add(startVersion);
            versions.add((int) migration.endVersion);
        }
        // The store is filled from a copy of the varargs array, so later writes to the caller's
        // array do not affect the loop.
        Migration[] copy = Arrays.copyOf(migrations, migrations.length);
        for (Migration migration : copy) {
            // Each migration is stored through putKeyed on the shared RecordStore, in array order.
            migrationContainer.putKeyed(migration);
        }
    }
}
