/*
 * Runs one of two suspend lambdas, picked by variant, that share a state machine driven by step.
 * Variant 0 walks a list of migrations, calling test on the current data. For each one that
 * returns true, it records a MigrationCleanup in the shared results list and replaces the data
 * with the output of migrate. It returns the data left at the end. Variant 1 installs a
 * MutationOwner for the caller's job in the mutex's owner slot, cancelling the previous owner. It
 * then locks, runs the block, clears the slot if this owner still holds it, and unlocks. The four
 * spilled fields carry locals across suspensions, and their meaning depends on variant and step.
 */
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException

@Suppress("UNCHECKED_CAST")
class DataStoreMigrationContinuation(
    val subject: Any?,
    val payload: Any?,
    completion: Continuation3<Any?>?,
    val variant: Byte,
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume label: 0 is the first run, and 1 and 2 are the two suspension points of the running
     * variant. Any other value is rejected.
     */
    var step: Byte = 0
    var spilledInput: Any? = null
    var spilledState: Any? = null
    var spilledOwner: Any? = null
    var spilledValue: Any? = null

    /**
     * Both variants keep the incoming value in spilledInput. Variant 0 treats it as the starting
     * data, and variant 1 as the scope whose context holds the Job.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>): Continuation3<Any?> {
        when (variant.toInt()) {
            0 -> {
                val lambda = DataStoreMigrationContinuation(subject, payload, completion, 0)
                lambda.spilledInput = value
                return lambda
            }
            else -> {
                val lambda = DataStoreMigrationContinuation(subject, payload, completion, 1)
                lambda.spilledInput = value
                return lambda
            }
        }
    }

    /**
     * A fresh instance runs for every call, so step and the spilled fields always start clean.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (variant.toInt()) {
            0 -> return (create(value, completion as Continuation3<Any?>) as DataStoreMigrationContinuation).invokeSuspend(Unit)
            else -> return (create(value as HasSupertype, completion as Continuation3<Any?>) as DataStoreMigrationContinuation).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Applies each migration that reports it should run and records a cleanup for it
                val resumedAt = this.step.toInt()
                val results: MutableList<Any?>
                val iterator: Iterator<*>
                lateinit var migration: DataMatcherRoot
                var data: Any?
                var shouldMigrate: Any? = null
                var hasTestResult = false
                // Step 1 means test suspended, so its result is the test answer, and hasTestResult
                // stops the loop from calling test again. Step 2 means migrate suspended, and its
                // result is the new data.
                if (resumedAt != 0) {
                    if (resumedAt == 1) {
                        data = spilledValue
                        migration = spilledOwner as DataMatcherRoot
                        iterator = spilledState as Iterator<*>
                        results = spilledInput as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        shouldMigrate = result
                        hasTestResult = true
                    } else {
                        if (resumedAt != 2) {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = spilledState as Iterator<*>
                        results = spilledInput as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        data = result
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    data = spilledInput
                    results = payload as MutableList<Any?>
                    iterator = (subject as List<*>).iterator()
                }
                while (true) {
                    if (!hasTestResult) {
                        if (!iterator.hasNext()) {
                            // Once the list is exhausted the current data is returned, so an empty
                            // list returns the starting input unchanged.
                            return data
                        }
                        migration = iterator.next() as DataMatcherRoot
                        // All loop locals are spilled before test, because step 1 resumes by
                        // reading them back.
                        spilledInput = results
                        spilledState = iterator
                        spilledOwner = migration
                        spilledValue = data
                        this.step = 1
                        shouldMigrate = migration.test(data, this)
                        if (shouldMigrate === suspended) {
                            return suspended
                        }
                    }
                    // Cleared here so that the next pass calls test on the next migration.
                    hasTestResult = false
                    if (shouldMigrate as Boolean) {
                        // The cleanup is recorded before migrate runs, so it is already in results
                        // if migrate throws or suspends.
                        results.add(MigrationCleanup(migration, null, 0))
                        spilledInput = results
                        spilledState = iterator
                        // Step 2 needs only the results and the iterator, because the new data
                        // arrives as the resume result.
                        spilledOwner = null
                        spilledValue = null
                        this.step = 2
                        val action = migration.migrate
                        val preferences = migration.sharedPreferences.value as SharedPreferences
                        val keys = migration.keySet
                        // The output becomes the input for the next migration. Example: for
                        // migrations [a, b], where a tests true and b tests false, results gains
                        // one cleanup, for a, and the lambda returns the output of a.migrate.
                        data = action.invoke(SharedPreferencesView(preferences, keys), data, this)
                        if (data === suspended) {
                            return suspended
                        }
                    }
                }
            }
            else -> {
                // Takes the owner slot, interrupting the previous owner, and runs the block under the lock
                var mutex = subject as PriorityMutex
                val resumedAt = this.step.toInt()
                lateinit var lock: MutexLock
                lateinit var mutator: MutationOwner
                lateinit var block: Function1<Any?, Any?>
                if (resumedAt == 0) {
                    ResultChecks.throwOnFailure(result)
                    // The job for the owner record is read from the scope's context under
                    // RealmTransport.STRING_TAG.
                    val job = (spilledInput as HasSupertype).supertype.get(RealmTransport.STRING_TAG) as TaskJob
                    mutator = MutationOwner(job)
                    val current = mutex.currentMutator
                    // The inner loop retries the compare-and-set while the slot still holds
                    // previous. When another caller changes the slot, the outer loop re-reads it.
                    claim@ while (true) {
                        val previous = current.get()
                        if (previous != null) {
                            val priority = MutationPriority.Default
                            if (priority.compareTo(priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        do {
                            // The newest caller always takes the slot, and the displaced owner's
                            // job is cancelled with MutationInterruptedException.
                            if (current.compareAndSet(previous, mutator)) {
                                if (previous != null) {
                                    previous.job.cancel(MutationInterruptedException())
                                }
                                val heldMutex = mutex.mutex
                                lock = heldMutex
                                block = payload as Function1<Any?, Any?>
                                spilledInput = mutator
                                spilledState = lock
                                spilledValue = block
                                spilledOwner = mutex
                                this.step = 1
                                // If lock suspends, re-entry happens at step 1 with the locals
                                // restored from the spilled fields.
                                if (heldMutex.lock(this) === suspended) {
                                    return suspended
                                }
                                break@claim
                            }
                        } while (current.get() === previous)
                    }
                } else if (resumedAt == 1) {
                    mutex = spilledOwner as PriorityMutex
                    block = spilledValue as Function1<Any?, Any?>
                    lock = spilledState as MutexLock
                    mutator = spilledInput as MutationOwner
                    ResultChecks.throwOnFailure(result)
                } else if (resumedAt == 2) {
                    // At step 2 the mutex is read from spilledValue, because the step 2 spill puts
                    // it there rather than in spilledOwner.
                    mutex = spilledValue as PriorityMutex
                    lock = spilledState as MutexLock
                    mutator = spilledInput as MutationOwner
                } else {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val outcome = try {
                    if (resumedAt == 2) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        spilledInput = mutator
                        spilledState = lock
                        spilledValue = mutex
                        spilledOwner = null
                        this.step = 2
                        // If the block suspends, its eventual result arrives at step 2, and that
                        // branch returns it as the outcome.
                        val invoked = block.invoke(this)
                        if (invoked === suspended) {
                            return suspended
                        }
                        invoked
                    }
                } catch (e: Throwable) {
                    try {
                        val current = mutex.currentMutator
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    } catch (e2: Throwable) {
                        lock.unlock(null)
                        throw e2
                    }
                }
                // The success path does the same conditional clear, then unlocks and returns the
                // block's result.
                try {
                    val current = mutex.currentMutator
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return outcome
            }
        }
    }
}
