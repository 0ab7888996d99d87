package unnamed

/** The float box that RealmCoroutineTask's frame loop shares (FloatHolder3 under the loop's name). */
typealias FloatValueRef = FloatHolder3
