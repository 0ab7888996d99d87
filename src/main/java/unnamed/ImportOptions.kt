package unnamed

/**
 * How ValueHolder9.runImport attaches a staged photo to its marker: the time stamped on the photo,
 * or null to stamp it with the moment the photo is attached.
 */
class ImportOptions(@JvmField val createdAt: RealmInstantType?)

/** The options every import uses today: stamped when attached. */
object ImportDefaults {
    @JvmStatic
    fun options(): ImportOptions = ImportOptions(null)
}
