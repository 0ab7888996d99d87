package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A data store over one file. lazyResource opens the file's connection (lazyHolder checks that
 * no other store has the file), the connection's coordinator versions every write, and channel
 * caches the last value read or written with its version. The init tasks run once, before the
 * first value is cached; corruptionHandler replaces a file that cannot be read. Updates queue on
 * actor and are handled one at a time (handleUpdate).
 */
class ChannelHolder2(
    @JvmField val lazyHolder: LazyHolder,
    initTasks: List<*>?,
    @JvmField val corruptionHandler: RemoteConfigLoader,
    @JvmField val scope: ContextScope,
) : DataStore<Any?> {
    @JvmField
    var initTasks: List<*>? = initTasks

    @JvmField
    val lazyResource: Lazy<DataStoreImpl> = lazy { DataStoreInitializer(this, 1).invoke() as DataStoreImpl }

    /** The same connection, as DataStoreInitializer reads it for the coordinator. */
    @JvmField
    val supplier: Lazy<DataStoreImpl> = lazyResource

    private val coordinator = lazy { DataStoreInitializer(this, 0).invoke() as FlowOperations }

    @JvmField
    val channel = StateCache()

    /**
     * The write queue that updateData sends its updates to (CoroutineBody kind 3); when the scope
     * ends, DispatchFunction kind 3 closes the cache with the cause and closes the connection.
     */
    @JvmField
    val actor = DataStoreActor(scope, this, DispatchFunction(this, 3.toByte()) as (Throwable?) -> Any?)

    private val initLock = Mutex()
    private val refreshLock = Mutex()

    @Volatile
    private var initialized = false

    val stateSource: StateCache
        get() = channel

    val connection: DataStoreImpl
        get() = lazyResource.value

    fun flowOperations(): FlowOperations = coordinator.value

    /**
     * The stored value, then every later one: the store is initialized on first collection, a
     * failed read is thrown to the collector, and the flow ends once the store is closed.
     */
    override val data: Flow<Any?> = flow {
        execute()
        emitAll(channel.flow.takeWhile { it !is CloseCause }.map { state ->
            when (state) {
                is TaggedPayload -> state.payload
                is MarkerResult -> throw state.error
                else -> throw IllegalStateException("DataStore has no value to emit")
            }
        })
    }

    /** Queues transform on the write actor (CoroutineBody kind 3) and returns the value it wrote. */
    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            CoroutineBody(this, transform, null, 3.toByte()).invoke(ContextScope(cont.context), cont.asProjectContinuation())
        }

    /**
     * Reads the file as (value, hash, version). Without the write lock the version is taken before
     * the read, so a write that lands in between shows up as newer. A corrupt file is replaced by
     * the corruption handler's value, written with a new version.
     */
    suspend fun readData(hasWriteFileLock: Boolean): TaggedPayload {
        val coordinator = flowOperations()
        val preLockVersion = if (hasWriteFileLock) 0 else coordinator.awaitFirst()
        return try {
            val value = connection.read()
            val version = if (hasWriteFileLock) coordinator.awaitFirst() else preLockVersion
            TaggedPayload(value, value?.hashCode() ?: 0, version)
        } catch (ex: CorruptionException) {
            val newData = corruptionHandler.handleCorruption(ex)
            TaggedPayload(newData, newData?.hashCode() ?: 0, recover(newData, true))
        }
    }

    /** readData for a compiled state machine that passes itself as the continuation. */
    fun readData(hasWriteFileLock: Boolean, continuation: Continuation3<Any?>): Any? {
        val read: suspend () -> TaggedPayload = { readData(hasWriteFileLock) }
        return read.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Writes newData under a new version, caches it when updateCache is set, and returns the version. */
    suspend fun writeData(newData: Any?, updateCache: Boolean): Int {
        val version = flowOperations().observeOn()
        connection.write(newData)
        if (updateCache) {
            channel.tryEmit(TaggedPayload(newData, newData?.hashCode() ?: 0, version))
        }
        return version
    }

    /** Writes the value that replaces a corrupt file's contents; returns its version. */
    suspend fun recover(newData: Any?, updateCache: Boolean): Int = writeData(newData, updateCache)

    /**
     * Initializes the store once: runs the init tasks (each maps the current value to the next,
     * and a changed value is written) and caches the result. Later calls return at once.
     */
    suspend fun receive() {
        if (initialized) return
        initLock.withLock {
            if (initialized) return
            val tasks = initTasks
            val data = if (tasks.isNullOrEmpty()) {
                readData(false)
            } else {
                var current = readData(false).payload
                for (task in tasks) {
                    @Suppress("UNCHECKED_CAST")
                    val next = (task as suspend (Any?) -> Any?).invoke(current)
                    if (next != current) {
                        writeData(next, false)
                        current = next
                    }
                }
                initTasks = null
                TaggedPayload(current, current?.hashCode() ?: 0, flowOperations().awaitFirst())
            }
            channel.tryEmit(data)
            initialized = true
        }
    }

    /** Initializes the store; a failure is cached with the version seen before and rethrown. */
    suspend fun execute() {
        val preLockVersion = flowOperations().awaitFirst()
        try {
            receive()
        } catch (t: Throwable) {
            channel.fail(t, preLockVersion)
            throw t
        }
    }

    /** Reads the file again into the cache unless the store is closed; one refresh at a time. */
    suspend fun resume() {
        refreshLock.withLock {
            if (channel.snapshot() !is CloseCause) {
                channel.tryEmit(readData(false))
            }
        }
    }

    /**
     * Runs one queued update and completes its ack with the new value or the failure. With a value
     * cached, the transform runs at once; when the cache is still unread or holds a failed read
     * that the caller saw too, the store is initialized first (a failure there fails the update);
     * a failed read newer than the caller's view, or a closed store, fails it with that cause.
     */
    suspend fun handleUpdate(update: DataStoreUpdate) {
        update.ack.completeWith(runCatching {
            when (val current = channel.snapshot()) {
                is TaggedPayload -> transformAndWrite(update)
                is CloseCause -> throw current.cause ?: IllegalStateException("DataStore is closed")
                else -> {
                    if (current === update.lastState) {
                        execute()
                        transformAndWrite(update)
                    } else {
                        throw (current as MarkerResult).error
                    }
                }
            }
        })
    }

    /** Under the coordinator's lock: reads the file, runs the transform and writes a changed value. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun transformAndWrite(update: DataStoreUpdate): Any? {
        val write: suspend () -> Any? = {
            DataStoreUpdateCoroutine(this, update.callerContext, update.transform as suspend (Any?) -> Any?).invoke()
        }
        return flowOperations().mapWith(write as Function1<*, *>)
    }

    /**
     * For a change to the file made elsewhere, in the form a compiled state machine calls it:
     * initializes the store if needed, then refreshes the cache.
     */
    @Suppress("UNCHECKED_CAST")
    fun run(continuation: Continuation<*>): Any? {
        val refresh: suspend () -> Unit = {
            execute()
            resume()
        }
        return refresh.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * The store's in-memory state: UNREAD, a TaggedPayload (value, hash, version), a MarkerResult
     * (a failed read with the version seen before it) or, once the store is closed, its CloseCause
     * for good. A value only replaces another of a lower version.
     */
    class StateCache {
        private val state = MutableStateFlow<Any>(UNREAD)

        /** Every state the cache moves to, starting with the current one. */
        val flow: StateFlow<Any> get() = state

        fun snapshot(): Any = state.value

        /** Caches data unless a newer value or the close is already there; true if it was cached. */
        fun tryEmit(data: TaggedPayload): Boolean = update(data) === data

        fun close(cause: CloseCause) {
            update(cause)
        }

        fun fail(cause: Throwable, version: Int) {
            update(MarkerResult(cause, version))
        }

        private fun update(next: Any): Any = state.updateAndGet { cached ->
            when (cached) {
                is CloseCause -> cached
                is TaggedPayload -> when (next) {
                    is CloseCause -> next
                    is TaggedPayload -> if (next.index > cached.index) next else cached
                    is MarkerResult -> if (next.count > cached.index) next else cached
                    else -> cached
                }
                else -> next
            }
        }

        companion object {
            /** Nothing read yet. */
            @JvmField
            val UNREAD = Any()
        }
    }
}
