package unnamed

/** A captured type: the type a projection (e.g. `out T` or `*`) stands for inside a check. */
interface CapturedTypeRef : SimpleTypeModel
