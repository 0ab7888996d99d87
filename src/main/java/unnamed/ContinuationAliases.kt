package unnamed

/** Other names the Kotlin files give a coroutine's completion: a [Continuation3]. */
typealias ContinuationRef = Continuation3<Any?>

typealias CoroutineCompletion = Continuation3<Any?>

typealias j91 = Continuation3<Any?>
