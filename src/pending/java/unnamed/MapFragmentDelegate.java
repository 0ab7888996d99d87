/*
 * Forwards a SupportMapFragment's lifecycle callbacks and map requests to a remote delegate over
 * Binder. Each method builds a request Parcel from remoteProxy, writes its arguments in a fixed
 * order and sends it with its own transaction code, so the codes and the write order must match
 * what the remote side reads. Methods that take a Bundle run it through BaseHost.copyBundle into a
 * fresh Bundle before the call, and in reverse afterwards. A RemoteException from any call is
 * handed to ErrorReporter2.throwRemoteRuntime instead of being declared.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;

public final class MapFragmentDelegate implements FragmentLifecycle {
    public final RemoteDelegate remoteProxy;
    public final Fragment mapFragment;

    /**
     * The fragment is checked for null before it is stored; its arguments are read later in
     * onSaveInstanceState.
     */
    public MapFragmentDelegate(SupportMapFragment supportMapFragment, RemoteDelegate remoteProxy) {
        this.remoteProxy = remoteProxy;
        Preconditions3.checkNotNull(supportMapFragment);
        this.mapFragment = supportMapFragment;
    }

    @Override
    public final void onStart() {
        try {
            RemoteProxy delegate = this.remoteProxy;
            Parcel request = delegate.createRequest();
            // Sends no arguments: transaction code 6 alone identifies the call, and transactVoid
            // returns nothing to read.
            delegate.transactVoid(request, 6);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }

    @Override
    public final void onResume() {
        try {
            RemoteProxy delegate = this.remoteProxy;
            Parcel request = delegate.createRequest();
            delegate.transactVoid(request, 15);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle bundle2 = new Bundle();
            BaseHost.copyBundle(savedInstanceState, bundle2);
            RemoteProxy remoteProxy = this.remoteProxy;
            Parcel createRequest = remoteProxy.createRequest();
            ParcelHelper.writeParcelable(createRequest, bundle2);
            // transactUnchecked returns the reply Parcel, which this method must read and then
            // recycle.
            Parcel transactUnchecked = remoteProxy.transactUnchecked(createRequest, 10);
            // The reply may carry the updated bundle back.
            if (transactUnchecked.readInt() != 0) {
                bundle2.readFromParcel(transactUnchecked);
            }
            // Recycling comes after the optional read, because a Parcel cannot be read once it is
            // returned to the pool.
            transactUnchecked.recycle();
            // Runs copyBundle in the opposite direction so that data from the reply reaches
            // savedInstanceState.
            BaseHost.copyBundle(bundle2, savedInstanceState);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }

    @Override
    public final void onPause() {
        try {
            RemoteProxy delegate = this.remoteProxy;
            Parcel request = delegate.createRequest();
            delegate.transactVoid(request, 7);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle bundle2 = new Bundle();
            BaseHost.copyBundle(outState, bundle2);
            Bundle bundle3 = this.mapFragment.getArguments();
            // The MapOptions entry from the fragment's arguments is added only when arguments
            // exist and contain that key; otherwise the outgoing bundle carries just what came
            // from outState.
            if (bundle3 != null && bundle3.containsKey("MapOptions")) {
                BaseHost.putParcelable(bundle2, "MapOptions", bundle3.getParcelable("MapOptions"));
            }
            RemoteProxy remoteProxy = this.remoteProxy;
            Parcel createRequest = remoteProxy.createRequest();
            ParcelHelper.writeParcelable(createRequest, bundle2);
            remoteProxy.transactVoid(createRequest, 3);
            BaseHost.copyBundle(bundle2, outState);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        // bundle is read before the try block, so it must be non-null here. A missing MapOptions
        // entry sends null options.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            BaseHost.copyBundle(bundle2, bundle3);
            RemoteProxy remoteProxy = this.remoteProxy;
            // The activity is wrapped in a BinderHelper so it can be sent as a binder interface.
            // It is written first, then the options, then the bundle.
            BinderHelper binderHelper = new BinderHelper(activity);
            Parcel createRequest = remoteProxy.createRequest();
            ParcelHelper.writeStrongInterface(createRequest, binderHelper);
            ParcelHelper.writeParcelable(createRequest, googleMapOptions);
            ParcelHelper.writeParcelable(createRequest, bundle3);
            remoteProxy.transactVoid(createRequest, 2);
            BaseHost.copyBundle(bundle3, bundle2);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }

    @Override
    public final void onStop() {
        try {
            RemoteProxy delegate = this.remoteProxy;
            Parcel request = delegate.createRequest();
            delegate.transactVoid(request, 16);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            RemoteProxy delegate = this.remoteProxy;
            Parcel request = delegate.createRequest();
            delegate.transactVoid(request, 5);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            RemoteProxy delegate = this.remoteProxy;
            Parcel request = delegate.createRequest();
            delegate.transactVoid(request, 8);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            RemoteProxy delegate = this.remoteProxy;
            Parcel request = delegate.createRequest();
            delegate.transactVoid(request, 9);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        CameraUpdate readStrongBinder;
        try {
            Bundle bundle2 = new Bundle();
            BaseHost.copyBundle(bundle, bundle2);
            // Relax StrictMode for the remote call and restore the previous policy afterwards.
            StrictMode.ThreadPolicy permitAll = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(permitAll).permitAll().build());
            try {
                RemoteProxy remoteProxy = this.remoteProxy;
                BinderHelper binderHelper = new BinderHelper(inflater);
                BinderHelper binderHelper2 = new BinderHelper(viewGroup);
                Parcel createRequest = remoteProxy.createRequest();
                ParcelHelper.writeStrongInterface(createRequest, binderHelper);
                ParcelHelper.writeStrongInterface(createRequest, binderHelper2);
                ParcelHelper.writeParcelable(createRequest, bundle2);
                Parcel transactUnchecked = remoteProxy.transactUnchecked(createRequest, 4);
                // The reply holds a binder for the created view. It is read before the reply is
                // recycled and converted with BinderHelper.fromBinder.
                readStrongBinder = BinderHelper.fromBinder(transactUnchecked.readStrongBinder());
                transactUnchecked.recycle();
            } finally {
                // The finally block restores the saved policy even when the transaction throws, so
                // the relaxed policy never outlives this call.
                StrictMode.setThreadPolicy(permitAll);
            }
            BaseHost.copyBundle(bundle2, bundle);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
            // If throwRemoteRuntime returns, the method gives back null and no view.
            return null;
        }
        // Unwraps the binder object back to a local View; the cast fails if the remote side
        // returned anything else.
        return (View) BinderHelper.unwrap(readStrongBinder);
    }

    public final void getMapAsync(Callback3 callback3) {
        try {
            RemoteProxy delegate = this.remoteProxy;
            // The callback is wrapped together with this delegate and sent as a binder interface
            // under code 12, so the remote side can call back through it.
            ResultCallbackAdapter wrappedOnMapReadyCallback = new ResultCallbackAdapter(this, callback3);
            Parcel request = delegate.createRequest();
            ParcelHelper.writeStrongInterface(request, wrappedOnMapReadyCallback);
            delegate.transactVoid(request, 12);
        } catch (RemoteException e2) {
            ErrorReporter2.throwRemoteRuntime(e2);
        }
    }
}
