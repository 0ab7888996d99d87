package unnamed

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject

/**
 * Dynamic (untyped) mutable object type.
 */
@Suppress("unused")
class DynamicRealmObject : ToggleHolder(), DynamicMutableRealmObject
