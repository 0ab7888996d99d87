/*
 * Drives a sign-in client for a connection. connect replaces any earlier client with one made by
 * the factory, stamps the settings with a session id, and either starts the connection or posts a
 * runnable when no scopes are required. onResult reads a saved account, sends a sign-in request to
 * the remote service in a Binder transaction, and posts a failure result if the call throws. Error
 * and failure callbacks go to the caller's connection state.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zaad;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class SignInClientImpl extends ServiceCallbackStub implements ResultCallback4, ConnectionFailureListener {
   public static final SignInClientFactory DEFAULT_CLIENT_FACTORY = GoogleScopes.clientFactory;
   public final Context context;
   public final Handler handler;
   public final SignInClientFactory clientFactory;
   public final MapSession clientSettings;
   public final Set scopes;
   public SignInClient client;
   public ServiceConnectionState callbacks;

   public SignInClientImpl(Context context, LooperHandler handler, MapSession clientSettings) {
      super("com.google.android.gms.signin.internal.ISignInCallbacks", (byte) 0);
      this.context = context;
      this.handler = handler;
      this.clientSettings = clientSettings;
      this.scopes = (Set) clientSettings.requiredScopes;
      this.clientFactory = DEFAULT_CLIENT_FACTORY;
   }

   public final void connect(ServiceConnectionState callbacks) {
      // Any existing client is disconnected first, so each instance keeps at most one client
      // active.
      ServiceConnectionClient current = this.client;
      if (current != null) {
         current.disconnect();
      }

      // The identity hash of this object is the session id written into the shared settings.
      Integer sessionId = System.identityHashCode(this);
      MapSession settings = this.clientSettings;
      settings.sessionId = sessionId;
      Looper looper = this.handler.getLooper();
      SignInOptions options = (SignInOptions) settings.signInOptions;
      this.client = (SignInClient) this.clientFactory.createClient(this.context, looper, settings, options, this, this);
      this.callbacks = callbacks;
      Set scopes = this.scopes;
      // With required scopes, the new client connects at once through state 2. With none, a
      // runnable is posted on the handler instead.
      if (scopes != null && !scopes.isEmpty()) {
         ServiceConnectionClient created = this.client;
         created.getClass();
         created.connectionListener = new ClientCallbackAdapter(created);
         created.setState(2, null);
      } else {
         this.handler.post(new DispatchRunnable6(this, (byte) 28));
      }
   }

   public final void disconnect() {
      ServiceConnectionClient current = this.client;
      if (current != null) {
         current.disconnect();
      }
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      this.callbacks.onFailure(result);
   }

   @Override
   public final void onError(int cause) {
      ServiceConnectionState callbacks = this.callbacks;
      ClientConnection holder = (ClientConnection) ((ApiManager) callbacks.manager).clientMap.get((CacheKey4) callbacks.apiKey);
      if (holder != null) {
         // A holder still waiting on sign-in treats the error as a failed connection with code 17;
         // otherwise the cause goes to the holder's error handler.
         if (holder.awaitingSignIn) {
            holder.onConnectionFailed(new ConnectionResult(17, null, null));
         } else {
            holder.onError(cause);
         }
      }
   }

   @Override
   public final void onResult(Bundle bundle) {
      SignInClient client = this.client;
      client.getClass();

      try {
         client.clientSettings.getClass();
         Account account = new Account("<<default account>>", "com.google");
         GoogleSignInAccount signInAccount;
         // The saved account is loaded only for the default placeholder name; otherwise none is
         // sent.
         if ("<<default account>>".equals(account.name)) {
            signInAccount = SignInStorage.getInstance(client.context).getSavedAccount();
         } else {
            signInAccount = null;
         }

         Integer sessionId = client.sessionId;
         // The client's session id must be non-null before the request is built.
         Preconditions5.checkNotNull(sessionId);
         int sessionIdValue = sessionId;
         zaad accountRequest = new zaad(2, account, sessionIdValue, signInAccount);
         RemoteServiceProxy2 service = (BinderProxy) client.getServiceOrThrow();
         zai request = new zai(1, accountRequest);
         // The parcel carries, in order, the interface token, the request and this object as the
         // callback binder.
         Parcel data = Parcel.obtain();
         data.writeInterfaceToken(service.descriptor);
         ParcelUtils2.writeParcelable(data, request);
         data.writeStrongBinder(this);
         Parcel reply = Parcel.obtain();

         try {
            // Transaction code 12 is sent synchronously. readException rethrows a remote failure,
            // and the finally block recycles both parcels in every case.
            service.remote.transact(12, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }

      } catch (RemoteException e) {
         try {
            if (false) {
               throw (RemoteException) null;
            }
            // On RemoteException the callbacks get a result with code 8, posted so that it runs on
            // the handler's thread.
            ConnectionResult result = new ConnectionResult(8, null, null);
            zak response = new zak(1, result, null);
            CallbackTask task = new CallbackTask(this, response, (byte) 3, false);
            this.handler.post(task);
         } catch (RemoteException e1) {
            Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
         }
      }
   }
}
