package unnamed

/**
 * The state a gesture runs under: [busy] is true while a block runs in its scope, and the gesture
 * block reads its input state and config. [query] holds the root transaction its bodies run in
 * (SwitchFunction1 kind 21).
 */
class ScopeHolder(@JvmField val inputState: Any?, @JvmField val inputConfig: Any?, @JvmField val query: TxnQuery) {
    @JvmField
    val busy = ParcelableMutableState<Boolean>(false, ValuePolicies.structural)
}
