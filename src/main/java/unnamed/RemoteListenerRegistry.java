/*
 * Routes marker events from a map to per-collection handlers. Each callback looks up the marker's
 * MarkerBuilder in the inherited map and forwards to the matching handler field only when both the
 * builder and the handler exist. update wires the registry in as the marker click, map click and
 * marker drag listener on the owning MultiRoleHolder. It also sends two InfoWindowAdapterStub
 * binders to the delegate in parcels with codes 84 and 33.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.LinkedHashMap;

public final class RemoteListenerRegistry extends MapObjectManager implements Callback8, ItemFilter, EventListener4 {
    public RemoteListenerRegistry(MultiRoleHolder multiRoleHolder) {
        super(multiRoleHolder);
    }

    @Override
    public final void onChanged(CompletionHandler2 completionHandler2) {
        MarkerBuilder markerBuilder = (MarkerBuilder) ((LinkedHashMap) this.map).get(completionHandler2);
    }

    @Override
    public final void onRemoved(CompletionHandler2 completionHandler2) {
        MarkerBuilder markerBuilder = (MarkerBuilder) ((LinkedHashMap) this.map).get(completionHandler2);
    }

    /** A marker of one of the registry's collections leaves the map. */
    @Override
    public final void detach(Object marker) {
        ((CompletionHandler2) marker).remove();
    }

    /** A marker registry holds map objects only; no realm stands behind it. */
    @Override
    public final NativeRealm createSnapshot() {
        return null;
    }

    @Override
    public final boolean test(CompletionHandler2 completionHandler2) {
        MarkerBuilder markerBuilder = (MarkerBuilder) ((LinkedHashMap) this.map).get(completionHandler2);
        if (markerBuilder != null) {
            ItemFilter markerRenderer = markerBuilder.markerRenderer;
            if (markerRenderer != null) {
                // A marker that is not in the map, or whose builder has no markerRenderer, gives
                // false.
                return markerRenderer.test(completionHandler2);
            }
        }
        return false;
    }

    @Override
    public final void onAdded(CompletionHandler2 completionHandler2) {
        MarkerBuilder markerBuilder = (MarkerBuilder) ((LinkedHashMap) this.map).get(completionHandler2);
        if (markerBuilder != null) {
            // onAdded forwards to the builder's markerFactory field, and accept forwards to its
            // markerIcon field.
            EventListener4 markerIcon = markerBuilder.markerFactory;
            if (markerIcon != null) {
                markerIcon.onAdded(completionHandler2);
            }
        }
    }

    @Override
    public final void accept(CompletionHandler2 completionHandler2) {
        MarkerBuilder markerBuilder = (MarkerBuilder) ((LinkedHashMap) this.map).get(completionHandler2);
        if (markerBuilder != null) {
            Callback8 markerFactory = markerBuilder.markerIcon;
            if (markerFactory != null) {
                markerFactory.accept(completionHandler2);
            }
        }
    }

    public final void update() {
        MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.owner;
        // The marker click listener is set before any remote call, so it stays in place even if
        // the first call fails.
        multiRoleHolder.setMarkerClickListener(this);
        Helper delegate = (Helper) multiRoleHolder.primary;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The two stubs differ only in their byte argument, 0 here and 1 for the second call.
            InfoWindowAdapterStub stub = new InfoWindowAdapterStub(multiRoleHolder, this, (byte) 0);
            Parcel parcel = delegate.set_count();
            ParcelWriter.writeBinder(parcel, stub);
            // The parcel from set_count carries the stub binder and is sent with code 84.
            delegate.execute(parcel, 84);
        } catch (RemoteException e) {
            RemoteErrors.handle(e);
            // A failure here goes to RemoteErrors.handle and ends update, so the map click and
            // drag listeners and the second stub are never set.
            return;
        }
        multiRoleHolder.setMapClickListener(this);
        multiRoleHolder.setMarkerDragListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            InfoWindowAdapterStub stub = new InfoWindowAdapterStub(multiRoleHolder, this, (byte) 1);
            Parcel parcel = delegate.set_count();
            ParcelWriter.writeBinder(parcel, stub);
            // The second stub is sent only after both listeners are set, with code 33.
            delegate.execute(parcel, 33);
            return;
        } catch (RemoteException e) {
            RemoteErrors.handle(e);
            return;
        }
    }
}
