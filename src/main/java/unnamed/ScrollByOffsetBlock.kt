@file:Suppress("FunctionName")

package unnamed

import kotlin.coroutines.Continuation

/**
 * The block a key scroll runs under the scroll mutex: it scrolls the nested scroll scope it
 * receives by [offset] (packed x/y) as user input. [completion] is the caller's frame in the
 * compiled form; the block gets its own when invoked.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ScrollByOffsetBlock(offset: Long, completion: Continuation<*>?): Function2<*, *, *> {
    val block: suspend (Any?) -> Unit = { scope ->
        // NestedScrollSource.UserInput is 1.
        (scope as CoroutineScopeHolder2).valueAt(1, offset)
    }
    return block as Function2<*, *, *>
}
