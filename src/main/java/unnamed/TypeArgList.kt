package unnamed

/** The type arguments of a type, read through TypeOps.listSize and TypeOps.listArgumentAt. */
interface TypeArgList
