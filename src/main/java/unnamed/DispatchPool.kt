package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The executor the trusted-time client set-up runs its continuations on: a shared background pool. */
object DispatchPool : Executor {
    private val pool = Executors.newCachedThreadPool()

    override fun execute(command: Runnable) {
        pool.execute(command)
    }
}
