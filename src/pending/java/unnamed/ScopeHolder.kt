package unnamed

/**
 * The state a gesture runs under: [busy] is true while a block runs in its scope, and the gesture
 * block reads its input state and config.
 */
class ScopeHolder(@JvmField val inputState: Any?, @JvmField val inputConfig: Any?) {
    @JvmField
    val busy = ParcelableMutableState<Boolean>(false, ValuePolicies.structural)
}
