package unnamed

/*
 * The forms in which SyncGate calls the session-configs store. Collectable is the store's
 * DataStore role: collectWith(transform) replaces the stored value with what transform returns
 * and hands back the value now stored; a transform that returns its input leaves the store as
 * it is.
 */

/** Replaces the stored configs with what transform makes of them and returns the stored value. */
@Suppress("UNCHECKED_CAST")
suspend fun Collectable.collectWith(transform: suspend (SessionConfigs) -> SessionConfigs): SessionConfigs =
    collectWith(transform as Function2<Any?, Any?, Any?>) as SessionConfigs

/** The configs currently stored: an update that keeps them unchanged returns them. */
suspend fun Collectable.collectWith(): SessionConfigs = collectWith { current -> current }

/** Stores configs in place of the current value and returns them once stored. */
suspend fun Collectable.collectWith(configs: SessionConfigs): SessionConfigs = collectWith { configs }
