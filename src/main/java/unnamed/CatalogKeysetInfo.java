package unnamed;

import java.util.Collections;

/**
 * App-wide holder of the catalog keyset (ApplicationScope kind 29): keysetFlow carries the set of
 * catalog keys known on the device, empty until a catalog load publishes one. MyApp feeds it to
 * the supplemental catalog coordinator (LocationRegionJob kind 1).
 */
public final class CatalogKeysetInfo {
    public final MutableState keysetFlow = FlowFactory.of(Collections.emptySet());
}
