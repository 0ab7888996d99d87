/*
 * A privileged action that finds the sun.misc.Unsafe instance. It scans Unsafe's declared fields,
 * makes each one accessible, and returns the first value that is an Unsafe, or null if no field
 * holds one. Every kind value runs the same scan, so the kind byte does not change the result.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {
    public UnsafeFetcher(byte b) {
        this.kind = b;
    }

    public final byte kind;

    @Override
    public final Object run() throws IllegalAccessException {
        switch (this.kind) {
            case 0:
                // field.get(null) reads each field as a static field. IllegalAccessException is
                // passed to the caller, and setAccessible may throw where the runtime denies
                // access.
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return (Unsafe) Unsafe.class.cast(obj);
                    }
                }
                // Null means no declared field held an Unsafe instance.
                return null;
            case 1:
                for (Field field2 : Unsafe.class.getDeclaredFields()) {
                    field2.setAccessible(true);
                    Object obj2 = field2.get(null);
                    if (Unsafe.class.isInstance(obj2)) {
                        return (Unsafe) Unsafe.class.cast(obj2);
                    }
                }
                return null;
            case 2:
                for (Field field3 : Unsafe.class.getDeclaredFields()) {
                    field3.setAccessible(true);
                    Object obj3 = field3.get(null);
                    if (Unsafe.class.isInstance(obj3)) {
                        return (Unsafe) Unsafe.class.cast(obj3);
                    }
                }
                return null;
            default:
                for (Field field4 : Unsafe.class.getDeclaredFields()) {
                    field4.setAccessible(true);
                    Object obj4 = field4.get(null);
                    if (Unsafe.class.isInstance(obj4)) {
                        return (Unsafe) Unsafe.class.cast(obj4);
                    }
                }
                return null;
        }
    }
}
