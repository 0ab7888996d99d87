package unnamed

/** Trims a recorded track to a selected range of its points and saves its edited details. */
object TrackTrimmer {

    /**
     * ACTIVE when the track is the one being recorded (activeTrackUuid gives its uuid); otherwise
     * runs TrackUpdateAction in a write transaction: SUCCESS when applied, CHANGED when the stored
     * track no longer matches the snapshot, UNAVAILABLE when it is gone.
     */
    @JvmStatic
    fun trim(
        selection: TrackTrimSelection,
        snapshot: TrackTrimSnapshot,
        activeTrackUuid: Function0<*>,
        formatter: MultiCaseFunction2,
        name: String,
        description: String,
        color: ColorItem,
    ): TrimResult {
        if (activeTrackUuid.invoke() == snapshot.uuid) {
            return TrimResult.ACTIVE
        }
        val action = TrackUpdateAction(snapshot, selection, formatter, name, description, color)
        return when (DispatcherProvider.realm.writeBlocking { action.invoke(it) }) {
            TrackUpdated.INSTANCE -> TrimResult.SUCCESS
            TrackUpdateRejected.INSTANCE -> TrimResult.CHANGED
            NoTrackFound.INSTANCE -> TrimResult.UNAVAILABLE
            else -> TrimResult.FAILED
        }
    }
}
