/*
 * Named key with an optional description and a numeric id. ofClass names it after a class and
 * draws ids from a shared counter, so each key it makes gets its own id.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TypeKey2 {
    /**
     * Shared by all instances; the first id that ofClass hands out is 1.
     */
    public static final AtomicLong ID_COUNTER = new AtomicLong();
    public final String name;
    public final String description;
    public final long id;

    public TypeKey2(String name, String description, long id) {
        CoreUtils.checkCondition("empty type", !name.isEmpty());
        this.name = name;
        this.description = description;
        this.id = id;
    }

    public static TypeKey2 ofClass(Class clazz, String description) {
        String simpleName = clazz.getSimpleName();
        // Anonymous classes have no simple name, so strip the package from the full name
        String name = simpleName.isEmpty() ? clazz.getName().substring(clazz.getPackage().getName().length() + 1) : simpleName;
        return new TypeKey2(name, description, ID_COUNTER.incrementAndGet());
    }

    public String toString() {
        StringBuilder prefix = new StringBuilder(this.name).append("<");
        String withId = Strings.appendIdAndClose(this.id, ">", prefix);
        StringBuilder stringBuilder = new StringBuilder(withId);
        // The description part, written as ": (text)", appears only when a description was given.
        if (this.description != null) {
            stringBuilder.append(": (");
            stringBuilder.append(this.description);
            stringBuilder.append(')');
        }
        return stringBuilder.toString();
    }
}
