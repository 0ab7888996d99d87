package unnamed

import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The database's invalidation tracker: temporary triggers mark a row of
 * room_table_modification_log whenever a tracked table changes. idMap gives each table (and each
 * shadow table's original name) its id, aliasMap names the tables behind each view, and count
 * holds how many observers watch each table. callback tells whether a refresh may run now.
 */
class ActionHandler(
    @JvmField val database: WorkDatabase_Impl,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    names: Array<String>,
    @JvmField val useTempTable: Boolean,
    @JvmField val onInvalidated: Function1<Set<Int>, Unit>,
) {
    @JvmField
    var callback: Function0<Boolean> = { true }

    @JvmField
    val idMap = LinkedHashMap<String, Int>()

    @JvmField
    val aliasMap = LinkedHashMap<String, Set<String>>()

    /** The table each id's triggers are on: the shadow table where there is one. */
    @JvmField
    val tableNames: Array<String>

    /** The reference counts as the observer flow (RealmCoroutineTask variant 6) takes them: mutex, counts, flag. */
    @JvmField
    val lockHolder: Task4

    /** The same state as count, seen by the trigger sync. */
    @JvmField
    val count: TableStates

    /** The tables' versions that observer flows collect; a refresh calls invalidate with the changed ids. */
    @JvmField
    val invalidations = InvalidationFlow(names.size)

    /** The database whose tables are tracked (RealmCoroutineTask variant 6 reads it as db). */
    val db: WorkDatabase_Impl
        get() = database

    init {
        tableNames = Array(names.size) { id ->
            val lowerCase = names[id].lowercase(Locale.ROOT)
            idMap[lowerCase] = id
            shadowTablesMap[names[id]]?.lowercase(Locale.ROOT) ?: lowerCase
        }
        // A shadow table's original name maps to the shadow table's id.
        for ((table, shadow) in shadowTablesMap) {
            val id = idMap[shadow.lowercase(Locale.ROOT)]
            if (id != null) idMap[table.lowercase(Locale.ROOT)] = id
        }
        for ((view, tables) in viewTables) {
            aliasMap[view.lowercase(Locale.ROOT)] = tables.mapTo(LinkedHashSet()) { it.lowercase(Locale.ROOT) }
        }
        lockHolder = Task4(names.size)
        count = TableStates(lockHolder)
    }

    /** Starts tracking table tableId: its log row, then one trigger per kind of change. */
    suspend fun handleSingle(connection: SaverFactory, tableId: Int) {
        connection.create("INSERT OR IGNORE INTO $LOG_TABLE VALUES(?, 0)") {
            writeInt64(1, tableId.toLong())
            step()
        }
        val tableName = tableNames[tableId]
        for (trigger in TRIGGERS) {
            // Trigger bodies take no parameters; the id and names come from this tracker alone.
            val sql = "CREATE ${if (useTempTable) "TEMP " else ""}TRIGGER IF NOT EXISTS " +
                "`${triggerName(tableName, trigger)}` AFTER $trigger ON `$tableName` BEGIN UPDATE $LOG_TABLE " +
                "SET invalidated = 1 WHERE table_id = $tableId AND invalidated = 0; END"
            connection.create(sql) { step() }
        }
    }

    /** Stops tracking table tableId: drops its triggers. */
    suspend fun handleBatch(connection: SaverFactory, tableId: Int) {
        val tableName = tableNames[tableId]
        for (trigger in TRIGGERS) {
            connection.create("DROP TRIGGER IF EXISTS `${triggerName(tableName, trigger)}`") { step() }
        }
    }

    /**
     * Brings the triggers in line with the observer counts on a writer connection of the
     * database (as TriggerSyncBlock does), in the compiled form: the suspension marker or Unit.
     * WorkDatabaseObserver.ensureTrackerSynced calls it as handle, a launched block
     * (CoroutineEffect case 24) as run.
     */
    fun handle(continuation: Continuation<*>): Any? {
        val sync: suspend () -> Unit = { db.useConnection(false) { connection -> syncTasks(RoomConnectionSupport(connection)) } }
        @Suppress("UNCHECKED_CAST")
        return sync.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    fun run(continuation: Continuation<*>): Any? = handle(continuation)

    /** handleSingle in the compiled form: the suspension marker or Unit. */
    fun handle(connection: SaverFactory?, tableId: Int, continuation: Continuation<*>): Any? =
        startWith(continuation) { handleSingle(connection!!, tableId) }

    /** handleBatch in the compiled form: the suspension marker or Unit. */
    fun process(connection: SaverFactory?, tableId: Int, continuation: Continuation<*>): Any? =
        startWith(continuation) { handleBatch(connection!!, tableId) }

    /** collectChangedIds in the compiled form: the suspension marker or the ids. */
    fun perform(connection: SaverFactory?, continuation: Continuation<*>): Any? =
        startWith(continuation) { collectChangedIds(connection!!) }

    private fun startWith(continuation: Continuation<*>, block: suspend () -> Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private fun triggerName(tableName: String, trigger: String) = "room_table_modification_trigger_${tableName}_$trigger"

    /**
     * How many observers watch each table (counts), whether each table's triggers are on (flags),
     * and dirty when the two may disagree. Guarded by lock. lock, counts and dirty are holder's
     * mutex, counts and flag.
     */
    class TableStates(private val holder: Task4) {
        @JvmField
        val lock = holder.mutex as ReentrantLock

        @JvmField
        val counts = holder.counts as LongArray

        @JvmField
        val flags = BooleanArray(counts.size)

        var dirty: Boolean
            get() = holder.flag
            set(value) {
                holder.flag = value
            }
    }

    companion object {
        const val LOG_TABLE = "room_table_modification_log"

        @JvmField
        val TRIGGERS = arrayOf("INSERT", "UPDATE", "DELETE")
    }
}
