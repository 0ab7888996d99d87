package unnamed

/** The owner a CoroutineRunner runs for; its users need only the type. */
interface RunnerOwner
