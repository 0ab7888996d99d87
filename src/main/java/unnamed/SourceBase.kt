package unnamed

/**
 * Marks an object of a stored model class, managed or not.
 */
interface SourceBase
