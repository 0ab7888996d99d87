package unnamed

class SessionSettings(
    val ifCloseNewSession: SettingsSource,
    val throwSessionsCrash: SettingsSource
) {

    /**
     * Picks a [Double] value in range [0, 1] obtained from [ifCloseNewSession], else from [throwSessionsCrash].
     * Defaults to `1.0` when neither gives a value lying in range [0, 1].
     */
    fun pickFraction(): Double =
        ifCloseNewSession.getDoubleValue()?.toDouble()?.takeIf { fraction -> fraction in 0.0..1.0 }
            ?: throwSessionsCrash.getDoubleValue()?.toDouble()?.takeIf { fraction -> fraction in 0.0..1.0 }
            ?: 1.0

    /**
     * Resolves the second source only after the first has finished; the fallback order matches
     * pickFraction.
     */
    public suspend fun runSequentially() {
        ifCloseNewSession.resolve()
        throwSessionsCrash.resolve()
    }
}
