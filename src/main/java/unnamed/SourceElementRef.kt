package unnamed

/** Where a declaration comes from (a source file or a class file); compared by equality. */
interface SourceElementRef
