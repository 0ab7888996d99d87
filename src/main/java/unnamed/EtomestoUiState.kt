package unnamed

/**
 * What the Etomesto screen shows: the transfer running (null while idle; buttons are disabled and
 * the loading dialog shows while one runs) and whether the screen's flow has completed.
 */
data class EtomestoUiState(
    @JvmField val pendingOperation: TransferState? = null,
    @JvmField val completed: Boolean = false,
)
