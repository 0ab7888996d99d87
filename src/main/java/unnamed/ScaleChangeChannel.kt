package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/** The change signals of the animator duration scale setting: one Unit per change. */
typealias ScaleChangeChannel = Channel<Unit>

/** Walks the change signals: hasNext suspends until the next change arrives. */
fun DurationPoller(changes: ScaleChangeChannel): ChannelIterator<Unit> = changes.iterator()
