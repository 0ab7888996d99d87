package unnamed

/** A type as the subtype checker (LocationHelper.checkSubtype) sees it; TypeOps answers every question about it. */
interface TypeModel
