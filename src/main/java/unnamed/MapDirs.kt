package unnamed

import java.io.File

/** Folders resolved once per process. */
object MapDirs {
    /** The "MyMaps" folder in the app's external files directory, null until first resolved. */
    @JvmField
    var myMapsDir: File? = null
}
