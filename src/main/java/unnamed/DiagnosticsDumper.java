/*
 * Produces a text dump of work specs for diagnostics, one row per spec. Each row holds the spec
 * id, worker class, system id, state and two comma-joined lists. The system id and both lists come
 * from separate blocking database lookups.
 */
package unnamed;

import java.util.List;

public abstract class DiagnosticsDumper {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ValuePolicies.workerTag("DiagnosticsWrkr");
    }

    // Builds one tab-separated diagnostics row per work spec and returns them.
    public static final String dumpWorkInfo(ReportHolder reportHolder, MarkerHolder markerHolder, ElementHolder elementHolder, List list) {
        StringBuilder dump = new StringBuilder();
        for (WorkSpec workSpec : (List<WorkSpec>) list) {
            WorkSpecSnapshot snapshot = PlatformUtils.toSnapshot(workSpec);
            String workSpecId = workSpec.workSpecId;
            elementHolder.getClass();
            String snapshotId = snapshot.id;
            int generation = snapshot.generation;
            snapshotId.getClass();
            // The lookup is keyed by the snapshot's id and generation. If no row is found,
            // systemId is null, and StringBuilder appends it as the text null.
            SystemIdInfo systemIdInfo = (SystemIdInfo) ExecutorHelper.performBlocking(elementHolder.delegate, true, false, new IntRowWriter(snapshotId, generation));
            Integer systemId = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            reportHolder.getClass();
            workSpecId.getClass();
            // Names and tags are each fetched by spec id in their own blocking query and joined
            // with commas.
            String names = CollectionUtils.joinToString((List) ExecutorHelper.performBlocking(reportHolder.config, true, false, new WorkDatabaseAction(workSpecId, (byte) 13)), ",", null, null, null, 62);
            markerHolder.getClass();
            String tags = CollectionUtils.joinToString((List) ExecutorHelper.performBlocking(markerHolder.config, true, false, new StatementFactory(workSpecId, (byte) 13)), ",", null, null, null, 62);
            dump.append(HashUtils.newBuilder("\n", workSpecId, "\t ").append(workSpec.workerClassName).append("\t ").append(systemId).append("\t ").append(workSpec.state.name()).append("\t ").append(names).append("\t ").append(tags).append('\t'));
        }
        // An empty list never enters the loop, so the result is an empty string.
        return dump.toString();
    }
}
