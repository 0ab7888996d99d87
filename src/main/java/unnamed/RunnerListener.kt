package unnamed

/** The listener told about a CoroutineRunner's runs; its users need only the type. */
interface RunnerListener
