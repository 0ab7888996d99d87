package unnamed

/** The source of the routes a LineOverlayManager draws; its users need only the type. */
interface RouteSource
