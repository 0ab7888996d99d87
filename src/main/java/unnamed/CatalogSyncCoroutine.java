/*
 * Runs one catalog-indexing pass as a coroutine body and publishes the result into the shared
 * AppConstants.INSTANCE. The label set at construction picks the target: 0 fills the alternative
 * fields and any other value fills the primary ones. invoke builds a fresh copy through create and
 * runs its invokeSuspend with Unit. invokeSuspend asks the CatalogRepository to index the
 * StoreMapsCatalog. When the index has maps, it logs their sizes, stores the maps and their
 * grouping, and then invokes the repository's preferences.
 */
package unnamed;

import com.ralbemex.ralbemex.services.catalog.CatalogRepository;
import com.ralbemex.ralbemex.services.catalog.StoreMapsCatalog;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CatalogSyncCoroutine extends LambdaContinuation implements Function2 {

    /**
     * Picks the branch that invokeSuspend runs; create keeps 0 and turns every other value into 1.
     */
    public final byte label;

    public final CatalogRepository catalogLoader;
    public final StoreMapsCatalog catalog;

    public CatalogSyncCoroutine(CatalogRepository catalogLoader, StoreMapsCatalog catalog, Continuation3 completion, byte kind) {
        // Arity 2 matches the two-argument invoke.
        super(2, completion);
        this.label = kind;
        this.catalogLoader = catalogLoader;
        this.catalog = catalog;
    }

    /**
     * Ignores value and builds a new instance with the same loader and catalog but the given
     * completion.
     */
    @Override
    public Continuation3 create(Object value, Continuation3 completion) {
        byte kind = this.label;
        StoreMapsCatalog catalogRef = this.catalog;
        CatalogRepository loader = this.catalogLoader;

        switch (kind) {
            case 0: {
                return new CatalogSyncCoroutine(loader, catalogRef, completion, (byte) 0);
            }
            case 1:
            default: {
                return new CatalogSyncCoroutine(loader, catalogRef, completion, (byte) 1);
            }
        }
    }

    /**
     * Runs a fresh copy rather than this instance, resumed with Unit; scope is cast but only
     * handed to create, which drops it.
     */
    @Override
    public Object invoke(Object scope, Object completion) {
        byte kind = this.label;

        HasSupertype byteString = (HasSupertype) scope;
        Continuation3 obj = (Continuation3) completion;

        switch (kind) {
            case 0: {
                CatalogSyncCoroutine cont = (CatalogSyncCoroutine) create(byteString, obj);
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 1:
            default: {
                CatalogSyncCoroutine cont = (CatalogSyncCoroutine) create(byteString, obj);
                return cont.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        byte kind = this.label;
        StoreMapsCatalog catalogRef = this.catalog;
        CatalogRepository loader = this.catalogLoader;

        switch (kind) {
            case 0: {
                // Publishes the alternative store maps and their grouping.
                ResultUtils.throwOnFailure(obj);
                // throwOnFailure runs first, so nothing is indexed if it throws.
                LocalStoreCatalog index = loader.buildMapIndex(catalogRef);
                TaggedLogger dbLogger;

                TreeMap grouppedMaps = index.groupedMaps;
                ArrayList storeMaps = index.maps;

                // An empty map list leaves the shared state and preferences untouched, even when
                // the grouping is non-empty.
                if (!storeMaps.isEmpty()) {
                    dbLogger = CallbackRegistry.EMPTY_ENTRY;
                    dbLogger.logDebug("altStoreMaps size: %s", new Object[] { Integer.valueOf(storeMaps.size()) });
                    dbLogger.logDebug("altGrouppedMaps size: %s", new Object[] { Integer.valueOf(grouppedMaps.size()) });

                    AppConstants appState = AppConstants.INSTANCE;
                    appState.altStoreMaps = storeMaps;
                    appState.altGroupedMaps = grouppedMaps;

                    // Invoked only after both fields are assigned, so it runs with the new values
                    // already in place.
                    loader.preferences.invoke();
                }

                return Unit.INSTANCE;
            }
            case 1:
            default: {
                // Publishes the store maps and their grouping.
                ResultUtils.throwOnFailure(obj);
                LocalStoreCatalog index = loader.buildMapIndex(catalogRef);
                TaggedLogger dbLogger;
                ArrayList storeMaps = index.maps;

                // Same emptiness rule as case 0, but this branch does not log the grouping size.
                if (!storeMaps.isEmpty()) {
                    dbLogger = CallbackRegistry.EMPTY_ENTRY;
                    dbLogger.logDebug("storeMaps size: %s", new Object[] { Integer.valueOf(storeMaps.size()) });

                    AppConstants appState = AppConstants.INSTANCE;
                    appState.storeMaps = storeMaps;

                    TreeMap grouped = index.groupedMaps;
                    appState.groupedMaps = grouped;

                    loader.preferences.invoke();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
