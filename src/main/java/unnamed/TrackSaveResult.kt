package unnamed

/**
 * The outcome of the transaction that saves a track draft (the result of a SaveTrackBlock run
 * through the repository). Outcomes decided before the transaction (SaveRejected, AlreadySaved)
 * are answered without one.
 */
interface TrackSaveResult
