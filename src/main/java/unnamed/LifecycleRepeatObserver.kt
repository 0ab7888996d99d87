package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The observer behind a repeat-on-lifecycle wait: at [startEvent] it launches [block] in [scope]
 * (one run at a time, under [mutex]) and keeps the job in [jobRef]; at [stopEvent] it cancels that
 * job; at ON_DESTROY it resumes [waiter] so the waiting coroutine goes on. A null start event never
 * starts the block. It takes events both from the project's LifecycleRegistry2 (StateChangeListener)
 * and from androidx lifecycles (StateObserver).
 */
class LifecycleRepeatObserver(
    val startEvent: LifecycleEvent?,
    val jobRef: ValueRef,
    val scope: HasSupertype,
    val stopEvent: LifecycleEvent?,
    val waiter: Continuation<Unit>,
    val mutex: Mutex,
    val block: Function2<Any?, Any?, Any?>,
) : StateObserver, StateChangeListener {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent(event.name)
    }

    override fun onStateChanged(activity: Dispatcher5?, event: LifecycleEvent) {
        onEvent(event.name)
    }

    private fun onEvent(name: String) {
        if (startEvent != null && name == startEvent.name) {
            @Suppress("UNCHECKED_CAST")
            val body = block as suspend CoroutineScope.() -> Unit
            jobRef.value = CoroutineScope(scope.supertype).launch {
                mutex.withLock {
                    coroutineScope { body() }
                }
            }
            return
        }
        if (stopEvent != null && name == stopEvent.name) {
            (jobRef.value as Job?)?.cancel()
            jobRef.value = null
        }
        if (name == LifecycleEvent.ON_DESTROY.name) {
            waiter.resumeWith(Result.success(Unit))
        }
    }
}

/**
 * Runs [block] each time the owner's lifecycle reaches [state] and cancels it when the lifecycle
 * drops below it; returns once the lifecycle is destroyed (at once when it already is).
 */
suspend fun Dispatcher5.repeatOnLifecycleFor(state: LifecycleState, block: suspend CoroutineScope.() -> Unit) {
    require(state != LifecycleState.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }
    val lifecycle = getLifecycle()
    if ((lifecycle as? LifecycleRegistry2)?.currentState == LifecycleState.DESTROYED) return
    coroutineScope {
        val context = coroutineContext
        val jobRef = ValueRef()
        var observer: LifecycleRepeatObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { waiter ->
                val startEvent = when (state) {
                    LifecycleState.CREATED -> LifecycleEvent.ON_CREATE
                    LifecycleState.STARTED -> LifecycleEvent.ON_START
                    LifecycleState.RESUMED -> LifecycleEvent.ON_RESUME
                    else -> null
                }
                val scope = object : HasSupertype {
                    override fun getSupertype(): CoroutineContext = context
                }
                @Suppress("UNCHECKED_CAST")
                val created = LifecycleRepeatObserver(
                    startEvent, jobRef, scope, LifecycleEvents.downFrom(state), waiter, Mutex(),
                    block as Function2<Any?, Any?, Any?>
                )
                observer = created
                lifecycle.addObserver(created)
            }
        } finally {
            (jobRef.value as Job?)?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}

/** The same for an AndroidX lifecycle owner (an activity or fragment): the served repeatOnLifecycle. */
suspend fun LifecycleOwner.repeatOnLifecycleFor(state: LifecycleState, block: suspend CoroutineScope.() -> Unit) =
    lifecycle.repeatOnLifecycle(Lifecycle.State.valueOf(state.name), block)
