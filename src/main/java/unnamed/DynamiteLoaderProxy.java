/*
 * Client-side binder proxy for a remote module loader: each method builds a request parcel with
 * createRequest, writes its arguments in a fixed order, sends it with transactForReply under its
 * own transaction code from 2 to 8, then reads one value from the reply and recycles the reply.
 * Methods returning a loader object turn the reply's strong binder into a CameraUpdate through
 * CameraUpdateBinder.asInterface; the others read a single int. Every call declares
 * RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the IDynamiteLoader interface.
 */
public final class DynamiteLoaderProxy extends ServiceProxy3 {

    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", (byte) 0);
    }

    public final CameraUpdate loadModuleContext(CameraUpdateBinder value, String name, int version)
            throws RemoteException {
        // Argument order and types must match what the remote side reads for code 2; reordering
        // these writes would misalign every following field.
        Parcel _data = createRequest();
        ParcelHelper2.writeBinder(_data, value);
        _data.writeString(name);
        _data.writeInt(version);
        Parcel _reply = transactForReply(_data, 2);
        CameraUpdate _result = CameraUpdateBinder.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public final int getModuleVersion(CameraUpdateBinder wrapper, String name, boolean flag)
            throws RemoteException {
        Parcel _data = createRequest();
        ParcelHelper2.writeBinder(_data, wrapper);
        _data.writeString(name);
        // The boolean travels as an int, 1 for true and 0 for false, so the remote side must read
        // it as an int.
        _data.writeInt(flag ? 1 : 0);
        Parcel _reply = transactForReply(_data, 3);
        int readInt = _reply.readInt();
        _reply.recycle();
        return readInt;
    }

    public final CameraUpdate loadModuleContextLocal(CameraUpdateBinder wrapper, String name, int version)
            throws RemoteException {
        Parcel _data = createRequest();
        ParcelHelper2.writeBinder(_data, wrapper);
        _data.writeString(name);
        _data.writeInt(version);
        Parcel _reply = transactForReply(_data, 4);
        CameraUpdate _result = CameraUpdateBinder.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public final int getLocalModuleVersion(CameraUpdateBinder wrapper, String name, boolean flag)
            throws RemoteException {
        Parcel _data = createRequest();
        ParcelHelper2.writeBinder(_data, wrapper);
        _data.writeString(name);
        _data.writeInt(flag ? 1 : 0);
        Parcel _reply = transactForReply(_data, 5);
        int readInt = _reply.readInt();
        _reply.recycle();
        return readInt;
    }

    public final int getLoaderVersion() throws RemoteException {
        // This call takes no arguments, so the request parcel is sent exactly as createRequest
        // built it.
        Parcel _reply = transactForReply(createRequest(), 6);
        int readInt = _reply.readInt();
        _reply.recycle();
        return readInt;
    }

    public final CameraUpdate loadModuleContextWithId(CameraUpdateBinder wrapper, String name, boolean flag, long value)
            throws RemoteException {
        Parcel _data = createRequest();
        ParcelHelper2.writeBinder(_data, wrapper);
        _data.writeString(name);
        _data.writeInt(flag ? 1 : 0);
        _data.writeLong(value);
        Parcel _reply = transactForReply(_data, 7);
        CameraUpdate _result = CameraUpdateBinder.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public final CameraUpdate loadModuleContextWithWrapper(CameraUpdateBinder wrapper, String name, int version, CameraUpdateBinder extraWrapper)
            throws RemoteException {
        Parcel _data = createRequest();
        // Same argument prefix as code 2, with a second binder appended after the version; the
        // transaction code is what tells the two calls apart remotely.
        ParcelHelper2.writeBinder(_data, wrapper);
        _data.writeString(name);
        _data.writeInt(version);
        ParcelHelper2.writeBinder(_data, extraWrapper);
        Parcel _reply = transactForReply(_data,8);
        CameraUpdate _result = CameraUpdateBinder.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }
}
