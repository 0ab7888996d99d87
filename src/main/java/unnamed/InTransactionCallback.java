package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Run in a transaction before a work starts: collects the work spec's tags into tags and gives
 * its WorkSpec, or null when the spec is gone.
 */
public final class InTransactionCallback implements Callable {
    public final WorkRunnerRegistry registry;
    public final ArrayList tags;
    public final String workSpecId;

    public InTransactionCallback(WorkRunnerRegistry registry, ArrayList tags, String workSpecId) {
        this.registry = registry;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkDatabase database = registry.workDatabase;
        // StatementFactory's default kind reads the distinct tags of the work spec.
        tags.addAll((List) ExecutorHelper.performBlocking(database, true, false, new StatementFactory(workSpecId, (byte) 13)));
        return database.workSpecDao().selectRow(workSpecId);
    }
}
