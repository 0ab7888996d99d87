package unnamed

/** The map's drawing state: [repository] stores the drawings the user saves (UriCoroutine kind 21). */
class DrawingViewModel(@JvmField val repository: DrawRepository)
