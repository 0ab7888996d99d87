package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The receiver CoroutineBlock's bodies run with: they are the blocks handed to repeatOnLifecycleFor
 * (and launched), so they run in the CoroutineScope of the repeated (or launched) job.
 */
typealias DefaultConstructorMarker = CoroutineScope
