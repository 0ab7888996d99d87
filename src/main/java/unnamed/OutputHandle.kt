package unnamed

import java.io.OutputStream

/** The stream a ConfigSerializer writes a value to (a FileOutputStream for file-backed stores). */
class OutputHandle(@JvmField val stream: OutputStream)
