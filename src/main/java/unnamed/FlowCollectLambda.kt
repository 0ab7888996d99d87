/*
 * Send a UI event to a sink, either wrapped or unchanged.
 */
package unnamed

internal suspend fun FlowCollectLambda(event: UiEvent, sink: EventSink) {
    sink.send(WrappedEvent(event))
}

internal suspend fun sendEventDirect(sink: EventSink, event: UiEvent) {
    sink.send(event)
}
