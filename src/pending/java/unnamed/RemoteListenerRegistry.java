package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.LinkedHashMap;

/**
 * Registers itself as the map's marker and info-window listener. Each event goes to the
 * MarkerBuilder stored for that marker in the map.
 */
public final class RemoteListenerRegistry extends MapObjectManager implements Callback8, ItemFilter, Listener8 {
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

    /**
     * Returns false when the marker has no builder or its builder has no renderer.
     */
    @Override
    public final boolean test(CompletionHandler2 completionHandler2) {
        MarkerBuilder markerBuilder = (MarkerBuilder) ((LinkedHashMap) this.map).get(completionHandler2);
        if (markerBuilder != null) {
            ItemFilter markerRenderer = markerBuilder.markerRenderer;
            if (markerRenderer != null) {
                return markerRenderer.test(completionHandler2);
            }
        }
        return false;
    }

    /**
     * Markers without a builder or an added listener are ignored.
     */
    @Override
    public final void onAdded(CompletionHandler2 completionHandler2) {
        MarkerBuilder markerBuilder = (MarkerBuilder) ((LinkedHashMap) this.map).get(completionHandler2);
        if (markerBuilder != null) {
            MarkerAddedListener markerIcon = markerBuilder.markerIcon;
            if (markerIcon != null) {
                markerIcon.onAdded(completionHandler2);
            }
        }
    }

    /**
     * Markers without a builder or a factory are ignored.
     */
    @Override
    public final void accept(CompletionHandler2 completionHandler2) {
        MarkerBuilder markerBuilder = (MarkerBuilder) ((LinkedHashMap) this.map).get(completionHandler2);
        if (markerBuilder != null) {
            Callback8 markerFactory = markerBuilder.markerFactory;
            if (markerFactory != null) {
                markerFactory.accept(completionHandler2);
            }
        }
    }

    /**
     * Order matters here. If the first transact throws, the error is handled and the method
     * returns before the info-window listeners are set or the second stub is sent.
     */
    public final void update() {
        MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.owner;
        multiRoleHolder.setMarkerClickListener(this);
        RemoteProxy delegate = (MapDelegateProxy) multiRoleHolder.delegate;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ListenerStub stub = new ListenerStub(multiRoleHolder, this, (byte) 0);
            Parcel parcel = delegate.obtainParcel();
            ParcelWriter.writeBinder(parcel, stub);
            delegate.transact(parcel, 84);
        } catch (RemoteException e) {
            RemoteErrors.handle(e);
            return;
        }
        // Both info-window listeners are set only after the marker stub was sent without error.
        multiRoleHolder.setInfoWindowClickListener(this);
        multiRoleHolder.setInfoWindowLongClickListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ListenerStub stub = new ListenerStub(multiRoleHolder, this, (byte) 1);
            Parcel parcel = delegate.obtainParcel();
            ParcelWriter.writeBinder(parcel, stub);
            delegate.transact(parcel, 33);
            return;
        } catch (RemoteException e) {
            RemoteErrors.handle(e);
            return;
        }
    }
}
