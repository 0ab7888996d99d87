package unnamed

/** A region that differs from the catalog's base country: the supplemental catalog to load. */
typealias RegionResult = SupplementalCatalogInfo
