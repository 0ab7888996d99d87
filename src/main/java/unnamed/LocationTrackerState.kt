package unnamed

/** The edit processor's name for the value of an edited text field (Interval2). */
typealias LocationTrackerState = Interval2
