package unnamed

import kotlinx.coroutines.Job

/** The running mutation of a PriorityMutex: its priority and the job that cancelling it stops. */
class MutationOwner(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    constructor(job: Job) : this(MutationPriority.Default, job)
}
