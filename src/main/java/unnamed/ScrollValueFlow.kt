package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector a retry predicate runs on: it may emit values downstream before a retry. */
typealias ScrollValueFlow = FlowCollector<Any?>
