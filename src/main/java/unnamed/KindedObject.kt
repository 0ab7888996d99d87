package unnamed

/**
 * Providers picked by [kind]. 16: the app's realm (DispatcherProvider.realm), the database of the
 * saved tracks; TrackOverlayManager's track source (ConnectionFailedAdapter kind 2) holds it, and
 * Runner kind 15 and MapLoadingCoroutine kind 13 query the tracks through it.
 */
class KindedObject(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        16 -> DispatcherProvider.realm
        else -> throw IllegalStateException("KindedObject has no kind $kind")
    }
}
