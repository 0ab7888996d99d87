package unnamed

/** Holds the value a saver stored, to be handed back to the block that restores it. */
class SaverHolder(@JvmField var savedValue: Any?)
