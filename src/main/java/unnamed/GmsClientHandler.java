/*
 * Handles looper messages for a service connection client, turning message codes into state
 * changes, listener callbacks and release of queued connection handlers. Each message carries in
 * arg1 the generation it was posted for. A message from an older generation is only cleaned up,
 * and only when its code is 2, 1 or 7. For the current generation, codes 1, 4, 5 and 7 are acted
 * on only while the client is connecting; otherwise they just release their handler. A handler is
 * released by clearing its shouldResolve under its own lock, then removing it from its client's
 * handlers list under that list's lock.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class GmsClientHandler extends LooperHandler {
    /**
     * Client whose generation, state, listeners and handler list every message reads or changes.
     */
    public final ServiceConnectionClient client;

    public GmsClientHandler(ServiceConnectionClient serviceConnectionClient, Looper looper) {
        super(looper, (byte) 2);
        this.client = serviceConnectionClient;
    }

    @Override
    public final void handleMessage(Message message) {
        ServiceConnectionClient serviceConnectionClient = this.client;
        // A generation mismatch means the message was posted before the client's generation moved
        // on.
        if (serviceConnectionClient.generation.get() == message.arg1) {
            // Codes other than 1, 4, 5 and 7 always enter this branch; those four enter only while
            // the client is connecting.
            if ((message.what != 1 && message.what != 7 && message.what != 4 && message.what != 5) || serviceConnectionClient.isConnecting()) {
                if (message.what == 4) {
                    // Code 4 stores the error code from arg2 as lastError before reporting it.
                    // Code 5 later reads that same field.
                    serviceConnectionClient.lastError = new ConnectionResult(message.arg2, null, null);
                    boolean skipClassCheck = serviceConnectionClient.retrying;
                    classCheck:
                    {
                        if (!skipClassCheck && (!TextUtils.isEmpty(serviceConnectionClient.getServiceDescriptor()) && !TextUtils.isEmpty(null))) {
                            try {
                                Class.forName(serviceConnectionClient.getServiceDescriptor());
                                if (skipClassCheck) {
                                    break classCheck;
                                }
                            } catch (ClassNotFoundException unused) {
                                break classCheck;
                            }
                            serviceConnectionClient.setState(3, null);
                            return;
                        }
                    }
                    ConnectionResult connectionResult = serviceConnectionClient.lastError;
                    // If no error was recorded, the listener gets a result with code 8 instead.
                    if (connectionResult == null) {
                        connectionResult = new ConnectionResult(8, null, null);
                    }
                    serviceConnectionClient.connectionListener.onConnectionResult(connectionResult);
                    System.currentTimeMillis();
                } else if (message.what == 5) {
                    // Code 5 reports the last stored error as it is, and doesn't replace it first.
                    ConnectionResult connectionResult2 = serviceConnectionClient.lastError;
                    if (connectionResult2 == null) {
                        connectionResult2 = new ConnectionResult(8, null, null);
                    }
                    serviceConnectionClient.connectionListener.onConnectionResult(connectionResult2);
                    System.currentTimeMillis();
                } else if (message.what == 3) {
                    PendingIntent pendingIntent;
                    // Code 3 builds a result from arg2 and from a PendingIntent in obj. Any other
                    // obj type gives a result with no resolution.
                    Object obj2 = message.obj;
                    if (obj2 instanceof PendingIntent) {
                        pendingIntent = (PendingIntent) obj2;
                    } else {
                        pendingIntent = null;
                    }
                    ConnectionResult connectionResult3 = new ConnectionResult(message.arg2, pendingIntent, null);
                    serviceConnectionClient.connectionListener.onConnectionResult(connectionResult3);
                    System.currentTimeMillis();
                } else if (message.what == 6) {
                    // Code 6 moves the client to state 5 and passes the cause in arg2 to the
                    // callbacks, if any are set. It then runs onConnectionFailed and asks for a
                    // move from state 5 to state 1.
                    serviceConnectionClient.setState(5, null);
                    ResultListener4 resultListener4 = serviceConnectionClient.connectionCallbacks;
                    if (resultListener4 != null) {
                        resultListener4.onFailure(message.arg2);
                    }
                    serviceConnectionClient.onConnectionFailed();
                    serviceConnectionClient.transitionIfState(5, 1, null);
                } else if (message.what == 2 && !serviceConnectionClient.isConnected()) {
                    AbstractConnectionHandler abstractConnectionHandler = (AbstractConnectionHandler) message.obj;
                    if (abstractConnectionHandler != null) {
                        synchronized (abstractConnectionHandler) {
                            abstractConnectionHandler.shouldResolve = null;
                        }
                        ServiceConnectionClient serviceConnectionClient2 = abstractConnectionHandler.currentClient;
                        synchronized (serviceConnectionClient2.handlers) {
                            serviceConnectionClient2.handlers.remove(abstractConnectionHandler);
                        }
                        return;
                    }
                } else if (message.what != 2 && message.what != 1 && message.what != 7) {
                    int what = message.what;
                    StringBuilder sb = new StringBuilder(String.valueOf(what).length() + 34);
                    sb.append("Don't know how to handle message: ");
                    sb.append(what);
                    Log.wtf("GmsClient", sb.toString(), new Exception());
                } else {
                    // Reached for codes 1 and 7 while connecting, and for code 2 while already
                    // connected. The handler's outcome is delivered, then the handler is released.
                    AbstractConnectionHandler abstractConnectionHandler2 = (AbstractConnectionHandler) message.obj;
                    Boolean bool;
                    synchronized (abstractConnectionHandler2) {
                        // The outcome is read under the handler's lock, so it can't change while
                        // it is being read.
                        bool = abstractConnectionHandler2.shouldResolve;
                        if (abstractConnectionHandler2.resolving) {
                            new StringBuilder(abstractConnectionHandler2.toString().length() + 47);
                        }
                    }
                    // A null outcome means nothing is delivered. A nonzero requestCode becomes a
                    // failure carrying that code. A zero code fails with code 8 unless the handler
                    // reports that a resolution is needed. Both failure paths first set the client
                    // to state 1.
                    if (bool != null) {
                        ServiceConnectionClient serviceConnectionClient3 = abstractConnectionHandler2.apiClient;
                        if (abstractConnectionHandler2.requestCode != 0) {
                            serviceConnectionClient3.setState(1, null);
                            Bundle bundle = abstractConnectionHandler2.extras;
                            // Without extras, the failure result carries no resolution intent.
                            PendingIntent resolution = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
                            ConnectionResult connectionResult4 = new ConnectionResult(abstractConnectionHandler2.requestCode, resolution, null);
                            abstractConnectionHandler2.onFailure(connectionResult4);
                        } else if (!abstractConnectionHandler2.isResolutionNeeded()) {
                            serviceConnectionClient3.setState(1, null);
                            abstractConnectionHandler2.onFailure(new ConnectionResult(8, null, null));
                        }
                    }
                    // Whether or not anything was delivered, the handler is marked resolving, its
                    // outcome is cleared and it is removed from its client's list.
                    synchronized (abstractConnectionHandler2) {
                        abstractConnectionHandler2.resolving = true;
                    }
                    synchronized (abstractConnectionHandler2) {
                        abstractConnectionHandler2.shouldResolve = null;
                    }
                    ServiceConnectionClient serviceConnectionClient4 = abstractConnectionHandler2.currentClient;
                    synchronized (serviceConnectionClient4.handlers) {
                        serviceConnectionClient4.handlers.remove(abstractConnectionHandler2);
                    }
                }
            } else {
                // Codes 1, 4, 5 and 7 that arrive while the client isn't connecting only release
                // the handler in obj, if there is one.
                AbstractConnectionHandler abstractConnectionHandler3 = (AbstractConnectionHandler) message.obj;
                if (abstractConnectionHandler3 != null) {
                    synchronized (abstractConnectionHandler3) {
                        abstractConnectionHandler3.shouldResolve = null;
                    }
                    ServiceConnectionClient serviceConnectionClient5 = abstractConnectionHandler3.currentClient;
                    synchronized (serviceConnectionClient5.handlers) {
                        serviceConnectionClient5.handlers.remove(abstractConnectionHandler3);
                    }
                    return;
                }
            }
        } else if (message.what == 2 || message.what == 1 || message.what == 7) {
            AbstractConnectionHandler abstractConnectionHandler4 = (AbstractConnectionHandler) message.obj;
            if (abstractConnectionHandler4 != null) {
                synchronized (abstractConnectionHandler4) {
                    abstractConnectionHandler4.shouldResolve = null;
                }
                ServiceConnectionClient serviceConnectionClient6 = abstractConnectionHandler4.currentClient;
                synchronized (serviceConnectionClient6.handlers) {
                    serviceConnectionClient6.handlers.remove(abstractConnectionHandler4);
                }
            }
        }
    }
}
