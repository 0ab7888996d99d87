package unnamed

/** A class declaration. */
interface ClassDecl : ClassifierDecl
