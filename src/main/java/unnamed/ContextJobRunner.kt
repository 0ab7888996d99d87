package unnamed

import android.content.Context

/**
 * Runs ContextJobs with their Context. Callers take [mutex] around [run] (SuspendTask block 3), so
 * jobs started from different tasks never overlap.
 */
object ContextJobRunner {
    @JvmField
    val mutex = MutexLock()

    @JvmStatic
    fun run(context: Context, job: ContextJob): Any? = job.run(context)
}
