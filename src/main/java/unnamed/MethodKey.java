/*
 * Key that pairs an index with a reflected Method. Equality uses only the index and the method
 * name, so overloads that share a name and an index are equal.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {

    public final int index;
    public final Method method;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
        // The method is made accessible as soon as the key is built, so later reflective calls can
        // reach non-public methods.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MethodKey)) {
            return false;
        }

        MethodKey methodKey = (MethodKey) obj;
        return index == methodKey.index && method.getName().equals(methodKey.method.getName());
    }

    @Override
    public final int hashCode() {
        int i = index;
        // Example: index 2 and name "run" give "run".hashCode() + 62.
        return method.getName().hashCode() + (i * 31);
    }
}
