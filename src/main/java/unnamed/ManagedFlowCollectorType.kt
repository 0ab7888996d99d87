package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The app's name for a kotlinx flow collector: emit hands each value downstream. */
typealias ManagedFlowCollector<T> = FlowCollector<T>
