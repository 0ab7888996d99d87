package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

import java.io.IOException;

/**
 * Stand-in for the client of the map purchase server (the type-6 TypedHolder payload that
 * ProductPageActivity creates). The server and its protocol are not in the tree, so, as a
 * purchase server stand-in, it refuses every charge: nothing is ever charged or granted.
 */
public final class MapPurchaseApi {

    /** Asks the server to charge the first free map for the account; always refused here. */
    public final void chargeFreeMap(String account, MapInfo mapInfo) throws IOException {
        throw new IOException("Map purchase server refused the charge of " + mapInfo.mapId);
    }
}
