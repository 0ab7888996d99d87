/*
 * Answers binder calls for a maps tile provider by asking a TileProvider2 delegate for tiles and
 * writing them into the reply parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileProviderStub extends ServiceCallbackStub implements TileProviderDelegate {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public final TileProvider2 delegate;

    public TileProviderStub(TileOverlayOptions options, TileProvider2 tileProvider) {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate", (byte) 4);
        delegate = tileProvider;
    }

    @Override
    public final boolean dispatchDefaultTransaction(final int code, final Parcel parcel, final Parcel reply) {
        // Code 1 reads x, y and zoom in that order, then a header; any other code returns false,
        // leaving the transaction unhandled here.
        switch (code) {
            case 1:
                final int x = parcel.readInt();
                final int y = parcel.readInt();
                final int zoom = parcel.readInt();

                ParcelHelper2.readHeader(parcel);
                final Tile tile = delegate.getTile(x, y, zoom);
                reply.writeNoException();
                // Reply layout: no-exception marker, then 0 for no tile, or 1 followed by the tile
                // parceled with flag 1.
                if (tile == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    tile.writeToParcel(reply, 1);
                }

                return true;
            default:
                return false;
        }
    }
}
