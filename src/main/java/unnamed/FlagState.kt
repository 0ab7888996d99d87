package unnamed

/** A state cell's value that is only a flag (StateFlowHolder kind 1 starts from FlagState(true)). */
data class FlagState(@JvmField val enabled: Boolean)
