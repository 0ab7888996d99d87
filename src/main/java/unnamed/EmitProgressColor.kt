/*
 * Emits the default color for the back gesture's progress into store.
 */
package unnamed

internal suspend fun ScopedJob.emitProgressColor(backEvent: BackEventCompat) {
    val progressColor = Colors.defaultColor.get(backEvent.progress)
    store.emit(progressColor)
}
