/*
 * Binder client base that wraps a remote IBinder and its interface descriptor. Callers build a
 * request Parcel that starts with the descriptor token and pass it to one of the transact helpers.
 * Each helper sends the request, checks the reply for a remote exception, and either returns the
 * reply or recycles it. Each transact helper recycles the request Parcel, so a caller must not
 * reuse it after the call. The kind byte only selects switch branches whose bodies are the same.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public RemoteProxy(IBinder binder, String descriptor, byte kind) {
        this.kind = kind;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    public final byte kind;
    public final IBinder remote;
    public final String descriptor;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        // Every kind returns the same wrapped binder.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default:
                return remote;
        }
    }

    public Parcel transactNoThrow(Parcel data, int code)
            throws RemoteException {
        // On success the reply goes to the caller, who must recycle it; if a RuntimeException
        // occurs, the reply is recycled before the exception is rethrown.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException throws any exception the remote side wrote into the reply; otherwise
            // it steps past the header so the caller can read the result.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public Parcel createRequest() {
        switch (kind) {
            case 0:
                return obtainRequest();
            case 1:
                return obtainRequest();
            case 2:
                return obtainRequest();
            default:
                return obtainRequest();
        }
    }

    /**
     * Works like transactNoThrow, but checked exceptions such as RemoteException are rethrown
     * undeclared through sneakyThrow, so callers need no throws clause.
     */
    public Parcel transactUnchecked(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Parcel obtainRequest() {
        Parcel p = Parcel.obtain();
        // The token is written first, before any arguments, because the receiving stub
        // conventionally checks it with enforceInterface before it reads anything else.
        p.writeInterfaceToken(descriptor);
        return p;
    }

    public Parcel transactGuarded(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Parcel transactForReply(Parcel data, int code)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Nothing is returned, so each branch recycles both Parcels in finally, and any exception,
     * checked or not, is rethrown undeclared.
     */
    public void transactVoid(Parcel data, int code) {
        try {
            switch (kind) {
                case 1: {
                    Parcel reply = Parcel.obtain();
                    try {
                        remote.transact(code, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                case 2: {
                    Parcel reply2 = Parcel.obtain();
                    try {
                        remote.transact(code, data, reply2, 0);
                        reply2.readException();
                    } finally {
                        data.recycle();
                        reply2.recycle();
                    }
                    return;
                }
                default: {
                    Parcel reply3 = Parcel.obtain();
                    try {
                        remote.transact(code, data, reply3, 0);
                        reply3.readException();
                    } finally {
                        data.recycle();
                        reply3.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void transactOneway(Parcel data) throws RemoteException {
        try {
            // The transaction code is fixed at 2 whatever the request holds, and no reply Parcel
            // is passed because a one-way call returns without waiting for the remote side.
            remote.transact(2, data, null, 1); // IBinder.FLAG_ONEWAY
        } finally {
            data.recycle();
        }
    }

    public Parcel transactForResult(Parcel data, int code)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat T as RuntimeException at each call site while
        // the original Throwable is thrown unchanged; callers write "throw sneakyThrow(t)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
