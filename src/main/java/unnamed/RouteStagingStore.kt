package unnamed

/** The store of line routes staged for drawing, held by a LineOverlayManager; its users need only the type. */
interface RouteStagingStore
