/*
 * Serializes VersionedParcelable objects through companion Parcelizer classes found by reflection.
 * writeVersionedParcelable writes the parcelizer's class name and then calls its static write(p,
 * VersionedParcel) on a child from getParcel. readVersionedParcelable reads that name back and
 * calls the static read(VersionedParcel). Three CompactMaps cache classes and Methods, so each
 * reflective lookup succeeds once per class name. The field helpers rely on the subclass's
 * hasField and setFieldId, and every stream access casts this to ParcelWrapper, so a subclass must
 * be one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class VersionedParcel {
    /**
     * Keyed by parcelizer class name, as read from the stream.
     */
    public final CompactMap readMethodCache;
    /**
     * Keyed by the parcelable's own class name, as is parcelizerCache.
     */
    public final CompactMap writeMethodCache;
    public final CompactMap parcelizerCache;

    public VersionedParcel(CompactMap readMethodCache,
            CompactMap writeMethodCache,
            CompactMap parcelizerCache) {
        this.readMethodCache = readMethodCache;
        this.writeMethodCache = writeMethodCache;
        this.parcelizerCache = parcelizerCache;
    }

    /**
     * Reads a {@link VersionedParcelable} that was previously written to the stream.
     */
    public final VersionedParcelable readVersionedParcelable() {
        // A null string stands for a null object, as written by writeVersionedParcelable.
        String className = ((ParcelWrapper) this).parcel.readString();
        if (className == null) {
            return null;
        } else {
            // invoke gets a null receiver, so read must be static; its argument is a fresh child
            // parcel from getParcel.
            try {
                // Parcelizer to run
                return (VersionedParcelable) getReadMethod(className)
                        .invoke(null, getParcel());
            } catch (IllegalAccessException e) {
                // Each reflection failure is logged and rethrown as RuntimeException, so callers
                // see only unchecked exceptions.
                ErrorReporter.logError("VersionedParcel encountered IllegalAccessException", e);
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                // A RuntimeException thrown inside the parcelizer is rethrown unwrapped. Checked
                // causes are logged and rethrown wrapped in a RuntimeException.
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                ErrorReporter.logError("VersionedParcel encountered InvocationTargetException", e);
                throw new RuntimeException(e);
            } catch (NoSuchMethodException e) {
                ErrorReporter.logError("VersionedParcel encountered NoSuchMethodException", e);
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                ErrorReporter.logError("VersionedParcel encountered ClassNotFoundException", e);
                throw new RuntimeException(e);
            }
        }
    }

    public abstract ParcelWrapper getParcel();

    public final Method getReadMethod(String parcelizerName)
            throws ClassNotFoundException, NoSuchMethodException {
        Method m = (Method) readMethodCache.get(parcelizerName);
        if (m != null) {
            return m;
        }

        System.currentTimeMillis();
        // Loads and initializes the class with VersionedParcel's own class loader, while
        // getParcelizerClass uses the parcelable's loader without initializing.
        Class<?> parcelizerClass = Class.forName(
                parcelizerName, true, VersionedParcel.class.getClassLoader());
        // read must declare exactly one VersionedParcel parameter; getDeclaredMethod also finds
        // non-public methods, but not inherited ones.
        m = parcelizerClass.getDeclaredMethod("read", VersionedParcel.class);
        readMethodCache.put(parcelizerName, m);
        return m;
    }

    /**
     * Writes a {@link VersionedParcelable} to the stream.
     */
    public final void writeVersionedParcelable(VersionedParcelable p) {
        if (p == null) {
            ((ParcelWrapper) this).parcel.writeString(null);
            return;
        }

        String baseName;
        try {
            // The written name is the parcelizer class name, which readVersionedParcelable later
            // passes to getReadMethod.
            baseName = getParcelizerClass(p.getClass()).getName();
        } catch (ClassNotFoundException e) {
            ErrorReporter.logError(p.getClass().getSimpleName()
                    + " does not have a Parcelizer", e);
            // Nothing is written when no parcelizer exists, and the failure is thrown to the
            // caller.
            throw new RuntimeException(e);
        }

        ((ParcelWrapper) this).parcel.writeString(baseName);

        ParcelWrapper child = getParcel();
        try {
            // Lookup uses the exact runtime class of p, so a subclass needs its own parcelizer
            // with a matching write.
            getWriteMethod(p.getClass()).invoke(null, p, child);
        } catch (IllegalAccessException e) {
            ErrorReporter.logError("VersionedParcel encountered IllegalAccessException", e);
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // As in reading, a runtime exception from the parcelizer passes through unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            ErrorReporter.logError("VersionedParcel encountered InvocationTargetException", e);
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            ErrorReporter.logError("VersionedParcel encountered NoSuchMethodException", e);
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            ErrorReporter.logError("VersionedParcel encountered ClassNotFoundException", e);
            throw new RuntimeException(e);
        }

        // Closes the child's open field by writing its size at the field's start position.
        Parcel parcel = child.parcel;
        int currentField = child.currentField;
        // A negative currentField means no field is open, so nothing is patched.
        if (currentField >= 0) {
            // With a field starting at 100 and data ending at 140, 40 is written at position 100
            // and the position returns to 140.
            int start = child.positionLookup.get(currentField);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    public final Class getParcelizerClass(Class p)
            throws ClassNotFoundException {
        String name = p.getName();
        Class parcelizerClass = (Class) parcelizerCache.get(name);
        if (parcelizerClass == null) {
            // For a nested class a.b.Outer.Inner the simple name is Inner, which gives
            // a.b.InnerParcelizer and drops the outer name.
            String baseName = p.getPackage().getName() + "." + p.getSimpleName() + "Parcelizer";
            parcelizerClass = Class.forName(baseName, false, p.getClassLoader());
            // A failed Class.forName throws before this put, so a missing parcelizer is searched
            // for again on every call.
            parcelizerCache.put(p.getName(), parcelizerClass);
        }
        return parcelizerClass;
    }

    public final Method getWriteMethod(Class p)
            throws ClassNotFoundException, NoSuchMethodException {
        String name = p.getName();
        Method m = (Method) writeMethodCache.get(name);
        if (m != null) {
            return m;
        }

        Class parcelizerClass = getParcelizerClass(p);
        System.currentTimeMillis();

        // Parameter types must match exactly: p's runtime class, then VersionedParcel.
        Class[] args = {p, VersionedParcel.class};
        m = parcelizerClass.getDeclaredMethod("write", args);
        writeMethodCache.put(p.getName(), m);
        return m;
    }

    /**
     * Reads an int from the stream if it is present.
     */
    public final int readFieldValue(int defaultValue, int fieldId) {
        // When hasField returns false, nothing is read and defaultValue is returned.
        return hasField(fieldId) ? ((ParcelWrapper) this).parcel.readInt() : defaultValue;
    }

    /**
     * Writes an int value to the stream for the given field.
     */
    public final void writeFieldHeader(int value, int fieldId) {
        // The field is set before the int is written, and the value goes straight into the
        // ParcelWrapper's parcel.
        setFieldId(fieldId);
        ((ParcelWrapper) this).parcel.writeInt(value);
    }

    /**
     * Whether the field exists in the stream.
     */
    public abstract boolean hasField(int fieldId);

    public abstract void setFieldId(int fieldId);

    /**
     * Reads a {@link Parcelable} from the stream.
     */
    public final Parcelable readParcelableField(Parcelable defaultValue, int fieldId) {
        // The Parcelable is read with ParcelWrapper's class loader, so its class must be visible
        // to that loader.
        return hasField(fieldId)
                ? ((ParcelWrapper) this).parcel.readParcelable(ParcelWrapper.class.getClassLoader())
                : defaultValue;
    }
}
