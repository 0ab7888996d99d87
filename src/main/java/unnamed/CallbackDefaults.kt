package unnamed

/**
 * Defaults for animation callbacks: [defaultCallback] is the per-frame value callback used when
 * the caller does not want to observe the animated values; it ignores them.
 */
object CallbackDefaults {
    @JvmField
    val defaultCallback: (Float) -> Unit = { _ -> Unit }
}
