/*
 * Models one node in a chain of work requests. Each node keeps the string ids of its own requests
 * in ids, and in allIds the ids of itself and every ancestor, gathered through parents at
 * construction. then() appends a child node with the KEEP policy. hasCycle walks the parent graph
 * depth-first with a shared visited set. enqueue() submits the node to an executor and returns the
 * stored future.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class WorkContinuationNode {

    public final AppWorkManager workManager;

    static {
        ValuePolicies.workerTag("WorkContinuationImpl");
    }

    public final String name;
    public final ExistingWorkPolicy existingPolicy;
    public final List workRequests;
    public final List parents;
    public final ArrayList ids;
    public final ArrayList allIds;
    public boolean enqueued;
    public CommonCallbacks enqueueFuture;

    public WorkContinuationNode(AppWorkManager workManager, String name,
                                ExistingWorkPolicy existingWorkPolicy,
                                List work,
                                List parents) {

        String idAsString;
        this.workManager = workManager;
        this.name = name;
        this.existingPolicy = existingWorkPolicy;
        this.workRequests = work;
        this.parents = parents;
        ids = new ArrayList<>(work.size());
        allIds = new ArrayList<>();
        // Ancestor ids are added first; because each parent's allIds already holds that parent's
        // own ancestors, allIds covers the whole chain up to this node.
        if ((parents != null) && !parents.isEmpty()) {
            for (Iterator iterator = parents.iterator(); iterator.hasNext();) {
                allIds.addAll(((WorkContinuationNode) iterator.next()).allIds);
            }
        }
        for (int i = 0; i < work.size(); i++) {
            // A REPLACE policy combined with a request whose next schedule time override is
            // anything but Long.MAX_VALUE is rejected before that request's id is recorded.
            if (existingWorkPolicy == ExistingWorkPolicy.REPLACE &&
                    ((SessionRecord2) work.get(i)).status.nextScheduleTimeOverride != Long.MAX_VALUE) {
                Preconditions.fail(
                        "Next Schedule Time Override must be used with " +
                                "ExistingPeriodicWorkPolicy" + "UPDATE (preferably) or KEEP");
                throw null;
            } else {
                idAsString = ((SessionRecord2) work.get(i)).sessionId.toString();
                ids.add(idAsString);
                allIds.add(idAsString);
            }
        }
    }

    /**
     * Returns true when any id on the current path appears among a parent's own ids, e.g. a node
     * with id a whose parent also has id a; otherwise it recurses into each parent and removes
     * this node's ids from visited on the way out, so sibling branches do not see each other's
     * ids, while a true result returns early and leaves them in place.
     */
    public static boolean hasCycle(WorkContinuationNode node, HashSet visited) {
        visited.addAll(node.ids);
        HashSet parentIds = collectParentIds(node);
        Iterator iterator = visited.iterator();
        do {
            if (!iterator.hasNext()) {
                List parents = node.parents;
                if (parents != null && !parents.isEmpty()) {
                    Iterator parentsIterator = parents.iterator();
                    do {
                        if (!parentsIterator.hasNext()) {
                            visited.removeAll(node.ids);
                            // There are no cycles, and no parents left to process.
                            return false;
                        }
                    } while (!hasCycle((WorkContinuationNode) parentsIterator.next(), visited)
                    );
                    return true;
                }
                visited.removeAll(node.ids);
                return false;
            }
        } while (!parentIds.contains((String) iterator.next())
        );
        // There is a cycle, and we can stop processing.
        return true;
    }

    public static HashSet collectParentIds(WorkContinuationNode node) {
        HashSet parentIds = new HashSet<>();
        List parents = node.parents;
        if (parents != null && !parents.isEmpty()) {
            for (Iterator iterator = parents.iterator(); iterator.hasNext();) {
                parentIds.addAll(((WorkContinuationNode) iterator.next()).ids);
            }
        }
        return parentIds;
    }

    public final WorkContinuationNode then(SessionRecord2 next) {
        List workSpecs = Collections.singletonList(next);
        // singletonList is never empty, so this early return is not reached; the child shares this
        // node's manager and name, uses KEEP, and has this node as its only parent.
        if (workSpecs.isEmpty()) {
            return this;
        }
        ExistingWorkPolicy onExisting = ExistingWorkPolicy.KEEP;
        List parents = Collections.singletonList(this);
        return new WorkContinuationNode(this.workManager, this.name, onExisting, workSpecs, parents);
    }

    public final CommonCallbacks enqueue() {
        // While enqueued is false, each call submits a DispatchTask3 on the configured executor,
        // labelled with the policy name for tracing, and keeps its future; once enqueued is true,
        // the stored future is returned without resubmitting.
        if (!enqueued) {
            AppWorkManager manager = workManager;
            CommonCallbacks future = ByteUtils.runOnExecutor(manager.launchConfig.tracer,
                    "EnqueueRunnable_" + this.existingPolicy.name(), manager.configuration.executorWrapper,
                    new DispatchTask3(this, (byte) 17));

            enqueueFuture = future;
        } else {
            ValuePolicies.getInstance();
            TextUtils.join(", ", ids);
        }
        return enqueueFuture;
    }
}
