package unnamed

/**
 * The outcome of attaching a photo to a marker: PhotoAdded, or one of the objects below.
 */
interface PhotoChange

/** The marker to attach to no longer exists. */
object MarkerNotFound : PhotoChange

/** The marker already holds the maximum number of photos. */
object PhotoLimitReached : PhotoChange

/** The same photo (by content hash) is already attached; nothing was added. */
object PhotoAlreadyAttached : PhotoChange
