/*
 * Runs one of two client calls chosen by kind and sends the result to the view model's events: 0
 * sends the fetchPoints count as MarkersImported, any other value sends uploadFile's text as
 * StringResultEvent.
 */
package unnamed

class StateEmitter(
    private val holder: EtomestoViewModel,
    private val kind: Byte
) : suspend (String, PointsApiClient) -> Unit {

    override suspend fun invoke(key: String, resolver: PointsApiClient) {
        when (kind.toInt()) {
            0 -> {
                val value = resolver.fetchPoints(key).toInt()
                holder.events.send(MarkersImported(value))
            }
            else -> {
                val text = resolver.uploadFile(key) as String?
                holder.events.send(StringResultEvent(text))
            }
        }
    }
}
