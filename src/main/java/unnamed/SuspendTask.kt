/*
 * Runs one of several suspendable tasks from a single continuation class, where a stored byte
 * picks the work: writing through a dispatcher, saving fetched session settings, dismissing a
 * dialog after a delay, running a context job under a mutex, emitting to a collector, restoring
 * purchases, moving a map marker, sending a bind command, or the two single-argument tasks. A
 * caller's invoke creates a fresh copy bound to the completion and starts it with invokeSuspend,
 * which routes by taskId to one state-machine method. Each method does its first step while
 * started is false and sets started before any call that may suspend. A resumption then only
 * checks the result and finishes. The state and input fields carry the arguments that the chosen
 * block casts back to its own types.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import com.google.android.gms.maps.model.LatLng
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.account.RestoredMapListActivity
import com.ralbemex.ralbemex.account.UserAccountActivity
import com.ralbemex.ralbemex.models.VMMarker

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import org.json.JSONException
import org.json.JSONObject

/**
 * Several suspend blocks share this class; [taskId] selects the block that runs. Tasks 8 and 9 take
 * one argument (the completion, through invoke(p1)): task 8 runs a drag block against a
 * [SwipeAnchorState], task 9 hands a pending value to a [ValueSink] and clears it afterwards.
 */
class SuspendTask : LambdaContinuation, Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {

    /**
     * False until a block has run its first step. It is set before the suspending call, so a later
     * invokeSuspend with the resumed value takes the resumption branch instead of repeating the
     * work.
     */
    @JvmField
    var started = false

    /**
     * Selects the block that runs; 0 to 6, 8 and 9 each have their own block, and any other value
     * runs block 7.
     */
    @JvmField
    val taskId: Byte

    /**
     * The block's second argument, cast by each state-machine method to the type its task needs,
     * for example a LatLng for task 6 or the command String for task 7.
     */
    @JvmField
    val input: Any?

    @JvmField
    var state: Any?

    // The names that tasks 8 and 9 use for state, input and taskId.
    val target: Any? get() = state
    val argument: Any? get() = input
    val kind: Byte get() = taskId

    /**
     * The arity passed to the base is 1 for tasks 8 and 9, which are entered through invoke(p1),
     * and 2 for every other task, which is entered through invoke(value, continuation).
     */
    constructor(state: Any?, input: Any?, completion: Continuation3<Any?>?, taskId: Byte) : super(if (taskId == 8.toByte() || taskId == 9.toByte()) 1 else 2, completion) {
        this.taskId = taskId
        this.state = state
        this.input = input
    }

    /**
     * Used where state is filled in afterwards, as create does for tasks 1 and 4 by assigning the
     * invoke value to state; the arity here is always 2.
     */
    constructor(input: Any?, completion: Continuation3<Any?>?, taskId: Byte) : super(2, completion) {
        this.taskId = taskId
        this.input = input
        this.state = null
    }

