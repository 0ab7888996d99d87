package unnamed

import android.content.Context

/** A piece of work that needs a Context; ContextJobRunner runs one at a time. */
fun interface ContextJob {
    fun run(context: Context): Any?
}
