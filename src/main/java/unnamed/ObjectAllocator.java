package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Creates instances of a class without calling any of its constructors (Gson's last resort for
 * types with no usable constructor). DEFAULT is the best allocator the runtime offers: the JDK's
 * Unsafe, then the Android ObjectStreamClass and ObjectInputStream hooks; with none of them this
 * base class itself, which refuses every class.
 */
public class ObjectAllocator {
    public static final ObjectAllocator DEFAULT = create();

    public Object newInstance(Class c) throws Exception {
        throw new UnsupportedOperationException("Cannot allocate " + c
                + ". Usage of JDK sun.misc.Unsafe is enabled, but it could not be used."
                + " Make sure your runtime is configured correctly.");
    }

    public static ObjectAllocator create() {
        // JDK and newer Android: sun.misc.Unsafe.allocateInstance(Class).
        try {
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            return new UnsafeAllocator(unsafe, allocateInstance);
        } catch (Exception ignored) {
        }
        // Android after Gingerbread: ObjectStreamClass.newInstance(Class, int constructorId).
        try {
            Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
            getConstructorId.setAccessible(true);
            int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
            Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
            newInstance.setAccessible(true);
            return new MethodInstanceCreator(constructorId, newInstance);
        } catch (Exception ignored) {
        }
        // Android up to Gingerbread: ObjectInputStream.newInstance(Class, Class).
        try {
            Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
            newInstance.setAccessible(true);
            return new ReflectionAllocator(newInstance);
        } catch (Exception ignored) {
        }
        return new DefaultOptions2();
    }

    /** Allocates through Unsafe.allocateInstance on the runtime's Unsafe instance. */
    static final class UnsafeAllocator extends ObjectAllocator {
        final Object unsafe;
        final Method allocateInstance;

        UnsafeAllocator(Object unsafe, Method allocateInstance) {
            this.unsafe = unsafe;
            this.allocateInstance = allocateInstance;
        }

        @Override
        public Object newInstance(Class c) throws Exception {
            String message = ConnectivityMonitor.Companion.abstractInstantiationMessage(c);
            if (message != null) {
                throw new UnsupportedOperationException("UnsafeAllocator is used for non-instantiable type: " + message);
            }
            return allocateInstance.invoke(unsafe, c);
        }
    }
}
