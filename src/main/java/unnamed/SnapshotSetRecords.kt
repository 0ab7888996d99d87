@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.readable

/** The record of a served SnapshotStateSet: its persistent set and modification count. */
internal typealias SetStateRecord = androidx.compose.runtime.snapshots.StateSetStateRecord<Any?>

/** The persistent set a SnapshotStateSet record holds. */
internal typealias SetSnapshot = androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet<Any?>

internal object SnapshotAccess {
    /** The record of [state] readable in the current snapshot, starting the search at [record]. */
    fun <T : StateRecord> readable(record: T, state: StateObject): T = record.readable(state)
}
