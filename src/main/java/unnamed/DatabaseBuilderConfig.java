/*
 * Holds the settings gathered for building a database: context, name, open-helper factory,
 * migration container, callbacks, executors, journal mode, migration flags and related lists.
 * Every kept value is public and final, and the lists and the set are stored as given, so later
 * changes the caller makes to them show through here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DatabaseBuilderConfig {
    public final Context context;
    public final String name;
    public final Factory3 openHelperFactory;
    public final RecordStore migrationContainer;
    /**
     * Passed seventeenth to the constructor, near the end and not in field order, so positional
     * arguments must follow the parameter list.
     */
    public final List callbacks;
    public final boolean allowMainThreadQueries;
    public final JournalMode journalMode;
    /**
     * queryExecutor and transactionExecutor are adjacent constructor parameters of the same type,
     * so swapped arguments still compile.
     */
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean multiInstance;
    public final boolean allowDestructiveMigration;
    public final NameResolver2 autoCloser;
    /**
     * Passed fifth to the constructor, between migrationContainer and allowMainThreadQueries.
     */
    public final List typeConverters;
    public final List migrations;
    public final boolean allowDowngrade;
    public final Set requiredMigrationSet;

    /**
     * Stores the settings used to build a database; the intent, asset path, file,
     * callable and coroutine context are accepted but not kept.
     */
    public DatabaseBuilderConfig(
            Context context, String name, Factory3 openHelperFactory,
            RecordStore migrationContainer, List typeConverters, boolean allowMainThreadQueries,
            JournalMode journalMode,
            Executor queryExecutor, Executor transactionExecutor,
            Intent intent, boolean multiInstance,
            boolean allowDestructiveMigration, Set requiredMigrationSet,
            String copyFromAssetPath, File copyFromFile, Callable callable,
            List callbacks, List migrations, boolean allowDowngrade,
            NameResolver2 autoCloser, CoroutineContext coroutineContext
    ) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationContainer = migrationContainer;
        this.typeConverters = typeConverters;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstance = multiInstance;
        this.allowDestructiveMigration = allowDestructiveMigration;
        this.requiredMigrationSet = requiredMigrationSet;
        this.callbacks = callbacks;
        this.migrations = migrations;
        this.allowDowngrade = allowDowngrade;
        this.autoCloser = autoCloser;
    }
}
