package unnamed

import kotlin.jvm.internal.Ref

/**
 * What a data store's init tasks are handed while the store starts (ObserverNotifyCoroutine): the
 * start-up lock, the flag set once start-up is over, the value read at start-up and the store.
 */
class InitialDataUpdater(
    @JvmField val lock: SuspendLockImpl,
    @JvmField val done: Ref.BooleanRef,
    @JvmField val data: Ref.ObjectRef<Any?>,
    @JvmField val store: ChannelHolder2,
)
