package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Suspend members in the form compiled state machines (CoroutineEffect) call them: each runs for
 * the given continuation and returns COROUTINE_SUSPENDED when it resumes that continuation later.
 */

/** JsonApi.fetchJson for [continuation]. */
@Suppress("UNCHECKED_CAST")
fun JsonApi.fetchJson(continuation: Continuation<*>): Any? {
    val api = this
    val fetch: suspend () -> IpGeoLocation = { api.fetchJson() }
    return fetch.startCoroutineUninterceptedOrReturn(continuation as Continuation<IpGeoLocation>)
}

/** SharedLoader.getOrLoad for [continuation]: the installation info, loaded once. */
@Suppress("UNCHECKED_CAST")
fun SharedLoader.load(continuation: Continuation<*>): Any? {
    val loader = this
    val load: suspend () -> InstallationInfo = { loader.getOrLoad() }
    return load.startCoroutineUninterceptedOrReturn(continuation as Continuation<InstallationInfo>)
}

/** MapInfoUpdater.deliverMapInfo for [continuation]. */
@Suppress("UNCHECKED_CAST")
fun MapInfoUpdater.update(continuation: Continuation<*>): Any? {
    val updater = this
    val deliver: suspend () -> Unit = { updater.deliverMapInfo() }
    return deliver.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * FrameDispatcher.awaitFrame for [continuation]: waits for the next frame and calls [block] with
 * its time (without a block the frame time is the result), as CoroutineEffect's frame loop calls it.
 */
@Suppress("UNCHECKED_CAST")
fun FrameDispatcher.awaitFrame(continuation: Continuation<*>, block: ((Long) -> Any?)?): Any? {
    val clock = this
    val onFrame: (Long) -> Any? = block ?: { it }
    val await: suspend () -> Any? = { clock.awaitFrame(onFrame) }
    return await.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
