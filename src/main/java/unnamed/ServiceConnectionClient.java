/*
 * Manages a client connection to a Google Play services remote service through a small state
 * machine. State 1 means disconnected, 2 and 3 mean connecting, 4 means connected, and 5 makes
 * getServiceOrThrow throw DeadObjectException. connect2 checks service availability and then
 * either moves to state 2 or posts a failure message. setState does the actual binding and
 * unbinding through the ServiceConnectionManager, and requestService asks the broker for the
 * service once one is set. Messages to the client handler and new connections are tagged with the
 * current value of generation, and disconnect, or rebinding an existing connection, increments it.
 * state and service are guarded by lock, brokerProxy by clientLock, and handlers by its own
 * monitor.
 */
package unnamed;

import android.accounts.Account;
import android.content.AttributionSource;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ServiceConnectionClient {
    public final ConnectionFailureListener failedListener;
    public volatile MultiTypeHolder attributionHolder;
    public volatile String accountName = null;
    public final Object lock = new Object();
    public final Object clientLock = new Object();
    public final ArrayList handlers = new ArrayList();
    /**
     * Starts at 1, the disconnected state; it is read and written only while holding lock.
     */
    public byte state = 1;
    public ConnectionResult lastError = null;
    public boolean retrying = false;
    public volatile zzj connectionMetadata = null;
    /**
     * Increases on each disconnect and on each rebind of an existing connection; messages and
     * connections record the value they were created with.
     */
    public final AtomicInteger generation = new AtomicInteger(0);
    public final Context context;
    public final ResultListener4 connectionCallbacks;
    public final GmsClientHandler clientHandler;
    public ConnectionListener connectionListener;
    public GmsServiceBrokerProxy brokerProxy;
    public final String callingComponent;
    public final short clientVersion;
    public final AvailabilityBase availability;
    public final ServiceConnectionManager connectionManager;
    public IInterface service;
    public BottomSheetInsetsListener connectionInfo;
    public GmsServiceConnection serviceConnection;
    public volatile String attributionTag;
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public ServiceConnectionClient(Context context, Looper looper, ServiceConnectionManager connectionManager,
            AvailabilityBase availability, int clientVersion, ResultListener4 connectionCallbacks,
            ConnectionFailureListener failedListener, String callingComponent) {
        Preconditions5.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions5.checkNotNull(looper, "Looper must not be null");
        Preconditions5.checkNotNull(connectionManager, "Supervisor must not be null");
        this.connectionManager = connectionManager;
        Preconditions5.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.clientHandler = new GmsClientHandler(this, looper);
        this.clientVersion = (short) clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
        this.callingComponent = callingComponent;
    }

    public IInterface createServiceInterface(IBinder service) {
        int initMarker = ParcelConstants.initMarker;
        // Returns the local implementation directly when the binder lives in this process;
        // otherwise it wraps the binder in a proxy that sends calls across processes.
        IInterface iInterface = service.queryLocalInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        if (iInterface instanceof IdentityCredentialService) {
            return (IdentityCredentialService) iInterface;
        }
        return new IdentityCredentialServiceProxy(service);
    }

    public String getServiceDescriptor() {
        return "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
    }

    public String getStartServiceAction() {
        return "com.google.android.gms.identitycredentials.service.START";
    }

    public Executor getBindExecutor() {
        return null;
    }

    public Account getAccount() {
        return null;
    }

    public Feature[] getApiFeatures() {
        return EMPTY_FEATURES;
    }

    public Bundle getExtras() {
        return new Bundle();
    }

    public Set getRequiredScopes() {
        return Collections.EMPTY_SET;
    }

    public void onConnectionFailed() {
        System.currentTimeMillis();
    }

    public boolean requiresAccount() {
        return false;
    }

    /** Whether the client needs the user signed in; sign-in clients override this. */
    public boolean requiresSignIn() {
        return false;
    }

    public boolean isAuthenticatedService() {
        return this instanceof AuthenticatedService;
    }

    public int getMinApkVersion() {
        // Default minimum version; it is below 211700000, so isMinApkVersionSupported returns
        // false unless a subclass raises it.
        return 17895000;
    }

    /**
     * Storing a new account name also tears down the current connection.
     */
    public final void setAccountName(String accountName) {
        this.accountName = accountName;
        disconnect();
    }

    /**
     * The attribution tag comes from the AttributionSource held by attributionHolder only on API
     * 31 and above, and only when the holder, the source and its tag are all non-null. Otherwise
     * the attributionTag field is used.
     */
    public final void requestService(AccountAccessor getServiceRequest, Set scopes) {
        Bundle extras = getExtras();
        String attributionTag;
        if (Build.VERSION.SDK_INT < 31) {
            attributionTag = this.attributionTag;
        } else if (this.attributionHolder == null) {
            attributionTag = this.attributionTag;
        } else {
            AttributionSource attributionSource = (AttributionSource) this.attributionHolder.delegate;
            if (attributionSource == null) {
                attributionTag = this.attributionTag;
            } else if (attributionSource.getAttributionTag() == null) {
                attributionTag = this.attributionTag;
            } else {
                attributionTag = attributionSource.getAttributionTag();
            }
        }
        int i = this.clientVersion;
        int i2 = AvailabilityBase.clientVersion;
        Scope[] scopeArr = GetServiceRequest.EMPTY_SCOPES;
        Bundle bundle = new Bundle();
        Feature[] featureArr = GetServiceRequest.EMPTY_FEATURES;
        GetServiceRequest getServiceRequest2 = new GetServiceRequest(6, i, i2, null, null, scopeArr, bundle, null, featureArr, featureArr, true, 0, false, attributionTag);
        getServiceRequest2.callingPackage = this.context.getPackageName();
        getServiceRequest2.extraArgs = extras;
        // Null scopes keep the request's default empty scope array.
        if (scopes != null) {
            getServiceRequest2.scopes = (Scope[]) scopes.toArray(new Scope[0]);
        }
        if (requiresAccount()) {
            Account account = getAccount();
            // When an account is required but none is given, a placeholder account of type
            // "com.google" is sent.
            getServiceRequest2.account = account == null ? new Account("<<default account>>", "com.google") : account;
            if (getServiceRequest != null) {
                getServiceRequest2.accountAccessor = ((ServiceProxy3) getServiceRequest).remote;
            }
        }
        getServiceRequest2.defaultFeatures = EMPTY_FEATURES;
        getServiceRequest2.apiFeatures = getApiFeatures();
        if (isAuthenticatedService()) {
            getServiceRequest2.authenticated = true;
        }
        try {
            synchronized (this.clientLock) {
                GmsServiceBrokerProxy gmsServiceBrokerProxy = this.brokerProxy;
                // Without a broker proxy, as after disconnect, no request is sent and nothing is
                // reported.
                if (gmsServiceBrokerProxy != null) {
                    gmsServiceBrokerProxy.getService(new ServiceCallback(this, this.generation.get()), getServiceRequest2);
                }
            }
        } catch (DeadObjectException unused) {
            int i3 = this.generation.get();
            GmsClientHandler gmsClientHandler = this.clientHandler;
            gmsClientHandler.sendMessage(gmsClientHandler.obtainMessage(6, i3, 3));
        } catch (SecurityException e) {
            throw e;
        } catch (RemoteException | RuntimeException unused2) {
            int i4 = this.generation.get();
            GmsClientHandler gmsClientHandler2 = this.clientHandler;
            // Any other remote or runtime failure posts message 1 carrying a ServiceFailure with
            // code 8, tagged with the current generation.
            gmsClientHandler2.sendMessage(gmsClientHandler2.obtainMessage(1, i4, -1, new ServiceFailure(this, 8, null, null, i4)));
        }
    }

    public final void setState(int state, IInterface service) {
        // The service is present exactly when the client is connected
        Preconditions5.checkArgument((state == 4) == (service != null));
        synchronized (this.lock) {
            this.state = (byte) state;
            this.service = service;
            Bundle bundle = null;
            // Moving to disconnected unbinds the current connection, if there is one, using the
            // action and flag saved in connectionInfo, and drops it.
            if (state == 1) {
                GmsServiceConnection connection = this.serviceConnection;
                if (connection != null) {
                    String action = (String) this.connectionInfo.target;
                    Preconditions5.checkNotNull(action);
                    getComponentName();
                    boolean flag = this.connectionInfo.running;
                    this.connectionManager.unbindService(new GmsClientKey(action, flag), connection);
                    this.serviceConnection = null;
                }
            } else if (state == 2 || state == 3) {
                GmsServiceConnection connection = this.serviceConnection;
                if (connection != null) {
                    BottomSheetInsetsListener info = this.connectionInfo;
                    if (info != null) {
                        int capacity = String.valueOf((String) info.target).length() + 70
                                + "com.google.android.gms".length();
                        new StringBuilder(capacity);
                        String action = (String) this.connectionInfo.target;
                        Preconditions5.checkNotNull(action);
                        getComponentName();
                        boolean flag = this.connectionInfo.running;
                        this.connectionManager.unbindService(new GmsClientKey(action, flag), connection);
                        this.generation.incrementAndGet();
                    }
                }
                boolean retry = this.state == 3;
                GmsServiceConnection newConnection = this.serviceConnection = new GmsServiceConnection(this, this.generation.get(), retry);
                boolean dynamicLookup;
                // The flag stored with the start action is the result of isMinApkVersionSupported,
                // and it is later passed to the manager inside each GmsClientKey.
                this.connectionInfo = new BottomSheetInsetsListener(getStartServiceAction(), dynamicLookup = isMinApkVersionSupported());
                if (dynamicLookup && getMinApkVersion() < 17895000) {
                    throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "
                            .concat(String.valueOf((String) this.connectionInfo.target)));
                }
                String action = (String) this.connectionInfo.target;
                Preconditions5.checkNotNull(action);
                String componentName = getComponentName();
                boolean flag = this.connectionInfo.running;
                Executor executor = getBindExecutor();
                ConnectionResult result = this.connectionManager.bindService(new GmsClientKey(action, flag), newConnection, componentName, executor);
                if (result.errorCode != 0) {
                    int capacity = String.valueOf((String) this.connectionInfo.target).length() + 34
                            + "com.google.android.gms".length();
                    new StringBuilder(capacity);
                    int errorCode = result.errorCode;
                    // An error code of -1 is reported as 16.
                    if (errorCode == -1) {
                        errorCode = 16;
                    }
                    // A resolution PendingIntent, when present, is passed on under the
                    // "pendingIntent" key so the failure listener can use it.
                    if (result.resolution != null) {
                        bundle = new Bundle();
                        bundle.putParcelable("pendingIntent", result.resolution);
                    }
                    int gen = this.generation.get();
                    ConnectionResultListener failure = new ConnectionResultListener(this, errorCode, bundle, gen);
                    GmsClientHandler gmsClientHandler = this.clientHandler;
                    // Bind failure is reported through the handler as message 7 with the current
                    // generation, not thrown.
                    gmsClientHandler.sendMessage(gmsClientHandler.obtainMessage(7, gen, -1, failure));
                }
            } else if (state == 4) {
                Preconditions5.checkNotNull(service);
                System.currentTimeMillis();
            }
        }
    }

    /**
     * Compare-and-set on the state: the check and the transition happen under one hold of lock.
     * The nested lock taken by setState is reentrant, so it doesn't block.
     */
    public final boolean transitionIfState(int srcState, int destState, IInterface service) {
        synchronized (this.lock) {
            if (this.state != srcState) {
                return false;
            }
            setState(destState, service);
            return true;
        }
    }

    /** Disconnects after a sign-out; reason only explains the disconnect and changes nothing in it. */
    public final void signOut(String reason) {
        disconnect();
    }

    public final void disconnect() {
        // The generation is bumped before anything else, so messages posted for the old connection
        // carry an older value than the current one.
        this.generation.incrementAndGet();
        synchronized (this.handlers) {
            int size = this.handlers.size();
            for (int i = 0; i < size; i++) {
                AbstractConnectionHandler connectionHandler = (AbstractConnectionHandler) this.handlers.get(i);
                synchronized (connectionHandler) {
                    // Each handler's shouldResolve is cleared under that handler's own monitor
                    // before the list is emptied.
                    connectionHandler.shouldResolve = null;
                }
            }
            this.handlers.clear();
        }
        synchronized (this.clientLock) {
            this.brokerProxy = null;
        }
        // Runs last, after the broker is cleared, so the unbind in setState happens after new
        // service requests are already stopped.
        setState(1, null);
    }

    public final boolean isConnecting() {
        boolean z;
        synchronized (this.lock) {
            byte b = this.state;
            z = true;
            if (b != 2 && b != 3) {
                z = false;
            }
        }
        return z;
    }

    public final boolean isConnected() {
        boolean z;
        synchronized (this.lock) {
            z = this.state == 4;
        }
        return z;
    }

    public final IInterface getServiceOrThrow() {
        try {
            IInterface iInterface;
            synchronized (this.lock) {
                // State 5 throws a DeadObjectException and any other state except connected throws
                // IllegalStateException; isConnected takes lock again, which is fine because the
                // lock is reentrant.
                if (this.state != 5) {
                    if (isConnected()) {
                        iInterface = this.service;
                        Preconditions5.checkNotNull(iInterface, "Client is connected but service is null");
                    } else {
                        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                    }
                } else {
                    throw new DeadObjectException();
                }
            }
            return iInterface;
        } catch (Throwable t) {
            // Every throwable is rethrown unchanged; sneakyThrow only lets the checked
            // DeadObjectException escape this method without a throws clause.
            throw sneakyThrow(t);
        }
    }

    public boolean isMinApkVersionSupported() {
        return getMinApkVersion() >= 211700000;
    }

    public final String getComponentName() {
        String str = this.callingComponent;
        // Falls back to the context's class name when no calling component was given.
        return str == null ? this.context.getClass().getName() : str;
    }

    public final void connect2() {
        // A nonzero result means the service is not usable at the required version. The client
        // stays disconnected and message 3 carries the generation and that status code.
        int isGooglePlayServicesAvailable = this.availability.checkAvailability(this.context, getMinApkVersion());
        if (isGooglePlayServicesAvailable != 0) {
            setState(1, null);
            this.connectionListener = new ClientCallbackAdapter(this);
            GmsClientHandler gmsClientHandler = this.clientHandler;
            gmsClientHandler.sendMessage(gmsClientHandler.obtainMessage(3, this.generation.get(), isGooglePlayServicesAvailable, null));
            return;
        }
        this.connectionListener = new ClientCallbackAdapter(this);
        setState(2, null);
    }

    // Rethrows checked exceptions such as DeadObjectException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
