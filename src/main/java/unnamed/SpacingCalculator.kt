package unnamed

/** A suspending transform of three combined values into one (the three-input case of invokeWithArgs). */
typealias SpacingCalculator = suspend (Any?, Any?, Any?) -> Any?
