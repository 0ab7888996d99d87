package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Wraps a local object as a binder. A wrapper that comes back from the other side of a binder call
 * is unwrapped to the same object: directly when it is local, else through the single field of the
 * binder object that carries it.
 */
public final class CameraUpdateBinder extends Binder implements CameraUpdate {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** A wrapped object, local or remote. */
    public interface Interface extends CameraUpdate {
    }

    /** The wrapper seen through a binder, local or from another process. */
    static final class Proxy implements Interface {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }

    public final Object wrapped;

    public CameraUpdateBinder(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind a binder read from a parcel; null for a null binder. */
    public static Interface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof Interface) {
            return (Interface) local;
        }
        return new Proxy(local != null ? local.asBinder() : binder);
    }

    public static Interface wrapBinder(IBinder binder) {
        return asInterface(binder);
    }

    /** The wrapped object, which must be of the view type the caller expects. */
    public static Object toView(CameraUpdate wrapper) {
        return unwrap(wrapper);
    }

    public static Object unwrap(CameraUpdate wrapper) {
        if (wrapper == null) {
            return null;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof CameraUpdateBinder) {
            return ((CameraUpdateBinder) binder).wrapped;
        }
        Field found = null;
        for (Field field : binder.getClass().getDeclaredFields()) {
            if (!field.isSynthetic()) {
                if (found != null) {
                    throw new IllegalArgumentException("Unexpected number of IObjectWrapper declared fields: more than one");
                }
                found = field;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("Unexpected number of IObjectWrapper declared fields: none");
        }
        if (found.isAccessible()) {
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        if (!Modifier.isPrivate(found.getModifiers()) && !Modifier.isFinal(found.getModifiers())) {
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        found.setAccessible(true);
        try {
            return found.get(binder);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
        } catch (NullPointerException e) {
            throw new IllegalArgumentException("Binder object is null.", e);
        }
    }
}
