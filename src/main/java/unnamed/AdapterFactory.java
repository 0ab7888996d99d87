/*
 * Picks one shared ClassRegistry when the class loads: a ClassRegistryImpl created by reflection,
 * or a plain ClassRegistry if that fails. createAdapter resolves the probe class in it and builds
 * a type whose only argument is element.
 */
package unnamed;

import java.util.Collections;

public abstract class AdapterFactory {
    public static final ClassRegistry factory;

    static {
        ClassRegistry load = null;

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Class<?> frc = ClassRegistryImpl.class;
            Object gen = frc.newInstance();
            load = (ClassRegistry)gen;
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // fall back to the plain registry below
        }
        factory = (load == null) ? new ClassRegistry() : load;
    }

    public static ListHolder2 createAdapter(Class probe, TypeArgument element) {
        return factory.createType(factory.resolveClass(probe), Collections.singletonList(element), false);
    }
}
