package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Unpacking limits for backup archives, and the work manager's enqueue steps (content-URI-trigger
 * limit, rows of a continuation).
 */
public final class Limits {
    /** Read by the enqueue task only so that this class is loaded; it bounds nothing itself. */
    public static int MAX_DEPTH;

    /**
     * A cloud backup: 64 MiB for one entry and 256 MiB in all, the bounds the legacy backup reader
     * (AppTaskCoroutine) keeps too.
     */
    public static final KmzLimits SMALL = new KmzLimits(67108864L, 268435456L);

    private Limits() {
    }

    /**
     * Refuses node (with its ancestors) when its content-URI-triggered works and the unfinished
     * ones already stored would pass the configured limit.
     */
    public static void processContinuation(WorkDatabase db, Executors2 conf, WorkContinuationNode node) {
        int added = 0;
        ArrayList<WorkContinuationNode> nodes = new ArrayList<>();
        nodes.add(node);
        while (!nodes.isEmpty()) {
            WorkContinuationNode current = nodes.remove(nodes.size() - 1);
            for (Object request : current.workRequests) {
                if (!((SessionRecord2) request).status.constraints.getContentUriTriggers().isEmpty()) {
                    added++;
                }
            }
            if (current.parents != null) {
                nodes.addAll(current.parents);
            }
        }
        if (added == 0) {
            return;
        }
        int stored = (Integer) ExecutorHelper.performBlocking(db, true, false, new CaseDispatcher((byte) 18));
        if (stored + added > conf.contentUriTriggerWorkersLimit) {
            throw new IllegalArgumentException("Too many content-URI-triggered works: limit " + conf.contentUriTriggerWorkersLimit
                    + ", already enqueued " + stored + ", added " + added);
        }
    }

    /**
     * Stores node's works after those of its parents not yet enqueued: each work spec, its
     * dependencies on the parents' works and its unique name. A work waiting on unfinished
     * parents is blocked, and one whose parent failed or was cancelled takes that state. True when
     * a stored work is ready to be scheduled.
     */
    public static boolean check(WorkContinuationNode node) {
        boolean needsScheduling = false;
        if (node.parents != null) {
            for (Object parent : node.parents) {
                if (!((WorkContinuationNode) parent).enqueued) {
                    needsScheduling |= check((WorkContinuationNode) parent);
                }
            }
        }
        WorkDatabase db = node.workManager.workDatabase;
        DatabaseHelper specs = db.workSpecDao();
        HashSet prerequisites = WorkContinuationNode.collectParentIds(node);
        boolean allSucceeded = true;
        WorkInfoState failedState = null;
        for (Object id : prerequisites) {
            WorkInfoState state = specs.selectByKey((String) id);
            allSucceeded &= state == WorkInfoState.SUCCEEDED;
            if (state == WorkInfoState.FAILED || (state == WorkInfoState.CANCELLED && failedState == null)) {
                failedState = state;
            }
        }
        long now = System.currentTimeMillis();
        for (Object request : node.workRequests) {
            WorkSpec spec = ((SessionRecord2) request).status;
            if (prerequisites.isEmpty()) {
                spec.lastEnqueueTime = now;
            } else if (!allSucceeded) {
                spec.lastEnqueueTime = 0L;
                spec.state = failedState != null ? failedState : WorkInfoState.BLOCKED;
            }
            needsScheduling |= spec.state == WorkInfoState.ENQUEUED;
            ExecutorHelper.performBlocking(db, false, true, new TaskInvoker2(specs, spec, (byte) 28));
            for (Object id : prerequisites) {
                ExecutorHelper.performBlocking(db, false, true,
                        new MapDispatchAction(new ValueProvider5(db), new StringPair5(spec.workSpecId, (String) id), (byte) 1));
            }
            if (node.name != null) {
                ExecutorHelper.performBlocking(db, false, true,
                        new TaskInvoker2(new ReportHolder(db), new StringPair(node.name, spec.workSpecId), (byte) 26));
            }
        }
        node.enqueued = true;
        return needsScheduling;
    }
}
