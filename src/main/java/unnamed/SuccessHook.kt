package unnamed

/**
 * A single-value source with a hook: [action] (a [ValueConsumer]) is given each success value
 * before the downstream sees it; the observer that serves this source calls it.
 */
class SuccessHook(@JvmField val source: Any?, @JvmField val action: Any?)
