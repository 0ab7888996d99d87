package unnamed

/** A type argument list built by the checker itself, e.g. the intersected arguments of several supertypes. */
class ArgList(capacity: Int) : ArrayList<Any?>(capacity), TypeArgList