    /**
     * Builds a new task with the same id, bound to completion. Tasks 1 and 4 take the invoke value
     * as their state; the others copy this task's state and input through casts, so an argument of
     * the wrong type fails here with a ClassCastException. Any id other than 0 to 6 yields a task
     * 7.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>): Continuation3<Any?> {
        return when (taskId.toInt()) {
            0 -> SuspendTask(state as Dispatcher6?, input as Function1<*, *>?, completion, 0)
            1 -> {
                val task = SuspendTask(input as RemoteSessionSettings?, completion, 1)
                task.state = value
                task
            }
            2 -> SuspendTask(state as Dialog?, input as ValueHolder?, completion, 2)
            3 -> SuspendTask(state as Context?, input as ContextJob?, completion, 3)
            4 -> {
                val task = SuspendTask(input as ValueCollector?, completion, 4)
                task.state = value
                task
            }
            5 -> SuspendTask(state as List<*>?, input as UserAccountActivity?, completion, 5)
            6 -> SuspendTask(state as String?, input as LatLng?, completion, 6)
            else -> SuspendTask(state as BindingClient?, input as String?, completion, 7)
        }
    }

    /**
     * Entry point for two-argument tasks: it creates a fresh copy and starts it with Unit,
     * returning either the block's result or COROUTINE_SUSPENDED. Only tasks 1 and 4 keep value;
     * create drops it for the other ids.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return when (taskId.toInt()) {
            1 -> (create(value as JSONObject?, continuation as Continuation3<Any?>) as SuspendTask).invokeSuspend(Unit)
            4 -> (create(value, continuation as Continuation3<Any?>) as SuspendTask).invokeSuspend(Unit)
            else -> (create(value as HasSupertype?, continuation as Continuation3<Any?>) as SuspendTask)
                .invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return when (taskId.toInt()) {
            8, 9 -> runSingleArgument(result)
            0 -> runStateMachineZero(result)
            1 -> runStateMachineOne(result)
            2 -> runStateMachineTwo(result)
            3 -> runStateMachineThree(result)
            4 -> runStateMachineFour(result)
            5 -> runStateMachineFive(result)
            6 -> runStateMachineSix(result)
            else -> runStateMachineSeven(result)
        }
    }

    /**
     * Passes the block to write on the dispatcher, with this task as the continuation, and returns
     * whatever write returns. On resumption the delivered value is returned unchanged.
     */
    internal fun runStateMachineZero(result: Any?): Any? {
        if (started) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)
        val database = state as Dispatcher6
        val block = input as Function1<Any?, Any?>
        started = true
        return database.write(this, block)
    }

    /**
     * Reads the app_quality object of the fetched JSON into an enabled flag, a sampling rate, a
     * session timeout and a cache duration. It then builds a SessionConfigs stamped with the
     * current time in seconds and sends it to the config store.
     */
    internal fun runStateMachineOne(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val configData = input as RemoteSessionSettings

        if (started) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }

        ResultChecks.throwOnFailure(result)
        val json = state as JSONObject
        json.toString()

        var enabled: Boolean? = null
        var samplingRate: Double? = null
        var timeout: Int? = null
        var cacheDuration: Int? = null

        // Without app_quality every field stays null, and only the cache duration falls back to
        // the default.
        if (json.has("app_quality")) {
            val qualityJson = json.get("app_quality") as JSONObject

            // A JSONException is logged and stops parsing, so keys read before the failure keep
            // their values and the later ones stay null.
            try {
                enabled = if (qualityJson.has("sessions_enabled"))
                    qualityJson.get("sessions_enabled") as Boolean else null

                samplingRate = if (qualityJson.has("sampling_rate"))
                    qualityJson.get("sampling_rate") as Double else null

                timeout = if (qualityJson.has("session_timeout_seconds"))
                    qualityJson.get("session_timeout_seconds") as Int else null

                if (qualityJson.has("cache_duration")) {
                    cacheDuration = qualityJson.get("cache_duration") as Int
                }

            } catch (e: JSONException) {
                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
            }
        }

        val configStore = configData.configStore
        // Example: a cache_duration of 3600 is used as it is, and a missing key uses
        // RemoteSessionSettings.defaultCacheDuration.
        val cacheSeconds = cacheDuration ?: RemoteSessionSettings.defaultCacheDuration
        val updatedAt = TimestampFactory.INSTANCE.createTimestamp().seconds
        val newConfig = SessionConfigs(enabled, samplingRate, timeout, cacheSeconds, updatedAt)

        // Marked before the cache update so a resumption only checks the result and returns Unit.
        started = true
        // Starts the send without interception, with this task as the completion. If it suspends,
        // the task comes back through invokeSuspend and takes the started branch.
        if (suspend { configStore.sendRequest(newConfig) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
        }

        return Unit
    }

    /**
     * Waits 5000 ms, then dismisses the dialog only if it is still showing and its activity is
     * neither finishing nor destroyed.
     */
    internal fun runStateMachineTwo(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val dialog = state as Dialog
        val activity: Activity = (input as ValueHolder).value as Activity

        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            started = true
            if (Delays.delayMillis(5000L, this) === suspended) {
                return suspended
            }
        }

        if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
            dialog.dismiss()
        }

        return Unit
    }

    /**
     * Takes the shared ContextJobRunner mutex before running the job, so jobs started this way run
     * one at a time. The unlock in finally releases the mutex even if run throws.
     */
    internal fun runStateMachineThree(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val mutex = ContextJobRunner.mutex
            started = true
            // If lock suspends, the resumption arrives with started true and goes straight to
            // running the job, holding the lock acquired here.
            if (mutex.lock(this) === suspended) {
                return suspended
            }
        }

        return try {
            ContextJobRunner.run(
                state as Context,
                input as ContextJob
            )
        } finally {
            ContextJobRunner.mutex.unlock(null)
        }
    }

    /**
     * Emits the value held in state to the collector once. State is cleared before the emit, so
     * the task does not keep a reference to the value while it is suspended.
     */
    internal fun runStateMachineFour(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val item = state
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val collector = input as ValueCollector
            state = null
            started = true
            if (collector.emit(item, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Rejects the purchase list with an error toast if any purchase names a package other than the
     * app's own. Otherwise it loads the restored items on the background context and shows them.
     */
    internal fun runStateMachineFive(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val createdList = state as List<*>?
        val activity = input as UserAccountActivity

        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // A null list counts as empty, so it passes the package check; the null itself is
            // still handed to RestorePurchasesBlock.
            val purchases = createdList ?: emptyList<Any?>()
            // Every purchase has to belong to this app's package
            val hasForeignPackage = purchases.any {
                (it as Purchase).getPackageName() != "com.ralbemex.ralbemex"
            }

            if (hasForeignPackage) {
                Toast.makeText(
                    activity.applicationContext,
                    R.string.err_general,
                    Toast.LENGTH_SHORT
                ).show()
                return Unit
            }

            // Set before switching context. If switchContext suspends, the restored list arrives
            // later as result and goes through the same collectRestoredPurchases path as an
            // immediate return.
            started = true
            val restored = CoroutineBuilders.switchContext(
                BackgroundContext.instance,
                RestorePurchasesBlock(createdList, activity, null),
                this
            )
            if (restored === suspended) {
                return suspended
            }
            return collectRestoredPurchases(activity, restored)
        }

        return collectRestoredPurchases(activity, result)
    }

    /**
     * Does nothing once the activity is finishing or destroyed. A non-empty list is stored in
     * AppConstants.mapStore.maps and RestoredMapListActivity is opened with the new-task and
     * clear-top flags; an empty list shows a cancelable dialog with the purchase_not_restored
     * message.
     */
    private fun collectRestoredPurchases(activity: UserAccountActivity, list: Any?): Unit {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val items = list as List<*>
            if (items.isNotEmpty()) {
                AppConstants.mapStore.maps = items
                val intent = Intent(activity, RestoredMapListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            } else {
                val dialog = AlertDialogBuilder(activity)
                (dialog.params as AlertDialogParams).cancelable = true
                dialog.setMessage(R.string.purchase_not_restored)
                dialog.setPositiveButton(android.R.string.ok, DialogButtonListener(6.toByte()))
                dialog.create().show()
            }
        }
        return Unit
    }

    /**
     * Looks up the marker with the given uuid and writes its new position through the realm
     * dispatcher. A missing marker only logs a warning. Exceptions inside the try, including a
     * failed resumed result, are logged and reported instead of thrown, and the task returns Unit.
     */
    internal fun runStateMachineSix(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val markerId = state as String
        val position = input as LatLng
        val resumed = started

        if (!resumed) {
            ResultChecks.throwOnFailure(result)
        }

        try {
            if (resumed) {
                ResultChecks.throwOnFailure(result)
            } else {
                val realm = DispatcherProvider.realm
                val cursor = realm.query(
                    VMMarker::class,
                    "uuid = $0",
                    markerId
                )

                val marker = cursor.buildNativeQuery().firstOrNull() as VMMarker?

                if (marker == null) {
                    CallbackRegistry.EMPTY_ENTRY.logWarn("Маркер с uuid = $markerId не найден")
                    return Unit
                }

                val realmUpdater = DispatcherProvider.realm
                started = true
                // The IndexedBlock carries the marker and the position into the write. Started is
                // set first, so the resumption only checks the result.
                if (realmUpdater.write(this, IndexedBlock(marker, position, 26)) === suspended) {
                    return suspended
                }
            }
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Ошибка при обновлении позиции маркера с uuid = $markerId")
        }

        return Unit
    }

    /**
     * Sends a bind message with the command string over the client's channel and returns what send
     * returns. On resumption it returns the delivered result.
     */
    internal fun runStateMachineSeven(result: Any?): Any? {
        if (!started) {
            ResultChecks.throwOnFailure(result)
            val channel = (state as BindingClient).channel
            val command = input as String
            started = true
            return channel.send(
                "bind",
                command,
                this
            )
        } else {
            ResultChecks.throwOnFailure(result)
            return result
        }
    }

    override fun create(completion: Continuation3<Any?>): Continuation3<Any?> {
        val kind = this.kind
        val argument = this.argument
        val target = this.target
        when (kind) {
            // Each invocation gets a fresh copy, so the started flag of one run never leaks into
            // another. Kind 8 expects a SwipeAnchorState and a three-argument block; any other kind
            // expects a ValueSink and a ValueRef.
            8.toByte() -> return SuspendTask(target as SwipeAnchorState, argument as Function3<*, *, *, *>, completion, 8)
            else -> return SuspendTask(target as ValueSink, argument as ValueRef, completion, 9)
        }
    }

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val completion = p1 as Continuation3<Any?>
        when (kind) {
            8.toByte() -> return (create(completion) as SuspendTask).invokeSuspend(Unit)
            else -> return (create(completion) as SuspendTask).invokeSuspend(Unit)
        }
    }

    /**
     * Kind 8 runs the drag block through RestartableRunner.restartable, fed by a StateReader over
     * the SwipeAnchorState, and completes with Unit. Kind 9 passes the pending value to the sink
     * and clears the reference only after accept has finished, either at once or on resumption.
     */
    internal fun runSingleArgument(result: Any?): Any? {
        val kind = this.kind
        val target = this.target
        var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val argument = this.argument
        when (kind) {
            8.toByte() -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = target as SwipeAnchorState
                    val inputs = StateReader(state, 2)
                    val block = ActionCoroutine(argument as Function3<*, *, *, *>, state, null, 2)
                    this.started = true
                    // Outcome still holds COROUTINE_SUSPENDED at this point, so this compares the
                    // call's result against the suspension marker.
                    if (RestartableRunner.restartable(inputs, block, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                val pending = argument as ValueRef
                val started = this.started
                if (started) {
                    if (!started) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = target as ValueSink
                    val stored = pending.value
                    // The sentinel stands for a value that is absent
                    val value = if (stored === Sentinels.NONE) null else stored
                    this.started = true
                    if (sink.accept(value) === outcome) {
                        return outcome
                    }
                }
                // Reached on both the immediate path and the resumed path, so the pending value is
                // cleared after the sink has taken it, whether or not accept suspended.
                pending.value = null
                outcome = Unit
                return outcome
            }
        }
    }
}
