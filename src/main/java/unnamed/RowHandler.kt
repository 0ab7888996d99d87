package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.protobuf.InvalidProtocolBufferException

/**
 * One row step of ValueHolder9.migrate (the local store's schema), picked by kind; migrate runs it
 * on every row of its query.
 *
 * Kind 0 reads (target_id, target_proto) from targets and writes the proto back without its last
 * limbo-free snapshot version, so a database that was upgraded, downgraded and upgraded again
 * does not trust a snapshot version whose documents may lack a read time.
 * Kind 1 reads (uid, last_acknowledged_batch_id) from mutation_queues and deletes that user's
 * batches up to the acknowledged one, with their document_mutations rows.
 */
class RowHandler(@JvmField val schema: ValueHolder9, @JvmField val kind: Int) : Acceptor {
    private val database: SQLiteDatabase
        get() = schema.value as SQLiteDatabase

    override fun accept(value: Any?) {
        val cursor = value as Cursor
        when (kind) {
            0 -> {
                val targetId = cursor.getInt(0)
                try {
                    val target = TargetProto.parseFrom(cursor.getBlob(1)).clearLastLimboFreeSnapshotVersion()
                    database.execSQL(
                        "UPDATE targets SET target_proto = ? WHERE target_id = ?",
                        arrayOf<Any?>(target.toByteArray(), targetId)
                    )
                } catch (e: InvalidProtocolBufferException) {
                    Preconditions5.fail("Failed to decode Query data for target %s", targetId)
                }
            }
            1 -> {
                val uid = cursor.getString(0)
                val lastAcknowledgedBatchId = cursor.getLong(1)
                val batchIds = ArrayList<Int>()
                database.rawQueryWithFactory(
                    ArgsCursorFactory(arrayOf<Any?>(uid, lastAcknowledgedBatchId), 1),
                    "SELECT batch_id FROM mutations WHERE uid = ? AND batch_id <= ?",
                    null,
                    ""
                ).use { batches ->
                    while (batches.moveToNext()) {
                        batchIds.add(batches.getInt(0))
                    }
                }
                for (batchId in batchIds) {
                    removeMutationBatch(uid, batchId)
                }
            }
            else -> throw IllegalArgumentException("Unknown row step $kind")
        }
    }

    private fun removeMutationBatch(uid: String, batchId: Int) {
        database.compileStatement("DELETE FROM mutations WHERE uid = ? AND batch_id = ?").use { statement ->
            statement.bindString(1, uid)
            statement.bindLong(2, batchId.toLong())
            Assertions.check(statement.executeUpdateDelete() != 0, "Mutation batch (%s, %d) did not exist", uid, batchId)
        }
        database.execSQL("DELETE FROM document_mutations WHERE uid = ? AND batch_id = ?", arrayOf<Any?>(uid, batchId))
    }
}
