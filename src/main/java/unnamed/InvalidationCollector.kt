package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** What an invalidation observer receives: the names of the tables that changed. */
typealias ResultCollector = FlowCollector<Set<String>>

/**
 * Turns the tracker's table versions into changed table names for one observer of the tables
 * names (ids[i] is the id of names[i]). The first versions seen report every table (the initial
 * state); later ones report the tables whose version moved. last holds the versions last seen.
 */
class InvalidationCollector(
    private val last: ValueRef,
    private val collector: ResultCollector,
    private val names: Array<String>,
    private val ids: IntArray,
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        val previous = last.value as IntArray?
        val changed = LinkedHashSet<String>()
        ids.forEachIndexed { i, id ->
            if (previous == null || previous[id] != value[id]) changed.add(names[i])
        }
        last.value = value
        if (changed.isNotEmpty()) collector.emit(changed)
    }
}
