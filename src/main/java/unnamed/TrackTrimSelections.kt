package unnamed

/** A copy of the selection with the given start and end; either one left out keeps its value. */
fun TrackTrimSelection.copy(startIndex: Int = this.startIndex, endIndex: Int = this.endIndex): TrackTrimSelection =
    TrackTrimSelection.copyWith(this, startIndex, endIndex, 0)
