package unnamed

/** The name LocationHelper.isSubtype gives its types: a [TypeModel]. */
typealias TypeModelHandle = TypeModel
