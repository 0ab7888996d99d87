package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

/**
 * The app's open realm. The constructor opens it (RealmCoroutineTask variant 3): the
 * configuration's initializer fills a native config, the engine opens the file, and the first
 * frozen version is published to realmHolder and latest. Reads and queries see latest; writes
 * run through logger (the writer, whose gate lets one write in at a time) and publish the version
 * they commit.
 */
class Dispatcher6(
    @JvmField val configuration: AndroidKeysetBuilder,
    writeContext: MultiRoleHolder,
    notifierContext: MultiRoleHolder
) : MapObjectManager(configuration), RealmQueryParser {
    /** Every frozen version published so far; closed with the realm. */
    @JvmField
    val realmHolder = VersionTracker()

    /** The newest frozen version, the one reads see. */
    @JvmField
    val latest = MutableStateFlow<FrozenRealmReference?>(null)

    /** Set when this open created the realm file. */
    @JvmField
    val created = FlagHolder()

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val logger: ThreadGuardedLogger

    @JvmField
    val photoStore: LazyPhotoStore

    /** The writer's dispatcher; closing the realm shuts its executor down. */
    @JvmField
    val resource: ExecutorDispatcher = writeContext.getHandle() as ExecutorDispatcher

    init {
        // The open body never suspends, so it has run to its end when invokeSuspend returns.
        RealmCoroutineTask(configuration, this, created, null).invokeSuspend(Unit)
        logger = ThreadGuardedLogger(this, writeContext)
        photoStore = LazyPhotoStore(this, notifierContext)
    }

    /** Keeps the newest version tracked, so it is closed with the realm. */
    override fun update() {
        latest.value?.let { realmHolder.update(it) }
    }

    override fun createSnapshot(): NativeRealm? = latest.value

    /**
     * The query's results as a flow, registered on the notifier's realm: the initial results, then
     * the results with their changes after each commit that changes them.
     */
    override fun observe(filter: QueryBuilder, coroutineScope: Pair2<*, *>?): SuspendingAction {
        val block: suspend JobDeferred.() -> Unit = { collectManaged(photoStore, filter, null) }
        @Suppress("UNCHECKED_CAST")
        return AppPaths.createSharedFlow(block as Function2<Any?, Any?, Any?>)
    }

    override fun getRealm(): NativeRealm? = latest.value

    /** The objects of clazz that match query (Realm query language, $0.. for args) in the newest version. */
    fun query(clazz: ClassifierInfo, query: String, vararg args: Any?): QueryBuilder =
        parseQuery(clazz, query, *args)

    /** The same query for a model class named by its Kotlin class. */
    fun query(clazz: kotlin.reflect.KClass<*>, query: String, vararg args: Any?): QueryBuilder =
        query(AdapterFactory.factory.classOf(clazz.java), query, *args)

    /**
     * Runs block in a write transaction on the writer's realm and commits it, waiting for the
     * commit; block's result, with managed objects frozen at the committed version.
     */
    fun writeBlocking(block: (PresenterImpl) -> Any?): Any? = runBlocking {
        write(block)
    }

    /**
     * write in the continuation-passing form that hand-written state machines call (their
     * continuation first, then the transaction block); COROUTINE_SUSPENDED until the commit.
     */
    fun runQuery(continuation: kotlin.coroutines.Continuation<Any?>, block: Function1<*, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend () -> Any? = { write(block as (PresenterImpl) -> Any?) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Runs an update block (e.g. a VMUpdateAction) in a write transaction; its result once committed. */
    suspend fun update(block: Function1<*, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return write(block as (PresenterImpl) -> Any?)
    }

    /** [runQuery] under the name hand-written state machines call it by (their continuation first). */
    fun write(continuation: kotlin.coroutines.Continuation<Any?>, block: Function1<*, *>): Any? =
        runQuery(continuation, block)

    /** As writeBlocking, suspending instead of blocking the caller. */
    suspend fun write(block: (PresenterImpl) -> Any?): Any? = CoroutineScope(scope.coroutineContext).runTransaction(logger) {
        block(it as PresenterImpl)
    }

    /**
     * A test-drive dates query handed on whole: the dates come from the test drives stored in
     * Firestore, as FirestoreMapRepository reads them.
     */
    suspend fun execute(args: TestDriveDatesQueryArgs): List<Long> =
        FirestoreMapRepository().testDriveDates(args.documentId, args.subcollection, args.limit)

    companion object {
        /** The app's realm, as DispatcherProvider opens it on first use. */
        @JvmStatic
        fun current(): Dispatcher6 = DispatcherProvider.realm
    }
}
